/*
 * Holds the fixed strings the job shares. These are the aliases that link the builder's source and
 * target to Transformer, the property and input-parameter keys read by Utils, and the schema,
 * table and column names that Query assembles into SQL.
 */
package com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util;

public final class Constants {

    public static final String SOURCE_ALIAS_CUSTOMER_INDICATORS_DATA = "customer_indicator_source";
    public static final String PROPERTY_NAME_CBTQ_ORACLE_SERVICE_NAME = "ORACLE_DATA_SERVICE_NAME";
    /**
     * Utils passes each default as the second argument of a property lookup, paired with the key
     * just above it.
     */
    public static final String DEFAULT_CBTQ_ORACLE_SERVICE_NAME = "oracle.CBTQ.BATCH";
    public static final String PROPERTY_NAME_CBTQ_BTS_SERVICE_NAME = "CBTQ_BTS_SERVICE_NAME";
    public static final String DEFAULT_CBTQ_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String TARGET_ALIAS_DATOS_CUSTOMER_INDICATORS = "customer_indicator_target";
    public static final String INPUT_PARAM_CUSTOMER_FILE_NAME = "CUSTOMER_INDICATORS_FILE_NAME";
    public static final String CBTQ_SCHEMA = "CBTQ";
    public static final String RECORD_ID = "RECORD_ID";
    public static final String INDICATOR_NAME = "INDICATOR_NAME";
    public static final String CUST_SECUR_IND_TYPE = "CUST_SECUR_IND_TYPE";
    public static final String BAND_UPDATE_TYPE = "BAND_UPDATE_TYPE";
    public static final String ACTIVE_FLAG_IND_TYPE = "ACTIVE_FLAG_IND_TYPE";
    public static final String CUSTOMER_ID = "CUSTOMER_ID";
    public static final String AUDIT_DATE = "AUDIT_DATE";
    public static final String USER_AUDIT_ID = "USER_AUDIT_ID";
    /**
     * Starts with a dot, so appending it to CBTQ_SCHEMA yields CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD
     * with no extra separator.
     */
    public static final String CUSTOMER_INDICATORS_TABLE = ".T_CBTQ_CLIENTE_ACCESO_INDICAD";

    /**
     * The first placeholder takes the comma-joined column list and the second the schema-qualified
     * table.
     */
    public static final String QUERY_SELECT = "SELECT %s FROM %s";


    private Constants() { }
}
