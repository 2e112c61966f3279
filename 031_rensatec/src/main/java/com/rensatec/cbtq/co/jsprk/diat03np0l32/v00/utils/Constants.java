package com.rensatec.cbtq.co.jsprk.diat03np0l32.v00.utils;

public class Constants {
    // COLUMNAS TCLC_TCOL
    public static final String CLC_CODIGO_COL = "CLC_CODIGO_COL";
    /**
     * Column names must match the Parquet schema exactly, or select and col fail when the plan is
     * resolved.
     */
    public static final String CLC_CODIGO_SUB = "CLC_CODIGO_SUB";
    public static final String CLC_NUMCLIEN = "CLC_NUMCLIEN";
    public static final String CLC_FECHA_ALTA = "CLC_FECHA_ALTA";
    public static final String CLC_TERMINAL_UMO = "CLC_TERMINAL_UMO";
    public static final String CLC_CENTRO_UMO = "CLC_CENTRO_UMO";
    public static final String CLC_TIMESTAM_UMO = "CLC_TIMESTAM_UMO";
    public static final String CLC_USUARIO_UMO = "CLC_USUARIO_UMO";
    // COLUMNAS PEDT001_ALIAS_SOURCE
    public static final String NUMCLIEN = "NUMCLIEN";

    // Alias de los Datos de Entrada
    public static final String PROPERTY_CLC_COL_ALIAS_SOURCE = "TCLC_TCOL_ALIAS_SOURCE";
    /**
     * Source aliases must differ from each other, since they are keys in one map.
     */
    public static final String PROPERTY_PEDT001_ALIAS_SOURCE = "PEDT001_ALIAS_SOURCE";
    // Alias del Dato de Salida
    public static final String PROPERTY_TCLC_TCOL_T001_ALIAS_TARGET = "TCLC_TCOL_T001_ALIAS_TARGET";


    // INPUT PARAM: Nombre Fisico de los Datos de Entrada
    public static final String PROPERTY_CLC_COL_PHYSICAL_NAME_SOURCE = "TCLC_JOIN_TCOL_SOURCE";

    // INPUT PARAM: Nombre Fisico del Dato de Salida
    public static final String PROPERTY_TCLC_TCOL_T001_PHYSICAL_NAME_TARGET = "TCLC_TCOL_JOIN_T001";

    // Nombre Fisico fijo del Dato de Entrada PEDT001
    public static final String PROPERTY_PEDT001_PHYSICAL_NAME_SOURCE = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet";

    // Property Service
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    /**
     * Used when BTS_SERVICE_NAME is not set. Every source and the target share this one service.
     */
    public static final String DEFAULT_PROPERTY_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /**
     * Holds constants only, so it cannot be instantiated.
     */
    private Constants() {
    }
}
