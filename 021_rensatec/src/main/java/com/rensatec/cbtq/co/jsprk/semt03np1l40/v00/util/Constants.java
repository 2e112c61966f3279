/*
 * Holds the property keys Utils looks up, the default used when each key is unset, and the column
 * names Transformer selects, joins on and drops. Each PROPERTY_ key pairs with one DEFAULT_ value
 * through a single getter in Utils. Private construction makes this a holder of static values
 * only.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l40.v00.util;

/**
 * Class for manage constants of the job builder.
 */
public class Constants {
    //*************************PROPERTIES*************************************+
    public static final String PROPERTY_T01_SOURCE_ALIAS = "SOURCE_ALIAS_T01_COMPLETE";
    /**
     * Renaming a property key here means any job configuration that sets the old key is ignored,
     * and the default is used instead.
     */
    public static final String PROPERTY_PER_SOURCE_ALIAS = "SOURCE_ALIAS_PER_COMPLETE";
    public static final String PROPERTY_T01_SOURCE_PHYSICAL_NAME = "SOURCE_PHYSICAL_NAME_T01_COMPLETE";
    public static final String PROPERTY_PER_SOURCE_PHYSICAL_NAME = "SOURCE_PHYSICAL_NAME_PER_COMPLETE";

    /**
     * The target alias is only a key in the map passed from Transformer to the target, so it just
     * has to agree on both sides. Both sides read it through Utils.
     */
    public static final String PROPERTY_PER_TARGET_ALIAS = "TARGET_ALIAS_T01_PER_COMPLETE";
    public static final String PROPERTY_PER_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_T01_PER_COMPLETE";

    /**
     * One service name setting is shared by both sources and the target.
     */
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    //***********************DEFAULT PROPERTY VALUES***************************************************
    public static final String DEFAULT_T01_SOURCE_ALIAS="PEDT001";
    /**
     * The default source aliases become the keys under which Transformer looks up the input
     * datasets.
     */
    public static final String DEFAULT_PER_SOURCE_ALIAS="PEDTPER";
    public static final String DEFAULT_T01_SOURCE_PHYSICAL_NAME="BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet";
    public static final String DEFAULT_PER_SOURCE_PHYSICAL_NAME="PEDTPER_HIGH_RISK_COMPLETE.parquet";

    public static final String DEFAULT_PER_TARGET_ALIAS="DATA_PEDTPER";
    public static final String DEFAULT_PER_TARGET_PHYSICAL_NAME="PEDT001_PEDTPER_HIGH_RISK_COMPLETE.parquet";

    /**
     * This is the fallback service name used for all three Parquet definitions when
     * BTS_SERVICE_NAME is not configured.
     */
    public static final String DEFAULT_BTS_SERVICE_NAME="bts.CBTQ.BATCH";


    /*************************FIELD NAMES******************************************************/
    public static final String NUMCLIEN="NUMCLIEN";
    /**
     * CODIDENT, CLAIDENT and DIGIDENT are the T01 join keys. They are compared pairwise with the
     * three PER_ columns below.
     */
    public static final String CODIDENT="CODIDENT";
    public static final String CLAIDENT="CLAIDENT";
    public static final String DIGIDENT="DIGIDENT";
    /**
     * These PER columns must exist in the PER Parquet file, or the join cannot resolve them.
     */
    public static final String PER_CODIDENT_RELAC_PEP="PER_CODIDENT_RELAC_PEP";
    public static final String PER_CLAIDENT_RELAC_PEP="PER_CLAIDENT_RELAC_PEP";
    public static final String PER_DIGIDENT_RELAC_PEP="PER_DIGIDENT_RELAC_PEP";

    /**
     * The constructor is empty and private so no instance can be made.
     */
    private Constants() {
    }
}
