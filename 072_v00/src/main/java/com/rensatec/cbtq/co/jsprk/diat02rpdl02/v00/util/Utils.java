package com.rensatec.cbtq.co.jsprk.diat02rpdl02.v00.util;

import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

/**
 * Class that group a set of helpers in a static way. Basically, transformation functions.
 */
public class Utils {
    /**
     * Constructor only for static purposes.
     */
    private Utils(){}

    /**
     * A function to transform a picture date to a standard definition and return the result.
     *
     * @param dataset Dataframe with the columns to transform.
     * @param columns The string names of the columns to be transformed.
     * @param dateFormat The format of the dates.
     *
     * @return A new Dataset object with the columns transformed to a date type standard.
     */
    public static Dataset<Row> convertColumnsToDate(Dataset<Row> dataset, final List<String> columns, final String dateFormat) {
        // Each column is replaced in place under the same name. A name missing from the dataset
        // makes withColumn fail with an AnalysisException.
        for(String column: columns) {
            dataset = dataset.withColumn(column, functions.to_date(functions.col(column), dateFormat));
        }

        return dataset;
    }
}
