/*
 * Holds the string names the job depends on: property keys, the defaults paired with them, and the
 * column names Transformer uses. Utils pairs each PROPERTY_ key with the DEFAULT_ value of the
 * same suffix. Renaming a key therefore changes which property is read, not the value used.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util;

public class Constants {
    /**
     * The private constructor blocks instantiation, since only the static fields are meant to be
     * used.
     */
    private Constants() {}

    /**
     * ===================================================================
     * ========================= KEY PROPERTIES NAMES ====================
     * ===================================================================
     */
    public static final String PROPERTY_T01_SOURCE_ALIAS = "SOURCE_ALIAS_T01_INCREMENTAL";
    public static final String PROPERTY_PER_SOURCE_ALIAS = "SOURCE_ALIAS_PER_INCREMENTAL";
    public static final String PROPERTY_T01_SOURCE_PHYSICAL_NAME = "SOURCE_PHYSICAL_NAME_T01_INCREMENTAL";
    public static final String PROPERTY_PER_SOURCE_PHYSICAL_NAME = "SOURCE_PHYSICAL_NAME_PER_INCREMENTAL";
    public static final String PROPERTY_PER_TARGET_ALIAS = "TARGET_ALIAS_T01_PER_INCREMENTAL";
    public static final String PROPERTY_PER_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_T01_PER_INCREMENTAL";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    /**
     * ===================================================================
     * ===================== DEFAULT PROPERTIES ==========================
     * ===================================================================
     */
    public static final String DEFAULT_T01_SOURCE_ALIAS = "PEDT001";
    public static final String DEFAULT_PER_SOURCE_ALIAS = "PEDTPER";
    public static final String DEFAULT_T01_SOURCE_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet";
    public static final String DEFAULT_PER_SOURCE_PHYSICAL_NAME = "PEDTPER_HIGH_RISK_INCREMENTAL.parquet";
    public static final String DEFAULT_PER_TARGET_ALIAS = "DATA_PEDTPER";
    public static final String DEFAULT_PER_TARGET_PHYSICAL_NAME = "PEDT001_PEDTPER_HIGH_RISK_INCREMENTAL.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";


    // Columnas T01
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String CODIDENT = "CODIDENT";
    public static final String CLAIDENT = "CLAIDENT";
    public static final String DIGIDENT = "DIGIDENT";

    // Columnas Per
    public static final String PER_CODIDENT_RELAC_PEP = "PER_CODIDENT_RELAC_PEP";
    public static final String PER_CLAIDENT_RELAC_PEP = "PER_CLAIDENT_RELAC_PEP";
    public static final String PER_DIGIDENT_RELAC_PEP = "PER_DIGIDENT_RELAC_PEP";

}
