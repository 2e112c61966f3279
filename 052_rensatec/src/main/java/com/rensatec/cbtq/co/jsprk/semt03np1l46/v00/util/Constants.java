/*
 * Holds the aliases, file names, property key and column names shared by the builder, Transformer
 * and Utils.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l46.v00.util;

public final class Constants {

    /**
     * Aliases are the map keys that connect the registered sources and target with Transformer.
     */
    public static final String PROPERTY_SOURCE_PEDT001_ALIAS= "PEDT001_ALIAS_SOURCE";
    public static final String PROPERTY_SOURCE_PEDT007_ALIAS= "PEDT007_ALIAS_SOURCE";
    public static final String PROPERTY_SOURCE_PEDT001_PHYSICAL_NAME= "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet";
    public static final String PROPERTY_SOURCE_PEDT007_PHYSICAL_NAME= "PEDT007_COMPLETE.parquet";

    public static final String PROPERTY_TARGET_JOIN_PEDT001_PEDT007_COMPLE_ALIAS= "PEDT001_PEDT007_COMPLE_ALIAS_TARGET";
    public static final String PROPERTY_TARGET_PEDT001_JOIN_PEDT007_PHYSICAL_NAME="PEDT001_PEDT007_BUSINESS_GROUP_REL.parquet";

    /**
     * Fallback passed to getDefault together with the property key below.
     */
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    /**
     * NUMCLIEN is read from both sources, NUMCLIEN_REL only from the second, and T01_NUMCLIEN is
     * the renamed join key.
     */
    public static final String NUMCLIEN= "NUMCLIEN";
    public static final String NUMCLIEN_REL= "NUMCLIEN_REL";
    public static final String T01_NUMCLIEN= "T01_NUMCLIEN";

    private Constants() {}

}
