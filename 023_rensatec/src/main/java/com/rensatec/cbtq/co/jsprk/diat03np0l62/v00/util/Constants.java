/*
 * Holds the string constants shared by the builder, Transformer and Utils: dataset aliases,
 * Parquet file names, the service-name property key and its default, and column names.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l62.v00.util;

public class Constants {

    public static final String SOURCE_ALIAS_PEDT003_COMPLETE = "PEDT003_COMPLETE";
    public static final String SOURCE_ALIAS_PEDT003_INCREMENTAL = "PEDT003_INCREMENTAL";
    public static final String TARGET_ALIAS_PEDT003_CONSOLIDATE = "PEDT003_CONSOLIDATE";
    public static final String SOURCE_PHYSICAL_NAME_PEDT003_COMPLETE = "PEDT003_CCHA_COMPLETE.parquet";
    public static final String SOURCE_PHYSICAL_NAME_PEDT003_INCREMENTAL = "PEDT003_CCHA_INCREMENTAL.parquet";
    public static final String TARGET_PHYSICAL_NAME_PEDT003_CONSOLIDATE = "PEDT003_CCHA_COMPLETE_OUT.parquet";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String NUMCLIEN03 = "NUMCLIEN03";
    public static final String TIMESTAMP03 = "TIMESTAMP03";
    public static final String NUMDOMIC = "NUMDOMIC";
    /**
     * Temporary column holding each row's rank within its client and address partition;
     * Transformer drops it after keeping rank 1, so it must not clash with a real input column.
     */
    public static final String ROW_NUMBER = "row_number";

    private Constants() {
        // This constructor is private since the class does not mean an object
    }
}
