/*
 * Holds the strings shared by the builder, Transformer and Utils: property keys paired with
 * default file names, dataset aliases that link the registered sources and target to the
 * transform's map keys, the service name, and column names.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util;

/**
 * Constants Class
 */
public final class Constants {

    //PEDT007
    public static final String BTS_SOURCE_PEDT007_PHYSICAL_NAME_INCRE = "BTS_SOURCE_PEDT007_PHYSICAL_NAME_INCRE";
    /**
     * Fallback used by Utils.getPropertyBTSPhysicalNamePedt007 when the key above has no property
     * value.
     */
    public static final String BTS_SOURCE_PEDT007_PHYSICAL_NAME_INCRE_DEFAULT = "PEDT007_INCREMENTAL.parquet";

    //PEDT001
    public static final String BTS_SOURCE_PEDT001_PHYSICAL_NAME = "BTS_SOURCE_PEDT001_PHYSICAL_NAME";
    /**
     * Fallback used by Utils.getPropertyBTSPhysicalName when the PEDT001 key has no property
     * value.
     */
    public static final String BTS_SOURCE_PEDT001_PHYSICAL_NAME_DEFAULT = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet";


    /**
     * Both source aliases serve as registration names in the builder and as lookup keys in
     * Transformer, so one edit here keeps both sides in step.
     */
    public static final String PROPERTY_SOURCE_PEDT007_ALIAS = "PEDT007_ALIAS_SOURCE";
    public static final String PROPERTY_SOURCE_PEDT001_ALIAS = "PEDT001_ALIAS_SOURCE";

    public static final String PROPERTY_TARGET_JOIN_PEDT001_PEDT007_COMPLE_ALIAS = "PEDT001_PEDT007_COMPLE_ALIAS_TARGET";
    /**
     * Fixed output file name; unlike the sources, no property can override it.
     */
    public static final String PROPERTY_TARGET_JOIN_PEDT001_PEDT007_PHYSICAL_NAME = "PEDT001_PEDT007_BUSINESS_GROUP_REL.parquet";


    // bts.CBTQ.BATCH
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    //Columnas PEDT007
    public static final String NUMCLIEN = "NUMCLIEN";
    /**
     * NUMCLIEN and NUMCLIEN_REL are the two alternative join keys in Transformer; NUMCLIEN is also
     * the PEDT001 column renamed to T01_NUMCLIEN.
     */
    public static final String NUMCLIEN_REL = "NUMCLIEN_REL";
    public static final String CODRELAC = "CODRELAC";
    public static final String PORCPART = "PORCPART";
    public static final String FEALRELA = "FEALRELA";
    public static final String NUMTER = "NUMTER";
    public static final String USUARIO = "USUARIO";
    public static final String PENOFMOD = "PENOFMOD";
    public static final String PEHSTAMP = "PEHSTAMP";

    //Columnas PEDT001

    public static final String T01_NUMCLIEN = "T01_NUMCLIEN";


    /**
     * Void constructor
     */
    private Constants() {
    }
}
