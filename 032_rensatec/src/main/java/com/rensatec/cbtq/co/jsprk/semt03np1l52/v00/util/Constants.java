/*
 * Holds the job's string constants: property keys paired with fallback values that Utils resolves,
 * the SELECT template and schema placeholder that Query fills in, the column names of the segment
 * table, and the field names and values of the one-row timestamp dataset.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l52.v00.util;

public class Constants {
    public static final String TABLE_PMDT022 = "PMDT022";
    /**
     * Query builds the table name from SCHEMA_PLACEHOLDER but searches for SCHEMA, so the schema
     * is replaced only while both constants hold the same text.
     */
    public static final String SCHEMA = "{SCHEMA}";
    /**
     * The first %s takes the comma-joined column list and the second the qualified table, giving
     * "SELECT NUMCLIEN, SEGMENT1, ... FROM PADB2.PMDT022" with the defaults.
     */
    public static final String SELECT_COLUMNS = "SELECT %s FROM %s";

    /**
     * Each PROPERTY_ key is looked up first, and its DEFAULT_ partner is used when the property is
     * not set.
     */
    public static final String PROPERTY_PHYSICAL_NAME_TIMESTAMP_SEGMENT = "PHYSICAL_NAME_TIMESTAMP_SEGMENT";
    public static final String DEFAULT_PHYSICAL_NAME_TIMESTAMP_SEGMENT = "BTQ-CO-CONVIVENCIA_PEDTX_CUSTOMERSEGMENTATIONS.parquet";

    public static final String PROPERTY_PHYSICAL_NAME_SEGMENT_COMPLETE = "PHYSICAL_NAME_SEGMENT_COMPLETE";
    public static final String DEFAULT_PHYSICAL_NAME_SEGMENT_COMPLETE = "PMDT022_SEGMENTATIONS_COMPLETE.parquet";

    public static final String PROPERTY_SCHEMA_DB2 = "SCHEMA_DB2_CBTQ";

    public static final String PROPERTY_SEGMENT_SOURCE_ALIAS = "SOURCE_ALIAS_SEGMENT_COMPLETE";
    public static final String PROPERTY_DB2_SERVICE_NAME = "SERVICE_NAME_DB2";
    public static final String PROPERTY_SEGMENT_TARGET_ALIAS = "TARGET_ALIAS_SEGMENT_COMPLETE";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_TIMESTAMP_TARGET_ALIAS = "TARGET_ALIAS_TIMESTAMP_COMPLETE";

    public static final String DEFAULT_SCHEMA_DB2 = "PADB2";

    public static final String DEFAULT_SEGMENT_SOURCE_ALIAS = "PMDT022";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_SEGMENT_TARGET_ALIAS = "DATA_SEGMENT";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_TIMESTAMP_TARGET_ALIAS = "timestamp";

    public static final String SOURCE_TABLE_DB2 = "PMDT022";
    /**
     * These values fill the second and third fields of the timestamp row.
     */
    public static final String OBJECT_LABEL_SEGMENT = "CUSTOMERSEGMENTATIONS";
    public static final String TARGET_TABLE_SEGMENT = "T_KBTQ_CUSTOMER_SEGMENTATIONS";


    /**
     * Field names of the timestamp dataset schema; Utils marks all four as non-nullable and gives
     * download_date the timestamp type.
     */
    public static final String SOURCE_TABLE = "source_table";
    public static final String OBJECT_LABEL = "object_label";
    public static final String TARGET_TABLE = "target_table";
    public static final String DOWNLOAD_DATE = "download_date";

    /**
     * These seven columns form the select list only through Query's own column list, so a new
     * column must be added there as well.
     */
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String SEGMENT1 = "SEGMENT1";
    public static final String TIMESTAM = "TIMESTAM";
    public static final String OFIULMOD = "OFIULMOD";
    public static final String NUMTER = "NUMTER";
    public static final String USUARIO = "USUARIO";
    public static final String FECASEGM = "FECASEGM";

    public static final String SCHEMA_PLACEHOLDER = "{SCHEMA}";
    public static final String SEGMENT_TABLE_NAME = "PMDT022";

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private Constants() {
    }
}
