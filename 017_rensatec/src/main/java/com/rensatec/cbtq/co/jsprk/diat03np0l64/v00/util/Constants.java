/*
 * Holds the names shared by the job: the column names the transform reads and writes, and the
 * aliases, file names, service name, join type and empty string that Utils and Transformer use.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l64.v00.util;

/**
 * Constantes para consumo de archivos de la traduccion de nombre de atributos
 * usados en la lectura y generacion de los resultados.
 */
public final class Constants {

    /**
     * The private constructor stops instances from being made, since only the static fields are
     * used.
     */
    private Constants() {
    }

    /* DATASET Attributes -------------------:*/

    public static final String NUMCLIEN94 = "NUMCLIEN94";
    /**
     * EMAIL1 maps to the column "EMAIL", not "EMAIL1".
     */
    public static final String EMAIL1 = "EMAIL";
    public static final String EMAIL2 = "EMAIL2";
    public static final String EMAIL3 = "EMAIL3";
    public static final String EMAIL4 = "EMAIL4";
    public static final String FEULMOD = "FEULMOD";
    public static final String HORULMOD = "HORULMOD";
    public static final String USUARMOD = "USUARMOD";
    public static final String TERMOD = "TERMOD";
    public static final String OFIMOD = "OFIMOD";
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String PENCODR = "PENCODR";
    public static final String PENCLAR = "PENCLAR";
    public static final String PENDIGR = "PENDIGR";

    /* CONFIG FIELDS -------------------:*/

    public static final String SOURCE_ALIAS_094 = "PEDT094_CCHA_INCREMENTAL";
    public static final String SOURCE_ALIAS_002 = "PEDT002_PERSONREL_COMPLETE";
    /**
     * The physical names are built from the aliases, for example
     * "PEDT094_CCHA_INCREMENTAL.parquet".
     */
    public static final String PHYSICAL_NAME_094 = SOURCE_ALIAS_094 + ".parquet";
    public static final String PHYSICAL_NAME_002 = SOURCE_ALIAS_002 + ".parquet";
    public static final String TARGET_ALIAS = "PEDT094_CCHA_FILTERED";
    /**
     * The file name is built from SOURCE_ALIAS_094, not from TARGET_ALIAS, giving
     * "PEDT094_CCHA_INCREMENTAL_FILTERED.parquet".
     */
    public static final String TARGET_PHYSICAL_NAME = SOURCE_ALIAS_094 + "_FILTERED" + ".parquet";
    public static final String BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    /**
     * Passed to Dataset.join as Spark's join type name.
     */
    public static final String LEFT_OUTER = "left_outer";
    /**
     * Trimmed values are compared against this, so a whitespace-only field also counts as blank.
     */
    public static final String BLANK = "";

}
