package com.rensatec.cbtq.co.jsprk.semt03np1l54.v00.util;

/**
 * Constants
 * <p>
 * Esta clase contiene los valores constantes utilizados en el Job Business.
 *
 */
public class Constants {

    // Nombres de columnas de PEDT094_CCHA_COMPLETE.parquet
    public static final String NUMCLIEN94 = "NUMCLIEN94";
    /**
     * The constant EMAIL1 maps to the column "EMAIL", not "EMAIL1".
     */
    public static final String EMAIL1 = "EMAIL";
    public static final String EMAIL2 = "EMAIL2";
    /**
     * EMAIL3 is the only column of this file that the transform rewrites.
     */
    public static final String EMAIL3 = "EMAIL3";
    public static final String EMAIL4 = "EMAIL4";
    public static final String FEULMOD = "FEULMOD";
    public static final String HORULMOD = "HORULMOD";
    public static final String USUARMOD = "USUARMOD";
    public static final String TERMOD = "TERMOD";
    public static final String OFIMOD = "OFIMOD";

    // Nombres de columnas de PEDT002_PERSONREL_COMPLETE.parquet
    public static final String NUMCLIEN = "NUMCLIEN";
    /**
     * All three must be non-empty after trimming for EMAIL3 to be blanked.
     */
    public static final String PENCODR = "PENCODR";
    public static final String PENCLAR = "PENCLAR";
    public static final String PENDIGR = "PENDIGR";

    // Aliases para las fuentes de datos
    public static final String SOURCE_ALIAS_094 = "PEDT094_CCHA_COMPLETE";
    /**
     * Aliases are the map keys shared by the builder and Transformer. The physical names below are
     * the files actually read.
     */
    public static final String SOURCE_ALIAS_002 = "PEDT002_PERSONREL_COMPLETE";

    // Nombres físicos de los archivos de entrada
    public static final String PHYSICAL_NAME_094 = "PEDT094_CCHA_COMPLETE.parquet";
    public static final String PHYSICAL_NAME_002 = "PEDT002_PERSONREL_COMPLETE.parquet";

    // Alias y nombre físico para el target (salida)
    public static final String TARGET_ALIAS = "PEDT094_CCHA_FILTERED";
    /**
     * Output goes to a different file from PHYSICAL_NAME_094, so the input file is not
     * overwritten.
     */
    public static final String TARGET_PHYSICAL_NAME = "PEDT094_CCHA_COMPLETE_FILTERED.parquet";

    // Nombre del servicio para BTS
    public static final String BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    // Tipos de join
    public static final String LEFT_OUTER = "left_outer";

    // Valores
    public static final String BLANK = "";

    // Para evitar que se cree una instancia de esta clase
    private Constants() {}
}
