/*
 * Holds the strings the job is built from: the SQL format and schema placeholder, property keys
 * paired with their fallback defaults, the PEDT005 column names, and the pieces of the timestamp
 * file name. Query, Utils, the builder and Transformer all read these values; none of them change
 * at run time.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l50.v00.model;

/**
 * The class `Constants` is responsible for storing constant values and default properties used by the Spark application.
 */
public class Constants {


    /**
     * The first %s receives the column names joined with ", " and the second receives the
     * schema-qualified table, giving "SELECT NUMCLIEN, PENSEQR, ... FROM PADB2.PEDT005" when the
     * default schema is used.
     */
    public static final String SELECT_COLUMNS = "SELECT %s FROM %s"; // Format used for selecting specific columns from a table.
    public static final String SCHEMA = "{SCHEMA}"; // Placeholder for the schema in SQL statements.
    public static final String TABLE_NAME = "PEDT005"; // Name of the table used in SQL statements.
    /**
     * Each PROPERTY_ key is looked up through LRBAProperties.getDefault, and its matching DEFAULT_
     * value is returned when the property is not set.
     */
    public static final String PROPERTY_SCHEMA_DB2 = "SCHEMA_DB2";
    public static final String PROPERTY_005_SOURCE_ALIAS = "SOURCE_ALIAS_005_INCREMENTAL";
    public static final String PROPERTY_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    public static final String PROPERTY_005_TARGET_ALIAS = "TARGET_ALIAS_005_INCREMENTAL";
    public static final String PROPERTY_005_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_005_INCREMENTAL";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_TIMESTAMP_SOURCES_ALIAS = "SOURCES_ALIAS_TIMESTAMP_INCREMENTAL";
    public static final String DEFAULT_SCHEMA_DB2 = "PADB2";
    /**
     * Reuses TABLE_NAME, so renaming the table also changes the default alias of the JDBC source.
     */
    public static final String DEFAULT_005_SOURCE_ALIAS = TABLE_NAME;
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_005_TARGET_ALIAS = "DATA_PEDT005";
    public static final String DEFAULT_005_TARGET_PHYSICAL_NAME = "PEDT005_PERSONREL_INCREMENTAL.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_TIMESTAMP_SOURCES_ALIAS = "TIMESTAMP_IN";
    /**
     * Query selects these columns in this order; PEHSTAMP is also the column that Transformer
     * filters on.
     */
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String PENSEQR = "PENSEQR";
    public static final String PETCODR = "PETCODR";
    public static final String PEANOMR = "PEANOMR";
    public static final String PETPARR = "PETPARR";
    public static final String PENNCTR = "PENNCTR";
    public static final String PEANOFR = "PEANOFR";
    public static final String PETTTER = "PETTTER";
    public static final String PENPRER = "PENPRER";
    public static final String PENNUMR = "PENNUMR";
    public static final String PENEXTR = "PENEXTR";
    public static final String PEADIRR = "PEADIRR";
    public static final String PETPAIS = "PETPAIS";
    public static final String PETDEPT = "PETDEPT";
    public static final String PETCIUD = "PETCIUD";
    public static final String PEACIUD = "PEACIUD";
    public static final String NUMTER = "NUMTER";
    public static final String USUARIO = "USUARIO";
    public static final String PENOFMOD = "PENOFMOD";
    public static final String PEHSTAMP = "PEHSTAMP";
    public static final String PETTTER_SEC = "PETTTER_SEC";
    public static final String PENPRER_SEC = "PENPRER_SEC";
    public static final String PENNUMR_SEC = "PENNUMR_SEC";
    public static final String PENEXTR_SEC = "PENEXTR_SEC";
    /**
     * This is the column read from the timestamp Parquet source, and Transformer uses its value as
     * the lower bound for PEHSTAMP.
     */
    public static final String TIMESTAMP_YESTERDAY = "download_date";

    /**
     * The file name is this prefix, then the value of the PERSONREL_TIMESTAMP input parameter,
     * then PARQUET.
     */
    public static final String SOURCE_PHYSICAL_NAME_TIMESTAMP_YESTERDAY = "TIMESTAMP_PERSONREL_";
    /**
     * Unlike the PROPERTY_ keys, this names an input parameter read through InputParams, and it
     * has no default.
     */
    public static final String ODATE_TIMESTAMP = "PERSONREL_TIMESTAMP";


    public static final String PARQUET = ".parquet";




    /**
     * Only static members are used, so instances cannot be created.
     */
    private Constants() {}
}
