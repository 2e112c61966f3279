/*
 * Holds the string literals shared by the job: SQL templates, column names that link the queries
 * to the Spark filters, property keys and default values. Keys named PROPERTY_NAME_X and values
 * named DEFAULT_X come in pairs by suffix. The timestamp column names must equal the aliases
 * written in Query's column lists.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model;

public class Constants {
    /**
     * Query writes the literal {SCHEMA} before each table name and replaces this constant, so both
     * spellings must stay identical.
     */
    public static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";
    /**
     * The first %s takes the comma-joined column list and the second the schema-qualified table
     * with its WHERE clause. For example, columns EMAIL, OFIMOD give SELECT EMAIL, OFIMOD FROM
     * S.PEDT094 WHERE ...
     */
    public static final String SELECT_COLUMNS_STRING = "SELECT %s FROM %s";
    /**
     * Column of the timestamp Parquet file that Transformer reads to get the one reference
     * timestamp used by all three filters.
     */
    public static final String TIMESTAMP_YESTERDAY = "download_date";
    /**
     * TIMESTAMP01 and TIMESTAMP03 equal the aliases given to PEHSTAMP in Query's PEDT001 and
     * PEDT003 column lists. Renaming one side alone leaves the Transformer filter without its
     * column.
     */
    public static final String TIMESTAMP_T01 = "TIMESTAMP01";
    public static final String TIMESTAMP_T03 = "TIMESTAMP03";
    /**
     * No query selects TIMESTAMP94; Transformer creates it with withColumn before filtering on it.
     */
    public static final String TIMESTAMP_T94 = "TIMESTAMP94";
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH:mm:ss.SSSSSS";
    public static final String PROPERTY_NAME_SCHEMA_PEDT_DB2 = "SCHEMA_PEDT_DB2_CBTQ";
    public static final String PROPERTY_NAME_TIMESTAMP_SOURCE_ALIAS = "TIMESTAMP_INCREMENTAL_SOURCE_ALIAS";
    public static final String PROPERTY_NAME_T01_SOURCE_ALIAS = "T01_INCREMENTAL_DB2_SOURCE_ALIAS";
    public static final String PROPERTY_NAME_T03_SOURCE_ALIAS = "T03_INCREMENTAL_DB2_SOURCE_ALIAS";
    public static final String PROPERTY_NAME_T94_SOURCE_ALIAS = "T94_INCREMENTAL_DB2_SOURCE_ALIAS";
    public static final String PROPERTY_NAME_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    public static final String PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_TARGET = "TIMESTAMP_INCREMENTAL_TARGET_ALIAS";
    public static final String PROPERTY_NAME_TIMESTAMP_READ_FILENAME = "TIMESTAMP_INCREMENTAL_SOURCE_FILENAME";
    public static final String PROPERTY_NAME_TIMESTAMP_LOAD_FILENAME = "TIMESTAMP_INCREMENTAL_TARGET_FILENAME";
    public static final String PROPERTY_NAME_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_NAME_BTS_TIMESTAMP_SERVICE_NAME = "BTS_TIMESTAMP_SERVICE_NAME";
    public static final String PROPERTY_NAME_T01_ALIAS_INCREMENTAL_TARGET = "T01_INCREMENTAL_DB2_TARGET_ALIAS";
    public static final String PROPERTY_NAME_T03_ALIAS_INCREMENTAL_TARGET = "T03_INCREMENTAL_DB2_TARGET_ALIAS";
    public static final String PROPERTY_NAME_T94_ALIAS_INCREMENTAL_TARGET = "T94_INCREMENTAL_DB2_TARGET_ALIAS";
    public static final String PROPERTY_NAME_T01_INCREMENTAL_PHYSICAL_NAME = "T01_INCREMENTAL_DB2_TARGET_PHYSICAL_NAME";
    public static final String PROPERTY_NAME_T03_INCREMENTAL_PHYSICAL_NAME = "T03_INCREMENTAL_DB2_TARGET_PHYSICAL_NAME";
    public static final String PROPERTY_NAME_T94_INCREMENTAL_PHYSICAL_NAME = "T94_INCREMENTAL_DB2_TARGET_PHYSICAL_NAME";
    public static final String PROPERTY_TIMESTAMP_MINUS_HOURS = "TIMESTAMP_MINUS_HOURS";
    public static final String DEFAULT_SCHEMA_PEDT_DB2_CBTQ = "PADB2";
    public static final String DEFAULT_TIMESTAMP_SOURCE_ALIAS = "TIMESTAMP_ALIAS";
    public static final String DEFAULT_T01_SOURCE_ALIAS = "PEDT001";
    public static final String DEFAULT_T03_SOURCE_ALIAS = "PEDT003";
    public static final String DEFAULT_T94_SOURCE_ALIAS = "PEDT094";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_ALIAS_BTS_TIMESTAMP_TARGET = "btsTimestampTarget";
    public static final String DEFAULT_BTS_TIMESTAMP_READ_FILENAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCONTACTOS.parquet";
    /**
     * Same default name as the read file above, but the builder reads it through the timestamp
     * service name and writes it through the general service name.
     */
    public static final String DEFAULT_BTS_TIMESTAMP_LOAD_FILENAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCONTACTOS.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_BTS_TIMESTAMP_SERVICE_NAME = "bts.W1BD.BATCH";
    public static final String DEFAULT_ALIAS_T01_INCREMENTAL_TARGET = "INCREMENTAL_PEDT001";
    public static final String DEFAULT_ALIAS_T03_INCREMENTAL_TARGET = "INCREMENTAL_PEDT003";
    public static final String DEFAULT_ALIAS_T94_INCREMENTAL_TARGET = "INCREMENTAL_PEDT094";
    public static final String DEFAULT_T01_INCREMENTAL_PHYSICAL_NAME = "PEDT001_CCHA_INCREMENTAL.parquet";
    public static final String DEFAULT_T03_INCREMENTAL_PHYSICAL_NAME = "PEDT003_CCHA_INCREMENTAL.parquet";
    public static final String DEFAULT_T94_INCREMENTAL_PHYSICAL_NAME = "PEDT094_CCHA_INCREMENTAL.parquet";
    public static final String DEFAULT_TIMESTAMP_MINUS_HOURS = "26";

    /**
     * The only constructor is private, so the class can be neither instantiated nor subclassed.
     */
    private Constants() {

    }
}
