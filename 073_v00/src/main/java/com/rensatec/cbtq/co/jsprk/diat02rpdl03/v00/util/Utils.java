/*
 * Provides two Spark helpers that each return the resulting Dataset for the caller to keep: one
 * drops columns by name prefix, the other replaces text columns with parsed date or timestamp
 * columns using a pattern per column.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl03.v00.util;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

public class Utils {

    private Utils() {}

    // Método helper para convertir columnas a formato Date o Timestamp
    public static Dataset<Row> convertColumnsToDateOrTimestamp(Dataset<Row> dataset, Map<String, String> dateColumnsFormat, Map<String, String> timestampColumnsFormat) {
        // Dates are converted before timestamps; withColumn with an existing name replaces that
        // column under the same name.
        for (Map.Entry<String, String> entry : dateColumnsFormat.entrySet()) {
            dataset = dataset.withColumn(entry.getKey(), functions.to_date(functions.col(entry.getKey()), entry.getValue()));
        }
        for (Map.Entry<String, String> entry : timestampColumnsFormat.entrySet()) {
            dataset = dataset.withColumn(entry.getKey(), functions.to_timestamp(functions.col(entry.getKey()), entry.getValue()));
        }
        return dataset;
    }

    // Método helper para eliminar columnas que comienzan con cierto prefijo
    public static Dataset<Row> dropColumnsStartingWith(Dataset<Row> df, String prefix) {
        // Column names are captured once, so dropping inside the loop does not change which names
        // are checked.
        String[] columns = df.columns();
        for (String column : columns) {
            if (column.startsWith(prefix)) {
                df = df.drop(column);
            }
        }
        return df;
    }

}
