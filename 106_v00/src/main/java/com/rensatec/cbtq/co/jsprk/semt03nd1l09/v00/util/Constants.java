/*
 * Holds the property keys that Utils looks up and the values it falls back to when a key is unset,
 * plus the SQL template that Query fills.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l09.v00.util;

public class Constants {
    private Constants() {
    }
    /**
     * The first %s takes the comma-joined column list and the second the schema-qualified table,
     * giving for example SELECT NUMCLIEN, CONSECUTIVO FROM PADB2.PEDTUP1.
     */
    public static final String SELECT = "SELECT %s FROM %s";
    public static final String PROPERTY_NAME_PEDTUP1_ALIAS = "T1_DB2_COMPLETE_ALIAS";
    public static final String PROPERTY_NAME_PEDTUP2_ALIAS = "T2_DB2_COMPLETE_ALIAS";
    public static final String PROPERTY_NAME_PEDTUP3_ALIAS = "T3_DB2_COMPLETE_ALIAS";
    public static final String PROPERTY_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    public static final String PROPERTY_TARGET_PEDTUP1_ALIAS_NAME = "TARGET_PEDTUP1_ALIAS";
    public static final String PROPERTY_TARGET_PEDTUP2_ALIAS_NAME = "TARGET_PEDTUP2_ALIAS";
    public static final String PROPERTY_TARGET_PEDTUP3_ALIAS_NAME = "TARGET_PEDTUP3_ALIAS";
    public static final String PROPERTY_TARGET_PHYSICAL_NAME_PEDTUP1 = "BTS_PEDTUP1_FILENAME";
    public static final String PROPERTY_TARGET_PHYSICAL_NAME_PEDTUP2 = "BTS_PEDTUP2_FILENAME";
    public static final String PROPERTY_TARGET_PHYSICAL_NAME_PEDTUP3 = "BTS_PEDTUP3_FILENAME";
    public static final String PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_TARGET = "ALIAS_BTS_TIMESTAMP_TARGET";
    public static final String PROPERTY_NAME_TIMESTAMP_FILENAME = "BTS_TIMESTAMP_FILENAME";
    public static final String PROPERTY_NAME_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_SCHEMA = "SCHEMA";

    public static final String DEFAULT_PEDTUP1_ALIAS = "pedtup1";
    public static final String DEFAULT_PEDTUP2_ALIAS = "pedtup2";
    public static final String DEFAULT_PEDTUP3_ALIAS = "pedtup3";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    /**
     * Target alias defaults repeat the source alias defaults. That does not clash, because source
     * aliases key the map Transformer reads and target aliases key the map it returns.
     */
    public static final String DEFAULT_TARGET_ALIAS_PEDTUP1 = "pedtup1";
    public static final String DEFAULT_TARGET_ALIAS_PEDTUP2 = "pedtup2";
    public static final String DEFAULT_TARGET_ALIAS_PEDTUP3 = "pedtup3";
    public static final String DEFAULT_TARGET_PHYSICAL_NAME_PEDTUP1 = "PEDTUP1_FATCA_COMPLETE.parquet";
    public static final String DEFAULT_TARGET_PHYSICAL_NAME_PEDTUP2 = "PEDTUP2_FATCA_COMPLETE.parquet";
    public static final String DEFAULT_TARGET_PHYSICAL_NAME_PEDTUP3 = "PEDTUP3_FATCA_COMPLETE.parquet";
    public static final String DEFAULT_ALIAS_BTS_TIMESTAMP_TARGET = "btsTimestampTarget";
    /**
     * Used as the default for the PROPERTY_NAME_TIMESTAMP_FILENAME key even though its name lacks
     * the DEFAULT_ prefix.
     */
    public static final String BTS_TIMESTAMP_FILENAME = "BTQ-CO-CONVIVENCIA_PEDTUPX_DATAQUESTCUS.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    /**
     * Replaces the {SCHEMA} placeholder in every table name Query builds unless the SCHEMA
     * property is set.
     */
    public static final String DEFAULT_SCHEMA = "PADB2";

}
