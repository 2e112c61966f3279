/*
 * Holds the property keys read through Utils and the default each key falls back to. It also holds
 * the SQL template and placeholder used by Query, and the column names and NUL character used by
 * Transformer.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util;

public class Constants {

    private Constants() {

    }
    /**
     * Each PROPERTY_ key is paired in Utils with the DEFAULT_ constant of the same suffix.
     */
    public static final String PROPERTY_ALIAS_DB2_SOURCE = "ALIAS_DB2_SOURCE_COMPLETE_TACA";
    public static final String PROPERTY_SERVICE_NAME_DB2_SOURCE = "DB2_SERVICE_NAME";
    public static final String PROPERTY_BTS_SERVICE_NAME_TARGET = "BTS_SERVICE_NAME_TARGET";
    public static final String PROPERTY_ALIAS_TACA_TARGET = "ALIAS_TACA_TARGET_COMPLETE_TACA";
    public static final String PROPERTY_PHYSICAL_NAME_TACA_TARGET = "PHYSICAL_NAME_TACA_TARGET_COMPLETE_TACA";

    public static final String PROPERTY_SCHEMA_DB2_CBTQ = "SCHEMA_DB2_CBTQ";

    public static final String DEFAULT_ALIAS_DB2_SOURCE = "db2DataSource";
    public static final String DEFAULT_SERVICE_NAME_DB2_SOURCE = "db2.CBTQ.BATCH";
    public static final String DEFAULT_BTS_SERVICE_NAME_TARGET = "bts.CBTQ.BATCH";
    public static final String DEFAULT_ALIAS_TACA_TARGET = "tacaTarget";
    public static final String DEFAULT_PHYSICAL_NAME_TACA_TARGET = "PEDTACA_CUSTOMER_COMPLETE.parquet";
    public static final String DEFAULT_SCHEMA_DB2_CBTQ = "PADB2";

    public static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";
    /**
     * The first %s takes the column list and the second the table expression, matching the
     * argument order in Query.buildDataQuery.
     */
    public static final String SELECT_COLUMNS = "SELECT %s FROM %s";

    /**
     * These names are unqualified, unlike the TACA.-prefixed names in the SQL. They must match the
     * result column names that Transformer looks up with col().
     */
    public static final String TACA_USERID_UMO = "TACA_USERID_UMO";
    public static final String TACA_CENTRO_UMO = "TACA_CENTRO_UMO";

    /**
     * Used as a regular-expression pattern. NUL has no special meaning there, so it matches itself
     * literally.
     */
    public static final String NULL_CHAR = "\0";
}
