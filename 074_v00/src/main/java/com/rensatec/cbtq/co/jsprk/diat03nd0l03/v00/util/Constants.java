/*
 * Holds the column names used by the Spark steps, the property keys, and the default that each
 * Utils getter uses when a key is unset. The column names must match what Query selects and what
 * Utils builds. PEHSTAMP is the delete query's unaliased column, and download_date is a field of
 * the timestamp row. PEHSTAMP94 and MAXTIMESTAMP are added by Transformer, and Utils SQL
 * expressions refer to them by name.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util;

/**
 * Helper de constans utilizadas en toda la aplicacion
 */
public final class Constants {

    public static final String MAX_TEMP_TIMESTAMP = "MAXTIMESTAMP";
    public static final String TIMESTAMP_YESTERDAY = "download_date";
    public static final String TIMESTAMP_DELETE = "PEHSTAMP";
    public static final String CLIENT_DELETE = "NUMCLIEN";
    /**
     * Parse pattern for the string built in Utils.getPEHSTAMP94: a date, a hyphen, a time, and six
     * fractional digits, shaped like yyyy-MM-dd-HH:mm:ss.000000.
     */
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH:mm:ss.SSSSSS";
    /**
     * Utils.getMaxStamp refers to this column by the same literal name, so renaming one means
     * renaming the other.
     */
    public static final String TIMESTAMP94 = "PEHSTAMP94";

    /* PROPERTIES CONSTANTS  */
    public static final String PROPERTY_NAME_BTS_SOURCE_TIMESTAMP_FILENAME = "BTS_SOURCE_TIMESTAMP_FILENAME";
    public static final String PROPERTY_NAME_ALIAS_DB2_DATA_SOURCE = "ALIAS_DB2_DATA_SOURCE";
    public static final String PROPERTY_NAME_ALIAS_DB2_DELETE_SOURCE = "ALIAS_DB2_DELETE_SOURCE";
    public static final String PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_SOURCE = "ALIAS_BTS_TIMESTAMP_SOURCE";
    public static final String PROPERTY_NAME_BTS_DATA_FILENAME = "BTS_DATA_INC_FILENAME";
    public static final String PROPERTY_NAME_BTS_DELETE_FILENAME = "BTS_DELETE_FILENAME";
    public static final String PROPERTY_NAME_BTS_TIMESTAMP_FILENAME = "BTS_TIMESTAMP_FILENAME";
    public static final String PROPERTY_NAME_ALIAS_BTS_DATA_TARGET = "ALIAS_BTS_DATA_TARGET";
    public static final String PROPERTY_NAME_ALIAS_BTS_DELETE_TARGET = "ALIAS_BTS_DELETE_TARGET";
    public static final String PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_TARGET = "ALIAS_BTS_TIMESTAMP_TARGET";
    public static final String PROPERTY_NAME_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_NAME_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    public static final String PROPERTY_NAME_SCHEMA_DB2_CBTQ = "SCHEMA_DB2_CBTQ";
    public static final String PROPERTY_NAME_SCHEMA_022_DB2_CBTQ = "SCHEMA_DB2_022_CBTQ";

    /* DEFAULT VALUES  */
    public static final String BTS_SOURCE_TIMESTAMP_FILENAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS.parquet";
    public static final String DEFAULT_ALIAS_DB2_DATA_SOURCE = "db2DataSource";
    public static final String DEFAULT_ALIAS_DB2_DELETE_SOURCE = "db2DeleteSource";
    public static final String DEFAULT_ALIAS_BTS_TIMESTAMP_SOURCE = "btsTimestampSource";
    public static final String BTS_DATA_FILENAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_UPDB2.parquet";
    public static final String BTS_DELETE_FILENAME = "BTQ-CO-CONVIVENCIA_PEDT016_DATOSBASICOS_DEDB2.parquet";
    /**
     * Equal to the timestamp source default, so unless the properties differ, the job reads and
     * then rewrites one file.
     */
    public static final String BTS_TIMESTAMP_FILENAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS.parquet";
    public static final String DEFAULT_ALIAS_BTS_DATA_TARGET = "btsDataTarget";
    public static final String DEFAULT_ALIAS_ALIAS_BTS_DELETE_TARGET = "btsDeleteTarget";
    public static final String DEFAULT_ALIAS_BTS_TIMESTAMP_TARGET = "btsTimestampTarget";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_SCHEMA_DB2_CBTQ = "PADB2";
    /**
     * Both schema defaults are equal, but the PMDT022 schema has its own key and can be pointed
     * elsewhere on its own.
     */
    public static final String DEFAULT_SCHEMA_022_DB2_CBTQ = "PADB2";

    /**
     * Private so the class cannot be instantiated, since it only holds constants.
     */
    private Constants() {

    }

}
