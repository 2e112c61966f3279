/*
 * Holds property keys, each paired with a _DEFAULT value that Utils returns when the key is not
 * set. It also holds the FECHA input-parameter name, the ".parquet" suffix, and the column names
 * that Transformer joins on.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l01.v00.util;

public final class Constants {

    /**
     * Name of the job input parameter that Utils.inputDateValidation reads; it is not a property
     * key.
     */
    public static final String PROPERTY_FILEDATE = "FECHA";

    public static final String SERVICE_NAME_BTS = "SERVICE_NAME_BTS";
    public static final String SERVICE_NAME_BTS_DEFAULT = "bts.CBTQ.BATCH";

    /**
     * Service name key used only for the KNDTPNC source; the other source and the target use
     * SERVICE_NAME_BTS.
     */
    public static final String SERVICE_NAME_BTS_CUSU = "SERVICE_NAME_BTS_CUSU";
    public static final String SERVICE_NAME_BTS_CUSU_DEFAULT = "bts.CUSU.BATCH";

    public static final String ALIAS_SOURCE_DATOS_BASICOS = "ALIAS_SOURCE_DATOS_BASICOS";
    public static final String ALIAS_SOURCE_DATOS_BASICOS_DEFAULT = "inputFileDatosBasicos";

    public static final String ALIAS_SOURCE_KNDTPNC = "ALIAS_SOURCE_KNDTPNC";
    public static final String ALIAS_SOURCE_KNDTPNC_DEFAULT = "inputFileKndtpnc";

    public static final String PHYSICAL_NAME_DATOS_BASICOS = "PHYSICAL_NAME_DATOS_BASICOS";
    /**
     * A complete file name, extension included; no date is appended to it.
     */
    public static final String PHYSICAL_NAME_DATOS_BASICOS_DEFAULT = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_UPDB2.parquet";


    public static final String PHYSICAL_NAME_KNDTPNC = "PHYSICAL_NAME_KNDTPNC";
    /**
     * Only a prefix: the builder appends the run date and PARQUET_FORMAT.
     */
    public static final String PHYSICAL_NAME_KNDTPNC_DEFAULT = "dataKNDTPNC_";


    public static final String ALIAS_TARGET = "ALIAS_TARGET";
    public static final String ALIAS_TARGET_DEFAULT = "outputFileJoinDatosBasicosKndtpnc";

    public static final String PHYSICAL_NAME_TARGET_CKNDTPNC = "PHYSICAL_NAME_TARGET_CKNDTPNC";
    /**
     * Also a prefix, completed by the builder with the date and ".parquet".
     */
    public static final String PHYSICAL_NAME_TARGET_DEFAULT = "dataDATOSBASICOSKNDTPNC_";

    public static final String PARQUET_FORMAT = ".parquet";

    // COLUMNS DATOS BASICOS
    public static final String SEGMENT1 = "SEGMENT1";

    //COLUMNS KNDTPNC
    public static final String TPNC_CNVALPAR = "TPNC_CNVALPAR";
    public static final String TPNC_CNTIPPAR = "TPNC_CNTIPPAR";

    /**
     * Private constructor so the holder cannot be instantiated.
     */
    private Constants() { /* Not implements */
    }
}
