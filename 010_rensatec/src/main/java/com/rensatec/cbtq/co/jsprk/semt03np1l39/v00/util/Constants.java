package com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util;

/**
 * PROPERTY_* values are the property keys read by Utils, and DEFAULT_* values are what each key
 * falls back to. The two are paired by name, for example PROPERTY_T01_SOURCE_ALIAS with
 * DEFAULT_T01_SOURCE_ALIAS. Changing a key string changes which configured setting is read, not
 * the value itself. The column-name constants must match the Parquet column names. NUMCLIEN,
 * CODIDENT, CLAIDENT and DIGIDENT are read from the T01 file, and the PEP_* names are the PEP key
 * columns, which the join pairs one to one. The private constructor keeps the class from being
 * instantiated.
 */
public class Constants {

    /**
     * The constant PROPERTY_T01_SOURCE_ALIAS.
     */
    public static final String PROPERTY_T01_SOURCE_ALIAS = "SOURCE_ALIAS_T01_COMPLETE";

    /**
     * The constant PROPERTY_PEP_SOURCE_ALIAS.
     */
    public static final String PROPERTY_PEP_SOURCE_ALIAS = "SOURCE_ALIAS_PEP_COMPLETE";

    /**
     * The constant PROPERTY_T01_SOURCE_PHYSICAL_NAME.
     */
    public static final String PROPERTY_T01_SOURCE_PHYSICAL_NAME = "SOURCE_PHYSICAL_NAME_T01_COMPLETE";

    /**
     * The constant PROPERTY_PEP_SOURCE_PHYSICAL_NAME.
     */
    public static final String PROPERTY_PEP_SOURCE_PHYSICAL_NAME = "SOURCE_PHYSICAL_NAME_PEP_COMPLETE";

    /**
     * The constant PROPERTY_PEP_TARGET_ALIAS.
     */
    /**
     * Alias del archivo en donde se hará el write de los datos de los clientes de T01 + PEP
     */
    public static final String PROPERTY_PEP_TARGET_ALIAS = "TARGET_ALIAS_T01_PEP_COMPLETE";

    /**
     * The constant PROPERTY_PEP_TARGET_PHYSICAL_NAME.
     */
    /**
     * Nombre físico del archivo en donde se hará el write de los datos de los clientes de T01 + PEP
     */
    public static final String PROPERTY_PEP_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_T01_PEP_COMPLETE";


    /**
     * The constant PROPERTY_BTS_SERVICE_NAME.
     */
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    /**
     * The constant DEFAULT_T01_SOURCE_ALIAS.
     */
    public static final String DEFAULT_T01_SOURCE_ALIAS = "PEDT001";

    /**
     * The constant DEFAULT_PEP_SOURCE_ALIAS.
     */
    public static final String DEFAULT_PEP_SOURCE_ALIAS = "PEDTPEP";

    /**
     * The constant DEFAULT_T01_SOURCE_PHYSICAL_NAME.
     */
    public static final String DEFAULT_T01_SOURCE_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet";

    /**
     * The constant DEFAULT_PEP_SOURCE_PHYSICAL_NAME.
     */
    public static final String DEFAULT_PEP_SOURCE_PHYSICAL_NAME = "PEDTPEP_HIGH_RISK_COMPLETE.parquet";

    /**
     * The constant DEFAULT_PEP_TARGET_ALIAS.
     */
    /**
     * Alias del archivo en donde se hará el write de los datos de los clientes de T01 + PEP por defecto
     */
    public static final String DEFAULT_PEP_TARGET_ALIAS = "DATA_PEDTPEP";

    /**
     * The constant DEFAULT_PEP_TARGET_PHYSICAL_NAME.
     */
    /**
     * Nombre físico del archivo en donde se hará el write de los datos de los clientes de T01 + PEP por defecto
     */
    public static final String DEFAULT_PEP_TARGET_PHYSICAL_NAME = "PEDT001_PEDTPEP_HIGH_RISK_COMPLETE.parquet";

    /**
     * The constant DEFAULT_BTS_SERVICE_NAME.
     */
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /**
     * The constant NUMCLIEN.
     */
    public static final String NUMCLIEN = "NUMCLIEN";

    /**
     * The constant CODIDENT.
     */
    public static final String CODIDENT = "CODIDENT";
    /**
     * The constant CLAIDENT.
     */
    public static final String CLAIDENT = "CLAIDENT";
    /**
     * The constant DIGIDENT.
     */
    public static final String DIGIDENT = "DIGIDENT";
    /**
     * The constant PEP_CODIDENT_PEP.
     */
    public static final String PEP_CODIDENT_PEP = "PEP_CODIDENT_PEP";
    /**
     * The constant PEP_CLAIDENT_PEP.
     */
    public static final String PEP_CLAIDENT_PEP = "PEP_CLAIDENT_PEP";
    /**
     * The constant PEP_DIGIDENT_PEP.
     */
    public static final String PEP_DIGIDENT_PEP = "PEP_DIGIDENT_PEP";

    /**
     * Instantiates a new Constants.
     */
    private Constants() {
        // Does not need to do anything
    }
}
