package com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util;

/**
 * The constants utility class.
 */
public final class Constants {

    /** The constant PROPERTY_SOURCE_PEDTCOL_COMPL_ALIAS. */
    public static final String PROPERTY_SOURCE_PEDTCOL_COMPL_ALIAS = "PEDTCOL_DOWNLOAD_COMPLETE_ALIAS_SOURCE";

    /** The constant PROPERTY_TARGET_PEDTCOL_COMPL_ALIAS. */
    public static final String PROPERTY_TARGET_PEDTCOL_COMPL_ALIAS = "PEDTCOL_COMPLETE_ALIAS_TARGET";

    /** The constant PROPERTY_TARGET_PEDTCOL_COMPL_PHYSICAL_NAME. */
    public static final String PROPERTY_TARGET_PEDTCOL_COMPL_PHYSICAL_NAME = "PEDTCOL_COMPLETE.parquet";

    /** The constant PROPERTY_NAME_BTS_SERVICE_NAME. */
    public static final String PROPERTY_NAME_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    /** The constant PROPERTY_NAME_DB2_SERVICE_NAME. */
    public static final String PROPERTY_NAME_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";

    /** Name of property schema used in db2. */
    public static final String PROPERTY_NAME_SCHEMA_DB2_CBTQ = "SCHEMA_DB2";

    /** The constant DEFAULT_BTS_SERVICE_NAME. */
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /** The constant DEFAULT_DB2_SERVICE_NAME. */
    public static final String DEFAULT_DB2_SERVICE_NAME  = "db2.CBTQ.BATCH";

    /** Default schema of DB2. */
    public static final String DEFAULT_SCHEMA_DB2_CBTQ = "PADB2";


    /**
     * Holds only constants and is never instantiated. The PROPERTY_NAME_* values are property keys
     * looked up by Utils, and each matching DEFAULT_* value is what Utils returns when that key is
     * not set.
     */
    private Constants() {}
}
