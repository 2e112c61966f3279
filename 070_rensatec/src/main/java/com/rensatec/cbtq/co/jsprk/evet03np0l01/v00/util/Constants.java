/*
 * Holds property keys, each paired with the default value Utils falls back to, plus the file
 * suffix and the join column names.
 */
package com.rensatec.cbtq.co.jsprk.evet03np0l01.v00.util;

public final class Constants {
    /**
     * Name of the input parameter that carries the execution date.
     */
    public static final String PROPERTY_FILEDATE = "FECHA";
    public static final String SERVICE_NAME_BTS = "SERVICE_NAME_BTS";
    public static final String SERVICE_NAME_BTS_DEFAULT = "bts.CBTQ.BATCH";

    public static final String SERVICE_NAME_BTS_CUSU = "SERVICE_NAME_BTS_CUSU";
    public static final String SERVICE_NAME_BTS_CUSU_DEFAULT = "bts.CUSU.BATCH";

    public static final String ALIAS_SOURCE_DATOS_BASICOS = "ALIAS_SOURCE_DATOS_BASICOS";
    public static final String ALIAS_SOURCE_DATOS_BASICOS_DEFAULT = "inputFileDatosBasicos";

    public static final String ALIAS_SOURCE_KNDTPNC = "ALIAS_SOURCE_KNDTPNC";
    public static final String ALIAS_SOURCE_KNDTPNC_DEFAULT = "inputFileKndtpnc";

    public static final String PHYSICAL_NAME_DATOS_BASICOS_EVE = "PHYSICAL_NAME_DATOS_BASICOS_EVE";
    /**
     * A complete file name, used without any date suffix.
     */
    public static final String PHYSICAL_NAME_DATOS_BASICOS_EVE_DEFAULT = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet";

    public static final String PHYSICAL_NAME_KNDTPNC = "PHYSICAL_NAME_KNDTPNC";
    /**
     * Prefix only; the builder appends the date and .parquet.
     */
    public static final String PHYSICAL_NAME_KNDTPNC_DEFAULT = "dataKNDTPNC_";

    public static final String ALIAS_TARGET = "ALIAS_TARGET";
    public static final String ALIAS_TARGET_DEFAULT = "outputFileJoinDatosBasicosKndtpnc";

    public static final String PHYSICAL_NAME_TARGET_CKNDTPNC = "PHYSICAL_NAME_TARGET_CKNDTPNC";
    /**
     * Prefix for the join output; the builder appends the date and .parquet.
     */
    public static final String PHYSICAL_NAME_TARGET_DEFAULT = "dataDATOSBASICOSKNDTPNC_";

    public static final String PARQUET_FORMAT = ".parquet";

    /**
     * SEGMENT1 is read from the basic-data input; the next two come from the second input and are
     * trimmed before comparison.
     */
    public static final String SEGMENT1 = "SEGMENT1";
    public static final String TPNC_CNVALPAR = "TPNC_CNVALPAR";
    public static final String TPNC_CNTIPPAR = "TPNC_CNTIPPAR";


    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private Constants() {}
}
