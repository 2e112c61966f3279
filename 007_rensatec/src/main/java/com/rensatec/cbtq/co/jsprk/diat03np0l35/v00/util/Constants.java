/*
 * Holds the job's string constants: the source and target aliases, the Parquet file names, and the
 * service-name property key with its fallback.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l35.v00.util;

public class Constants {

    /**
     * The private constructor stops this holder from being instantiated.
     */
    private Constants() {
    }

    public static final String PROPERTY_INCREPLETE_SOURCE_ALIAS="COMPLETE_T01_ALIAS_SOURCE";
    public static final String PROPERTY_RENAME_INCREPLETE_TARGET_ALIAS="INCREPLETE_ALIAS_TARGET";
    public static final String PROPERTY_INCREPLETE_SOURCE_PHYSICAL_NAME="BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2_OUT.parquet";
    public static final String PROPERTY_RENAME_INCREPLETE_TARGET_PHYSICAL_NAME="BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet";
    public static final String PROPERTY_NAME_BTS_SERVICENAME = "BTS_SERVICE_NAME";
    /**
     * Utils passes this as the fallback for the BTS_SERVICE_NAME lookup.
     */
    public static final String DEFAULT_PROPERTY_NAME_BTS_SERVICENAME = "bts.CBTQ.BATCH";

}
