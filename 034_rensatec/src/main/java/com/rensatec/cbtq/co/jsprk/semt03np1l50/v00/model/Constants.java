/*
 * Holds the strings shared by Query and Utils: the SQL template and table name, the property keys
 * read at runtime, a fallback value for each key, and the column names selected from the table.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l50.v00.model;

public class Constants {

    /**
     * Private constructor, so the class is only used through its static fields.
     */
    private Constants() {
    }

    /**
     * The first %s takes the comma-separated column list and the second the schema-qualified
     * table, giving for example SELECT NUMCLIEN, PENSEQR FROM PADB2.PEDT005.
     */
    public static final String SELECT_COLUMNS = "SELECT %s FROM %s";
    /**
     * Token that Query replaces with the configured schema; the replacement matches it exactly,
     * braces included.
     */
    public static final String SCHEMA = "{SCHEMA}";
    public static final String TABLE_NAME = "PEDT005";
    public static final String PROPERTY_SCHEMA_DB2 = "SCHEMA_DB2";

    /**
     * Property keys for the source side; Utils passes each one to getDefault together with its
     * DEFAULT_ counterpart below.
     */
    public static final String PROPERTY_005_SOURCE_ALIAS = "SOURCE_ALIAS_005_COMPLETE";
    public static final String PROPERTY_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";

    public static final String PROPERTY_005_TARGET_ALIAS = "TARGET_ALIAS_005_COMPLETE";
    public static final String PROPERTY_005_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_005_COMPLETE";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    /**
     * Fallbacks that Utils pairs one-to-one with the keys above; the source alias default is the
     * same text as TABLE_NAME.
     */
    public static final String DEFAULT_SCHEMA_DB2 = "PADB2";
    public static final String DEFAULT_005_SOURCE_ALIAS = "PEDT005";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_005_TARGET_ALIAS = "DATA_PEDT005";
    public static final String DEFAULT_005_TARGET_PHYSICAL_NAME = "PEDT005_PERSONREL_COMPLETE.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /**
     * The order of the SELECT list comes from the list in Query, not from the order these fields
     * are declared in.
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
    /**
     * The four _SEC names are separate columns from PETTTER, PENPRER, PENNUMR and PENEXTR, and
     * Query selects them last, after PEHSTAMP.
     */
    public static final String PETTTER_SEC = "PETTTER_SEC";
    public static final String PENPRER_SEC = "PENPRER_SEC";
    public static final String PENNUMR_SEC = "PENNUMR_SEC";
    public static final String PENEXTR_SEC = "PENEXTR_SEC";

}
