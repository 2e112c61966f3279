/*
 * Holds the property keys and their fallback values, paired by name (PROPERTY_X with DEFAULT_X),
 * which Utils reads through its getters. It also holds the SQL fragments that Query assembles, and
 * the column names and NUL pattern that Transformer uses for cleaning.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util;

/**
 * Util Constants class.
 *
 */
public class Constants {

    /**
     * The three timestamp keys supply the source_table, object_label and target_table values of
     * the row built by Utils.getCBTQDataset.
     */
    public static final String PROPERTY_SOURCE_TABLE_TIMESTAMP = "SOURCE_TABLE_TIMESTAMP";

    public static final String PROPERTY_OBJECT_LABEL_TIMESTAMP = "OBJECT_LABEL_TIMESTAMP";

    public static final String PROPERTY_TARGET_TABLE_TIMESTAMP = "TARGET_TABLE_TIMESTAMP";

    /**
     * The alias keys name the map entries that the builder registers and Transformer reads and
     * writes, so each alias resolves to the same value on both sides.
     */
    public static final String PROPERTY_ALIAS_DB2_SOURCE = "ALIAS_DB2_SOURCE_COMPLETE_TMAR";

    public static final String PROPERTY_SERVICE_NAME_DB2_SOURCE = "DB2_SERVICE_NAME";

    public static final String PROPERTY_ALIAS_TIMESTAMP_TARGET = "ALIAS_TIMESTAMP_TARGET_COMPLETE_TMAR";

    public static final String PROPERTY_PHYSICAL_NAME_TIMESTAMP_TARGET = "PHYSICAL_NAME_TIMESTAMP_TARGET_COMPLETE_TMAR";

    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    public static final String PROPERTY_ALIAS_TMAR_TARGET = "ALIAS_TMAR_TARGET_COMPLETE_TMAR";

    public static final String PROPERTY_PHYSICAL_NAME_TMAR_TARGET = "PHYSICAL_NAME_TMAR_TARGET_COMPLETE_TMAR";

    public static final String PROPERTY_SCHEMA_DB2_CBTQ = "SCHEMA_DB2_CBTQ";

    public static final String DEFAULT_SOURCE_TABLE_TIMESTAMP = "PEDTMAR";

    public static final String DEFAULT_OBJECT_LABEL_TIMESTAMP = "DATOSCUSTEXTENDED";

    public static final String DEFAULT_TARGET_TABLE_TIMESTAMP =  "T_W1BD_OBJECT_SYNC_INFO";


    public static final String DEFAULT_ALIAS_DB2_SOURCE = "db2DataSource";

    public static final String DEFAULT_SERVICE_NAME_DB2_SOURCE = "db2.CBTQ.BATCH";

    public static final String DEFAULT_ALIAS_TIMESTAMP_TARGET = "timestampTarget";

    public static final String DEFAULT_PHYSICAL_NAME_TIMESTAMP_TARGET = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCUSTEXTENDED.parquet";

    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    public static final String DEFAULT_ALIAS_TMAR_TARGET = "tmarTarget";

    public static final String DEFAULT_PHYSICAL_NAME_TMAR_TARGET = "PEDTMAR_CUSTOMER_COMPLETE.parquet";

    public static final String DEFAULT_SCHEMA_DB2_CBTQ = "PADB2";

    /**
     * Placeholder that Query replaces with the configured schema; by default "{SCHEMA}.PEDTMAR AS
     * TMAR" becomes "PADB2.PEDTMAR AS TMAR".
     */
    public static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";

    /**
     * The first %s takes the comma-joined column list and the second takes the table clause.
     */
    public static final String SELECT_COLUMNS = "SELECT %s FROM %s";

    public static final String USUAMODI = "USUAMODI";

    public static final String TERMMODI = "TERMMODI";

    public static final String CENTMODI = "CENTMODI";

    /**
     * Transformer uses this as a regular-expression pattern. A literal NUL has no special meaning
     * in a regex, so it matches only NUL characters.
     */
    public static final String NULL_CHAR = "\0";

    private Constants(){}

}
