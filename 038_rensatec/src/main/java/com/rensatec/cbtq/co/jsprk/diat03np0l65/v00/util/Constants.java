package com.rensatec.cbtq.co.jsprk.diat03np0l65.v00.util;

/**
 * Constants class for all the constants for this Spark Job.
 */
public class Constants {

    /** Empty constructor. */
    private Constants() {}

    /** Constant for SOURCE DATA NAME */
    public static final String SOURCE_ALIAS_PEDT002_COMPLETE = "PEDT002_COMPLETE";

    /** Constant for SOURCE DATA NAME */
    public static final String SOURCE_ALIAS_PEDT002_INCREMENTAL = "PEDT002_INCREMENTAL";

    /** Constant for TARGET DATA NAME */
    public static final String TARGET_ALIAS_PEDT002_CONSOLIDATE = "PEDT002_CONSOLIDATE";

    /** Constant for SOURCE PHYSICAL DATA NAME*/
    public static final String SOURCE_PHYSICAL_NAME_PEDT002_COMPLETE = "PEDT002_PERSONREL_COMPLETE.parquet";

    /** Constant for SOURCE PHYSICAL DATA NAME*/
    public static final String SOURCE_PHYSICAL_NAME_PEDT002_INCREMENTAL = "PEDT002_PERSONREL_INCREMENTAL.parquet";

    /** Constant for TARGET PHYSICAL DATA NAME*/
    public static final String TARGET_PHYSICAL_NAME_PEDT002_CONSOLIDATE = "PEDT002_PERSONREL_COMPLETE_OUT.parquet";

    /** Property name of the BTS service name.*/
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    /**
     * Used when BTS_SERVICE_NAME is not set.
     */
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    public static final String NUMCLIEN = "NUMCLIEN";

    /**
     * The row with the highest value in this column wins per NUMCLIEN.
     */
    public static final String PEHSTAMP = "PEHSTAMP";

    /**
     * Temporary names, which must not clash with existing input columns.
     */
    public static final String NUMCLIEN_COMPLETE = "NUMCLIEN_COMPLETE";

    public static final String NUMCLIEN_INCREMENTAL = "NUMCLIEN_INCREMENTAL";

    /**
     * This helper column is dropped before writing. Its name must not clash with a column in the
     * parquet inputs.
     */
    public static final String ROW_NUMBER = "row_number";
}
