/*
 * String constants for the job: table and label names, aliases for the source and targets,
 * property keys, and the defaults used when Utils looks those properties up.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l34.v00.util;

public class Constants {

    /**
     * The private constructor stops instances from being created; only the static fields are meant
     * to be used.
     */
    private Constants() {
    }

    public final static String PEDTCLC = "PEDTCLC";
    public final static String DATACOLLECTIVES = "DATACOLLECTIVES";
    public final static String T_KBTQ_CUSTOMER_COLLECTIVES = "T_KBTQ_CUSTOMER_COLLECTIVES";
    public final static String PROPERTY_PEDTCLC_ALIAS_SOURCE = "DOWNLOAD_PEDTCLC_COMP";
    public final static String PROPERTY_PEDTCLC_COMP_ALIAS_TARGET = "PEDTAE1_ALIAS_TARGET";
    public final static String PROPERTY_TARGET_PEDTCLC_TIMESTAMP_ALIAS = "PEDTCLC_TIMESTAMP_ALIAS_TARGET";
    public final static String PROPERTY_PEDTCLC_COMPLETE_PHYSICAL_NAME_TARGET = "PEDTCLC_COMPLETE.parquet";
    /**
     * This is a property key, not a file name; Utils reads it to get the physical name of the
     * timestamp target.
     */
    public final static String PROPERTY_PEDTCLC_TARGET_TIMESTAMP = "PEDTCLC_TIMESTAMP_PHYSICAL_NAME_TARGET";

    /**
     * Property keys read through Utils, each paired with the DEFAULT_ constant of the same meaning
     * below; for example, SCHEMA_DB2 falls back to PADB2.
     */
    public final static String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public final static String PROPERTY_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    public final static String PROPERTY_SCHEMA_DB2_CBTQ = "SCHEMA_DB2";

    public final static String DEFAULT_PROPERTY_PEDTCLC_TARGET_TIMESTAMP = "BTQ-CO-CONVIVENCIA_PEDTX_DATACOLLECTIVES.parquet";
    public final static String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public final static String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public final static String DEFAULT_PROPERTY_SCHEMA_DB2_CBTQ = "PADB2";

}
