/*
 * Holds the names that the builder and the transformer must agree on: dataset aliases, parquet
 * file names, the property giving the service name with its default, and column names.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l34.v00.util;

public class Constants {

    private Constants() {

    }

    /**
     * Each alias is registered by the builder and used by the transformer as a key in the dataset
     * map.
     */
    public static final String PROPERTY_COMPLETE_T01_SOURCE_ALIAS = "COMPLETE_T01_ALIAS_SOURCE";
    public static final String PROPERTY_INCREMENTAL_T01_SOURCE_ALIAS = "INCREMENTAL_T01_ALIAS_SOURCE";
    public static final String PROPERTY_INCREPLETE_T001_TARGET_ALIAS = "INCREPLETE_ALIAS_TARGET";

    public static final String PROPERTY_COMPLETE_T01_SOURCE_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet";
    public static final String PROPERTY_INCREMENTAL_T01_SOURCE_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_UPDB2.parquet";
    public static final String PROPERTY_INCREPLETE_TARGET_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2_OUT.parquet";

    public static final String PROPERTY_NAME_BTS_SERVICENAME = "BTS_SERVICE_NAME";
    public static final String DEFAULT_PROPERTY_NAME_BTS_SERVICENAME = "bts.CBTQ.BATCH";

    /**
     * Dropped from the incremental rows so that unionByName finds the same columns on both sides.
     */
    public static final String PEHSTAMP94 = "PEHSTAMP94";
    public static final String MAXTIMESTAMP = "MAXTIMESTAMP";
    /**
     * Column whose value, INCREMENTAL or COMPLETE, tells which source a row came from.
     */
    public static final String MARCA = "MARCA";
    public static final String INCREMENTAL = "INCREMENTAL";
    public static final String COMPLETE = "COMPLETE";
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String CODIDENT = "CODIDENT";
    public static final String CLAIDENT = "CLAIDENT";
    public static final String DIGIDENT = "DIGIDENT";


}
