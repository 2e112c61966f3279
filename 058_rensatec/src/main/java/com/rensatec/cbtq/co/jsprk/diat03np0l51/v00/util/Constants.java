/*
 * Holds the string keys shared by the builder, transformer, query and property helpers. These are
 * dataset aliases, column names, file names, property names with their defaults, and the query
 * templates.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l51.v00.util;

public class Constants {

    public static final String PARQUET = ".parquet";
    public static final String TIMESTAMP_YESTERDAY = "download_date";
    /**
     * Both selected by Query and compared against the cutoff in Transformer.
     */
    public static final String TMAR_TIMESTAMP = "TIMESTAMP";

    public static final String PROPERTY_PEDTMAR_INCRE_ALIAS_SOURCE = "PEDTMAR_HOST_INCREMENTAL";
    public static final String PROPERTY_PEDTMAR_INCRE_ALIAS_TARGET = "PEDTMAR_INCREMENTAL_ALIAS_TARGET";
    public static final String PROPERTY_PEDTMAR_INCREMENTAL_PHYSICAL_NAME_TARGET = "PEDTMAR_PERSONREL_INCREMENTAL.parquet";
    public static final String PROPERTY_TIMESTAMP_YESTERDAY_ALIAS = "TIMESTAMP_YESTERDAY_FILTER_ALIAS";
    /**
     * Prefix joined with the run parameter and PARQUET to name the timestamp file.
     */
    public static final String PROPERTY_TIMESTAMP_YESTERDAY_PHYSICAL_NAME_SOURCE = "TIMESTAMP_PERSONREL_";
    /**
     * Name of a run input parameter read through InputParams, not a property.
     */
    public static final String ODATE_TIMESTAMP = "PERSONREL_TIMESTAMP";

    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    public static final String PROPERTY_SCHEMA_DB2_CBTQ = "SCHEMA_DB2";

    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_PROPERTY_SCHEMA_DB2_CBTQ = "PADB2";

    /**
     * Placeholder that Query swaps for the configured schema.
     */
    public static final String SCHEMA = "{SCHEMA}";
    /**
     * First %s takes the comma-joined column list, second the schema-qualified table.
     */
    public static final String SELECT = "SELECT %s FROM %s";

    public static final String TABLE_NAME = "PEDTMAR";

    private Constants() {
    }
}
