/*
 * Holds the shared strings of the job: property keys read through LRBAProperties, the default
 * value passed with each key, the JSON model resource name, and the column names and literals used
 * by Transformer and the delete dataset.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l42.v00.util;

public class Constants {

    /**
     * Classpath resource passed to transformAlpha, which parses it as a list of Alpha column
     * definitions for the high-risk dataset.
     */
    public static final String HIGH_RISK_PER = "HIGH_RISK_PER.json";

    /**
     *
     * Constants in properties file per node
     */
    public static final String PROPERTY_PER_SOURCES_ALIAS = "SOURCES_ALIAS_PER_INCREMENTAL";

    public static final String PROPERTY_PER_SOURCES_PHYSICAL_NAME = "SOURCES_PHYSICAL_NAME_PER_INCREMENTAL";

    public static final String PROPERTY_HIGH_RISK_PER_TARGET_ALIAS = "TARGET_ALIAS_HIGH_RISK_PER_INCREMENTAL";

    public static final String PROPERTY_HIGH_RISK_PER_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_HIGH_RISK_PER_INCREMENTAL";

    public static final String PROPERTY_DELETE_TARGET_ALIAS = "TARGET_ALIAS_DELETE_INCREMENTAL";

    public static final String PROPERTY_DELETE_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_DELETE_PER_INCREMENTAL";

    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    public static final String PROPERTY_GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    /**
     *
     * Constants in class per sources
     */
    public static final String DEFAULT_PER_SOURCES_ALIAS = "DATA_PEDTPER";

    public static final String DEFAULT_PER_SOURCES_PHYSICAL_NAME = "PEDT001_PEDTPER_HIGH_RISK_INCREMENTAL.parquet";
    /**
     *
     * Constants in class high risk per targets
     */
    public static final String DEFAULT_HIGH_RISK_PER_TARGET_ALIAS = "HIGH_RISK";

    public static final String DEFAULT_DELETE_TARGET_ALIAS = "DELETE";

    public static final String DEFAULT_DELETE_TARGET_PHYSICAL_NAME = "customer_rel_high_risk_deleted.parquet";

    public static final String DEFAULT_HIGH_RISK_PER_TARGET_PHYSICAL_NAME = "T_KBTQ_CUST_REL_HIGH_RISK_PER_INCREMENTAL.parquet";
    /**
     *
     * Constants bts
     */
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /**
     * Default audit user passed with the GF_USER_AUDIT_ID key, and written by Transformer into
     * every high-risk row.
     */
    public static final String DEFAULT_GF_USER_AUDIT_ID = "CBTQ-CO-JSPRK-DIAT03NP0L42-V00";
    /**
     *
     * Constants in transform
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    /**
     * Column added by Transformer that holds the string form of a hash over every model column.
     */
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String PER_USERID_UMO = "PER_USERID_UMO";
    public static final String PER_NETNAME_UMO = "PER_NETNAME_UMO";
    public static final String PER_TIPO_RELACION_PEP = "PER_TIPO_RELACION_PEP";
    /**
     * Rows whose PER_TIPO_RELACION_PEP equals this value are excluded from the high-risk output.
     */
    public static final String PER_TIPO_RELACION_PEP_VALUE = "001";

    /**
     * These two names form the nullable schema of the one-row delete dataset: G_CUSTOMER_ID is a
     * string and G_RECORD_SEQUENTIAL_ID is a long.
     */
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";
    public static final String G_RECORD_SEQUENTIAL_ID = "G_RECORD_SEQUENTIAL_ID";

    /**
     * Private so the class is used only for its static constants.
     */
    private Constants() {
    }
}
