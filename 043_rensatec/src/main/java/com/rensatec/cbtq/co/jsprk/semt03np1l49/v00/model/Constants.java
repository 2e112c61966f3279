/*
 * Holds the fixed strings the job works from: a SELECT template, a schema token, property keys
 * read through Utils, the fallback value passed with each key, and the column names that Query
 * joins into the SELECT list. Nothing here is computed; Query and Utils read each value as it
 * stands.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l49.v00.model;

public class Constants {

    /**
     * Private so the class is never instantiated; its members are only read statically.
     */
    private Constants() {
    }

    /**
     * The first %s takes the comma-joined column list and the second the schema-qualified table,
     * giving e.g. SELECT NUMCLIEN_PARJ, CLAIDENT_CONY, ... FROM PADB2.PEDTCYG.
     */
    public static final String SELECT_COLUMNS = "SELECT %s FROM %s";
    /**
     * Token that Query.operationCyg replaces with the configured schema name.
     */
    public static final String SCHEMA = "{SCHEMA}";
    public static final String TABLE_NAME = "PEDTCYG";

    /**
     * Keys looked up by Utils; each pairs with the DEFAULT_ constant of the same suffix below,
     * e.g. SCHEMA_DB2 with DEFAULT_SCHEMA_DB2.
     */
    public static final String PROPERTY_SCHEMA_DB2 = "SCHEMA_DB2";
    public static final String PROPERTY_CYG_SOURCE_ALIAS = "SOURCE_ALIAS_CYG_COMPLETE";
    public static final String PROPERTY_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    public static final String PROPERTY_CYG_TARGET_ALIAS = "TARGET_ALIAS_CYG_COMPLETE";
    public static final String PROPERTY_CYG_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_CYG_COMPLETE";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    /**
     * Fallback values that Utils passes to getDefault together with the matching key.
     */
    public static final String DEFAULT_SCHEMA_DB2 = "PADB2";
    public static final String DEFAULT_CYG_SOURCE_ALIAS = "PEDTCYG";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_CYG_TARGET_ALIAS = "DATA_PEDTCYG";
    public static final String DEFAULT_CYG_TARGET_PHYSICAL_NAME = "PEDTCYG_PERSONREL_COMPLETE.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /**
     * Column names of the selected table; their order in the SELECT comes from
     * Query.PEDTCYG_COLUMNS, not from the order here.
     */
    public static final String NUMCLIEN_PARJ = "NUMCLIEN_PARJ";
    public static final String CLAIDENT_CONY = "CLAIDENT_CONY";
    public static final String CODIDENT_CONY = "CODIDENT_CONY";
    public static final String TIMESTAMP_MOD = "TIMESTAMP_MOD";
    public static final String USERID_MOD = "USERID_MOD";
    public static final String TERM_MOD = "TERM_MOD";
    public static final String CENTRO_MOD = "CENTRO_MOD";
    public static final String TERM_ALTA = "TERM_ALTA";
    public static final String FECPER_C_CONY = "FECPER_C_CONY";
    public static final String USERID_ALTA = "USERID_ALTA";
    public static final String CENTRO_ALTA = "CENTRO_ALTA";
    public static final String NOMBRE_CONY = "NOMBRE_CONY";
    public static final String PRIAPE_CONY = "PRIAPE_CONY";
    public static final String SEGAPE_CONY = "SEGAPE_CONY";
    public static final String FECNAC_C_CONY = "FECNAC_C_CONY";
    public static final String FECVEN_C_CONY = "FECVEN_C_CONY";
    public static final String TIPTEL1_C_CONY = "TIPTEL1_C_CONY";
    public static final String PREFIJ1_C_CONY = "PREFIJ1_C_CONY";
    public static final String NUMTEL1_C_CONY = "NUMTEL1_C_CONY";

}
