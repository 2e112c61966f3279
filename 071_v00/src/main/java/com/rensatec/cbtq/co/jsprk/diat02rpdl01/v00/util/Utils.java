package com.rensatec.cbtq.co.jsprk.diat02rpdl01.v00.util;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

/**
 * Utility class for common functions.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Converts string columns to date and timestamp type according to the provided formats.
     *
     * @param dataset                   The input dataset.
     * @param dateColumnsFormat         Map of columns to date format.
     * @param timestampColumnsFormat    Map of columns to timestamp format.
     * @return                          The dataset with date and timestamp columns.
     */
    public static Dataset<Row> convertColumnsToDateOrTimestamp(Dataset<Row> dataset,
                                                               Map<String, String> dateColumnsFormat,
                                                               Map<String, String> timestampColumnsFormat)
    {
        // Each column is replaced under its own name. A column missing from the schema fails with
        // an AnalysisException.
        for (Map.Entry<String, String> entry : dateColumnsFormat.entrySet()) {
            dataset = dataset.withColumn(entry.getKey(),
                    functions.to_date(functions.col(entry.getKey()), entry.getValue()));
        }

        // Runs after the date loop, so a column in both maps would be parsed as a timestamp from a
        // value already typed as a date. Keep the maps disjoint.
        for (Map.Entry<String, String> entry : timestampColumnsFormat.entrySet()) {
            dataset = dataset.withColumn(entry.getKey(),
                    functions.to_timestamp(functions.col(entry.getKey()), entry.getValue()));
        }

        return dataset;
    }

    /**
     * Drops columns that start with a given prefix from the DataFrame.
     *
     * @param df        The input DataFrame.
     * @param prefix    The prefix to check against column names.
     * @return          The DataFrame with specified columns dropped.
     */
    public static Dataset<Row> dropColumnsStartingWith(Dataset<Row> df, String prefix) {
        // The names are read once up front, so drops inside the loop do not affect iteration. The
        // prefix match is case-sensitive.
        String[] columns = df.columns();

        for (String column : columns) {
            if (column.startsWith(prefix)) {
                df = df.drop(column);
            }
        }

        return df;
    }
}
