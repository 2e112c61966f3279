/*
 * Holds the string names shared by the builder and the transformer: dataset aliases, Parquet file
 * names, the property key and its default, column names, and the datetime patterns used to rebuild
 * a timestamp.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util;

public class Constants {

    private Constants(){}

    // Sources
    public static final String SOURCE_ALIAS_PEDT094_COMPLETE  = "PEDT094_COMPLETE";
    public static final String SOURCE_ALIAS_PEDT094_INCREMENTAL  = "PEDT094_INCREMENTAL";

    // Targets
    public static final String TARGET_ALIAS_PEDT094_CONSOLIDATE  = "PEDT094_CONSOLIDATE";

    // Physical source names
    public static final String SOURCE_PHYSICAL_NAME_PEDT094_COMPLETE = "PEDT094_CCHA_COMPLETE.parquet";
    public static final String SOURCE_PHYSICAL_NAME_PEDT094_INCREMENTAL = "PEDT094_CCHA_INCREMENTAL.parquet";

    // Physical target names
    public static final String TARGET_PHYSICAL_NAME_PEDT094_CONSOLIDATE = "PEDT094_CCHA_COMPLETE_OUT.parquet";

    // Properties names
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    // Default Names
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    // Fields Names
    public static final String NUMCLIEN94 = "NUMCLIEN94";
    public static final String FEULMOD = "FEULMOD";
    public static final String HORULMOD = "HORULMOD";
    public static final String TIMESTAMP94 = "TIMESTAMP94";
    /**
     * Temporary window column that Transformer adds and then drops, so it must not match any input
     * column name.
     */
    public static final String ROW_NUMBER = "row_number";

    // Format Names
    public static final String FEUL_FORMAT = "yyyy-MM-dd";
    public static final String HORUL_FORMAT = "HH:mm:ss.SSSSSS";
    /**
     * Must stay equal to FEUL_FORMAT, SPACE and HORUL_FORMAT joined in that order, because
     * Transformer parses the string built from those three pieces with this pattern.
     */
    public static final String TIMESTMAP_FORMAT = "yyyy-MM-dd HH:mm:ss.SSSSSS";
    public static final String SPACE = " ";
}
