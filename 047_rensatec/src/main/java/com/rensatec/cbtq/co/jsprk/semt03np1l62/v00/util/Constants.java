/*
 * Holds property keys with their fallback values, plus the table and column names used to assemble
 * the PEDT00B select query.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l62.v00.util;

/**
 * This class defines all constants.
 */
public class Constants {

    /**
     * Source and Target alias Properties.
     */
    public static final String PROPERTY_PEDT00B_SOURCE_ALIAS = "SOURCE_ALIAS_PEDT00B";
    public static final String PROPERTY_PEDT00B_TARGET_ALIAS = "TARGET_ALIAS_PEDT00B";

    /**
     * Service Name Properties.
     */
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    /**
     * Each key here is looked up in the job properties; when it is absent, the matching DEFAULT
     * value below is returned instead.
     */
    public static final String PROPERTY_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    public static final String PROPERTY_SCHEMA_DB2 = "SCHEMA_DB2";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_SCHEMA_DB2 = "PADB2";

    /**
     * Target physical name Properties.
     */
    public static final String PROPERTY_PEDT00B_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_PEDT00B_COMPLETE";
    public static final String DEFAULT_PEDT00B_TARGET_PHYSICAL_NAME = "PEDT00B_ECONOMIC_COMPLETE.parquet";

    /**
     * Database constants.
     */
    public static final String SELECT_COLUMNS = "SELECT %s FROM %s";
    /**
     * Placeholder put before the table name and then replaced by the schema property, giving
     * PADB2.PEDT00B with the default schema.
     */
    public static final String SCHEMA = "{SCHEMA}";
    public static final String TABLE_NAME = "PEDT00B";
    /**
     * Query joins these six columns with commas in this order, which fixes the column order of the
     * select list.
     */
    public static final String COL_T00B_NUMCLIEN = "T00B_NUMCLIEN";
    public static final String COL_T00B_IMPORTA = "T00B_IMPORTA";
    public static final String COL_T00B_EXPORTA = "T00B_EXPORTA";
    public static final String COL_T00B_PEHSTAMP = "T00B_PEHSTAMP";
    public static final String COL_T00B_CODEMP = "T00B_CODEMP";
    public static final String COL_T00B_TERMINAL = "T00B_TERMINAL";

    /**
     * Private constructor keeps the class from being instantiated.
     */
    private Constants() {
    }
}
