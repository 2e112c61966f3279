/*
 * Holds the property keys the job looks up and the default that Utils pairs with each key. It also
 * holds the column names, SQL template and schema placeholder shared by Query and Transformer.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l18.v00.util;

public class Constants {
    public static final String PROPERTY_ALIAS_TIMESTAMP_SOURCE = "ALIAS_TIMESTAMP_SOURCE_INCREMENTAL_TACA";
    public static final String PROPERTY_PHYSICAL_NAME_TIMESTAMP_SOURCE  = "PHYSICAL_NAME_TIMESTAMP_SOURCE_INCREMENTAL_TACA";
    public static final String PROPERTY_ALIAS_DB2_SOURCE = "ALIAS_DB2_SOURCE_INCREMENTAL_TACA";
    /**
     * The DB2 and BTS service keys have no job-specific suffix, unlike the alias and file name
     * keys.
     */
    public static final String PROPERTY_SERVICE_NAME_DB2_SOURCE = "DB2_SERVICE_NAME";
    public static final String PROPERTY_BTS_SERVICE_NAME_TARGET = "BTS_SERVICE_NAME";
    public static final String PROPERTY_ALIAS_TACA_TARGET = "ALIAS_TACA_TARGET_INCREMENTAL_TACA";
    public static final String PROPERTY_PHYSICAL_NAME_TACA_TARGET  = "PHYSICAL_NAME_TACA_TARGET_INCREMENTAL_TACA";
    public static final String PROPERTY_SCHEMA_DB2_CBTQ = "SCHEMA_DB2_CBTQ";
    /**
     * Each DEFAULT_ value below is the fallback Utils passes for the PROPERTY_ key of the same
     * name.
     */
    public static final String DEFAULT_ALIAS_TIMESTAMP_SOURCE = "timestampSource";
    public static final String DEFAULT_PHYSICAL_NAME_TIMESTAMP_SOURCE  = "BTQ-CO-CONVIVENCIA_PEDTX_PEDTACA.parquet";
    public static final String DEFAULT_ALIAS_DB2_SOURCE = "db2DataSource";
    public static final String DEFAULT_SERVICE_NAME_DB2_SOURCE = "db2.CBTQ.BATCH";
    public static final String DEFAULT_BTS_SERVICE_NAME_TARGET = "bts.CBTQ.BATCH";
    public static final String DEFAULT_ALIAS_TACA_TARGET = "tacaTarget";
    public static final String DEFAULT_PHYSICAL_NAME_TACA_TARGET  = "PEDT001_PEDTACA_CUSTOMER_INCREMENTAL.parquet";
    public static final String DEFAULT_SCHEMA_DB2_CBTQ = "PADB2";
    /**
     * This must equal the placeholder text in Query's join template, or the schema is never
     * substituted.
     */
    public static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";
    /**
     * The first %s takes the column list and the second takes the FROM clause.
     */
    public static final String SELECT_COLUMNS = "SELECT %s FROM %s";
    /**
     * This is a column of the timestamp Parquet file, read once in Transformer.
     */
    public static final String TIMESTAMP_YESTERDAY = "download_date";
    /**
     * This is the query column TACA.TACA_TIMEST_UMO; the Spark filter names it without the TACA
     * prefix.
     */
    public static final String TACA_TIMESTAMP = "TACA_TIMEST_UMO";
    public static final String TACA_USERID_UMO = "TACA_USERID_UMO";
    public static final String TACA_CENTRO_UMO = "TACA_CENTRO_UMO";
    /**
     * A single NUL character, used as a regex pattern that matches itself literally.
     */
    public static final String NULL_CHAR = "\0";

    private Constants() {
    }
}
