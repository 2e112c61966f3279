package com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00.util;

import java.util.List;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.functions;

/**
 * Utility class to provide common helper methods used across the application.
 * This class cannot be instantiated.
 */
public class Utils {

    /**
     * Private constructor to prevent instantiation of the utility class.
     */
    private Utils() {
    }

    /**
     * Converts a list of column names into an array of `Column` objects for Spark operations.
     * This method maps each string name to a `Column` using Spark's `functions.col` method.
     *
     * @param columns A `List<String>` containing the names of the columns to be converted.
     * @return A `Column[]` where each element corresponds to a column in the given list.
     */
    public static Column[] getColumns(List<String> columns){
        return columns.stream().map(functions::col).toArray(Column[]::new);
    }
}
