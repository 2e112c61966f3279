/*
 * Holds the names the job shares: property keys and their fallback values, the SQL template pieces
 * used by Query, and the column names used by Transformer. Each PROPERTY_ key has a DEFAULT_ value
 * with the same suffix, which Utils passes to getDefault as the fallback.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l17.v00.util;

public class Constants {

    /**
     * The string value, not the constant name, is the key that must be set in the job properties
     * to change a setting.
     */
    public static final String PROPERTY_SOURCE_TABLE_TIMESTAMP = "SOURCE_TABLE_TIMESTAMP";
    public static final String PROPERTY_OBJECT_LABEL_TIMESTAMP = "OBJECT_LABEL_TIMESTAMP";
    public static final String PROPERTY_TARGET_TABLE_TIMESTAMP = "TARGET_TABLE_TIMESTAMP";
    public static final String PROPERTY_ALIAS_TIMESTAMP_SOURCE = "ALIAS_TIMESTAMP_SOURCE_INCREMENTAL_TMAR";
    public static final String PROPERTY_BTS_GLOBAL_SERVICE_NAME_TIMESTAMP = "BTS_GLOBAL_SERVICE_NAME_TIMESTAMP";
    public static final String PROPERTY_PHYSICAL_NAME_TIMESTAMP_SOURCE = "PHYSICAL_NAME_TIMESTAMP_SOURCE_INCREMENTAL_TMAR";
    public static final String PROPERTY_ALIAS_DB2_SOURCE = "ALIAS_DB2_SOURCE_INCREMENTAL_TMAR";
    public static final String PROPERTY_SERVICE_NAME_DB2_SOURCE = "DB2_SERVICE_NAME";
    public static final String PROPERTY_ALIAS_TIMESTAMP_TARGET = "ALIAS_TIMESTAMP_TARGET_INCREMENTAL_TMAR";
    public static final String PROPERTY_ALIAS_TIMESTAMP_TACA_TARGET = "ALIAS_TIMESTAMP_TARGET_INCREMENTAL_TACA";
    public static final String PROPERTY_PHYSICAL_NAME_TIMESTAMP_TARGET = "PHYSICAL_NAME_TIMESTAMP_TARGET_INCREMENTAL_TMAR";
    public static final String PROPERTY_PHYSICAL_NAME_TIMESTAMP_TACA_TARGET = "PHYSICAL_NAME_TIMESTAMP_TARGET_INCREMENTAL_TACA";
    public static final String PROPERTY_BTS_SERVICE_NAME_TARGET = "BTS_SERVICE_NAME";
    public static final String PROPERTY_ALIAS_TMAR_TARGET = "ALIAS_TMAR_TARGET_INCREMENTAL_TMAR";
    public static final String PROPERTY_PHYSICAL_NAME_TMAR_TARGET = "PHYSICAL_NAME_TMAR_TARGET_INCREMENTAL_TMAR";
    public static final String PROPERTY_SCHEMA_DB2_CBTQ = "SCHEMA_DB2_CBTQ";

    /**
     * The timestamp source and the timestamp target share the physical name
     * BTQ-CO-CONVIVENCIA_PEDTX_DATOSCUSTEXTENDED.parquet. They are reached through different
     * service names: bts.W1BD.BATCH for reading and bts.CBTQ.BATCH for writing.
     */
    public static final String DEFAULT_SOURCE_TABLE_TIMESTAMP = "PEDTMAR";
    /**
     * This value, with the source and target table names beside it, fills the three string fields
     * of the sync-info row built in Utils.
     */
    public static final String DEFAULT_OBJECT_LABEL_TIMESTAMP = "DATOSCUSTEXTENDED";
    public static final String DEFAULT_TARGET_TABLE_TIMESTAMP = "T_W1BD_OBJECT_SYNC_INFO";
    public static final String DEFAULT_ALIAS_TIMESTAMP_SOURCE = "timestampSource";
    public static final String DEFAULT_BTS_GLOBAL_SERVICE_NAME_TIMESTAMP = "bts.W1BD.BATCH";
    public static final String DEFAULT_PHYSICAL_NAME_TIMESTAMP_SOURCE = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCUSTEXTENDED.parquet";
    public static final String DEFAULT_ALIAS_DB2_SOURCE = "db2DataSource";
    public static final String DEFAULT_SERVICE_NAME_DB2_SOURCE = "db2.CBTQ.BATCH";
    public static final String DEFAULT_ALIAS_TIMESTAMP_TARGET = "timestampTarget";
    public static final String DEFAULT_ALIAS_TIMESTAMP_TACA_TARGET = "timestampTacaTarget";
    public static final String DEFAULT_PHYSICAL_NAME_TIMESTAMP_TARGET = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCUSTEXTENDED.parquet";
    public static final String DEFAULT_PHYSICAL_NAME_TIMESTAMP_TACA_TARGET = "BTQ-CO-CONVIVENCIA_PEDTX_PEDTACA.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME_TARGET = "bts.CBTQ.BATCH";
    public static final String DEFAULT_ALIAS_TMAR_TARGET = "tmarTarget";
    public static final String DEFAULT_PHYSICAL_NAME_TMAR_TARGET = "PEDT001_PEDTMAR_CUSTOMER_INCREMENTAL.parquet";
    public static final String DEFAULT_SCHEMA_DB2_CBTQ = "PADB2";

    /**
     * Query's FROM clause must contain this placeholder text exactly, or no schema is inserted.
     */
    public static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";
    /**
     * The first %s takes the comma-joined column list and the second the FROM clause.
     */
    public static final String SELECT_COLUMNS = "SELECT %s FROM %s";
    /**
     * Column holding the cut-off in the timestamp source. Utils gives the fourth field of its
     * sync-info row the same name.
     */
    public static final String TIMESTAMP_YESTERDAY = "download_date";
    /**
     * TMAR column compared against the cut-off. It must match a column name returned by the DB2
     * query.
     */
    public static final String TMAR_TIMESTAMP = "TIMESTAMP";
    public static final String USUAMODI = "USUAMODI";
    public static final String TERMMODI = "TERMMODI";
    public static final String CENTMODI = "CENTMODI";
    /**
     * A one-character string holding the character with code 0. Used as a regular expression, it
     * matches that character.
     */
    public static final String NULL_CHAR = "\0";

    private Constants() { }

}
