/*
 * Holds the job's shared strings: the source and target aliases and the Parquet file name
 * registered by the builder, and the property keys that Utils pairs with the DEFAULT_ values.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l30.v00.util;

public final class Constants {

    public static final String PROPERTY_SOURCE_PEDTCOL_INCRE_ALIAS = "PEDTCOL_DOWNLOAD_ALIAS_SOURCE";
    public static final String PROPERTY_TARGET_PEDTCOL_INCRE_ALIAS = "PEDTCOL_INCRE_ALIAS_TARGET";
    public static final String PROPERTY_TARGET_PEDTCOL_INCRE_PHYSICAL_NAME = "PEDTCOL_COMPLETE.parquet";

    /**
     * Each key is passed to lrbaProperties.getDefault in Utils together with the DEFAULT_ constant
     * of the same suffix.
     */
    public static final String PROPERTY_NAME_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_NAME_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    public static final String PROPERTY_NAME_SCHEMA_DB2_CBTQ = "SCHEMA_DB2";

    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_SCHEMA_DB2_CBTQ = "PADB2";

    private Constants() {
    }

}
