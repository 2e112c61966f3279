/*
 * Holds the table names, SQL template, property keys with their defaults and the column names
 * shared by the query, the transformer and the timestamp dataset. Each PROPERTY_ key is paired
 * with the DEFAULT_ value of the same suffix in Utils.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l60.v00.util;

public class Constants {
    public static final String TABLE_PMDT022 = "PMDT022";
    public static final String SCHEMA = "{SCHEMA}";
    /**
     * Query builds "{SCHEMA}.PMDT022" and then replaces this token with the configured schema.
     */
    public static final String SCHEMA_PLACEHOLDER = "{SCHEMA}";
    public static final String SEGMENT_TABLE_NAME = "PMDT022";

    /**
     * First %s receives the comma-joined column list, second the schema-qualified table.
     */
    public static final String SELECT_COLUMNS = "SELECT %s FROM %s";

    /**
     * One key serves both the timestamp source and the timestamp target, so both resolve to the
     * same file.
     */
    public static final String PROPERTY_PHYSICAL_NAME_TIMESTAMP_SEGMENT = "PHYSICAL_NAME_TIMESTAMP_SEGMENT";
    public static final String DEFAULT_PHYSICAL_NAME_TIMESTAMP_SEGMENT = "BTQ-CO-CONVIVENCIA_PEDTX_CUSTOMERSEGMENTATIONS.parquet";

    public static final String PROPERTY_PHYSICAL_NAME_SEGMENT_INCREMENTAL = "PHYSICAL_NAME_SEGMENT_INCREMENTAL";
    public static final String DEFAULT_PHYSICAL_NAME_SEGMENT_INCREMENTAL = "PMDT022_SEGMENTATIONS_INCREMENTAL.parquet";

    /**
     * Default schema used when SCHEMA_DB2_CBTQ is unset, giving PADB2.PMDT022.
     */
    public static final String PROPERTY_SCHEMA_DB2 = "SCHEMA_DB2_CBTQ";
    public static final String PROPERTY_SEGMENT_SOURCE_ALIAS = "SOURCE_ALIAS_SEGMENT_INCREMENTAL";
    public static final String PROPERTY_DB2_SERVICE_NAME = "SERVICE_NAME_DB2";
    public static final String PROPERTY_SEGMENT_TARGET_ALIAS = "TARGET_ALIAS_SEGMENT_INCREMENTAL";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_TIMESTAMP_TARGET_ALIAS = "TARGET_ALIAS_TIMESTAMP_INCREMENTAL";
    public static final String PROPERTY_TIMESTAMP_SOURCES_ALIAS = "SOURCES_ALIAS_TIMESTAMP_INCREMENTAL";

    public static final String DEFAULT_SCHEMA_DB2 = "PADB2";
    public static final String DEFAULT_SEGMENT_SOURCE_ALIAS = "PMDT022";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_SEGMENT_TARGET_ALIAS = "DATA_SEGMENT";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_TIMESTAMP_TARGET_ALIAS = "TIMESTAMP_OUT";
    public static final String DEFAULT_TIMESTAMP_SOURCES_ALIAS = "TIMESTAMP_IN";

    /**
     * The timestamp row takes its source_table from TABLE_PMDT022.
     */
    public static final String SOURCE_TABLE_DB2 = "PMDT022";
    /**
     * Written as object_label in the timestamp row.
     */
    public static final String OBJECT_LABEL_SEGMENT = "CUSTOMERSEGMENTATIONS";

    /**
     * Written as target_table in the timestamp row.
     */
    public static final String TARGET_TABLE_SEGMENT = "T_KBTQ_CUSTOMER_SEGMENTATIONS";

    /**
     * Column names of the four-column timestamp dataset built in Utils.
     */
    public static final String SOURCE_TABLE = "source_table";
    public static final String OBJECT_LABEL = "object_label";
    public static final String TARGET_TABLE = "target_table";
    public static final String DOWNLOAD_DATE = "download_date";

    /**
     * Columns selected from DB2, in SELECT order; TIMESTAM is the incremental filter column.
     */
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String SEGMENT1 = "SEGMENT1";
    public static final String TIMESTAM = "TIMESTAM";
    public static final String OFIULMOD = "OFIULMOD";
    public static final String NUMTER = "NUMTER";
    public static final String USUARIO = "USUARIO";
    public static final String FECASEGM = "FECASEGM";


    /**
     * Same value as DOWNLOAD_DATE, so the column read back matches the one Utils writes.
     */
    public static final String TIMESTAMP_YESTERDAY = "download_date";

    private Constants() {
    }
}
