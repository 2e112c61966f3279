/*
 * Holds the aliases that link the builder's sources and targets to Transformer's map keys,
 * together with physical file names, the property keys read through Utils and their fallback
 * values. An alias only has to be identical in registration and in the transform; its text is
 * otherwise free.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l29.v00.util;

public final class Constants {

    public static final String PEDTCLC = "PEDTCLC";
    public static final String DATACOLLECTIVES = "DATACOLLECTIVES";
    public static final String T_KBTQ_CUSTOMER_COLLECTIVES = "T_KBTQ_CUSTOMER_COLLECTIVES";
    /**
     * This is also the name of the timestamp field that Utils writes, so a file written by one run
     * can be read back by the next.
     */
    public static final String TIMESTAMP_YESTERDAY = "download_date";
    /**
     * Must match the column name selected in Query, because the transform filters on it by name.
     */
    public static final String CLC_TIMESTAMP = "CLC_TIMESTAM_UMO";

    public static final String BTS_SOURCE_TIMESTAMP_ALIAS = "W1BD_TIMESTAMP_ALIAS_SOURCE";
    public static final String BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATACOLLECTIVES.parquet";

    public static final String PROPERTY_SOURCE_PEDTCLC_INCRE_ALIAS = "PEDTCLC_INCRE_ALIAS_SOURCE";

    public static final String PROPERTY_TARGET_PEDTCLC_INCRE_ALIAS = "PEDTCLC_INCRE_ALIAS_TARGET";
    public static final String PROPERTY_TARGET_PEDTCLC_TIMESTAMP_ALIAS = "PEDTCLC_TIMESTAMP_ALIAS";
    public static final String PROPERTY_TARGET_PEDTCLC_INCRE_PHYSICAL_NAME = "PEDTCLC_INCRE.parquet";
    /**
     * This is a property key, not a file name; Utils resolves it to the timestamp target's
     * physical name.
     */
    public static final String PROPERTY_PEDTCLC_TARGET_TIMESTAMP = "PEDTCLC_TIMESTAMP_PHYSICAL_NAME_TARGET";

    public static final String PROPERTY_NAME_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_NAME_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    public static final String PROPERTY_NAME_SCHEMA_DB2_CBTQ = "SCHEMA_DB2";

    /**
     * This fallback makes the timestamp target the same file as the timestamp source.
     */
    public static final String DEFAULT_PROPERTY_PEDTCLC_TARGET_TIMESTAMP = BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME;
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_SCHEMA_DB2_CBTQ = "PADB2";

    private Constants() {
    }
}
