/*
 * Holds the column names of the three input tables and the aliases, file names and service-name
 * property that wire the job. Transformer selects each column by these strings, so they must match
 * the Parquet schemas. The alias constants tie the builder's sources and target to the keys of
 * Transformer's map. The physical names are the files that are read and written.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils;

public class Constants {
    //PEDT002
    public static final String NUMCLIEN = "NUMCLIEN";
    /**
     * Selected from PEDT002. The order in which Transformer selects them, not the order declared
     * here, fixes the output column order.
     */
    public static final String PEHSTAMP = "PEHSTAMP";
    public static final String USUARIO = "USUARIO";
    public static final String NUMTER = "NUMTER";
    public static final String PENOFMOD = "PENOFMOD";
    public static final String CONTACTO = "CONTACTO";
    public static final String PEANOMR = "PEANOMR";
    public static final String PEAPE1R = "PEAPE1R";
    public static final String PEAPE2R = "PEAPE2R";
    public static final String PENCODR = "PENCODR";
    public static final String PENCLAR = "PENCLAR";
    //PEDT003
    public static final String NUMCLIEN03 = "NUMCLIEN03";
    /**
     * Each name must exist in the PEDT003 file; Spark fails to resolve a select on a missing
     * column.
     */
    public static final String PEATVAL = "PEATVAL";
    public static final String DIREC103 = "DIREC103";
    public static final String PENNVAL = "PENNVAL";
    public static final String CODPOST03 = "CODPOST03";
    public static final String PEADEPD03 = "PEADEPD03";
    public static final String CODPAIS03 = "CODPAIS03";
    public static final String PECCGDD03 = "PECCGDD03";
    public static final String PECCFMD = "PECCFMD";
    public static final String PETDOMIC03 = "PETDOMIC03";
    public static final String TIPTEL103 = "TIPTEL103";
    public static final String PREFIJ103 = "PREFIJ103";
    public static final String NUMTEL103 = "NUMTEL103";
    public static final String EXTTEL103 = "EXTTEL103";
    public static final String TIPTEL203 = "TIPTEL203";
    public static final String PREFIJ203 = "PREFIJ203";
    public static final String NUMTEL203 = "NUMTEL203";
    public static final String EXTTEL203 = "EXTTEL203";
    public static final String PEAORA1 = "PEAORA1";
    public static final String PEAIVA1 = "PEAIVA1";
    public static final String PEAPCA103 = "PEAPCA103";
    public static final String PENIPA1 = "PENIPA1";
    public static final String PEAORA2 = "PEAORA2";
    public static final String PEAIVA2 = "PEAIVA2";
    public static final String PEAPCA203 = "PEAPCA203";
    public static final String PENIPA2 = "PENIPA2";
    //PEDT094
    public static final String NUMCLIEN94 = "NUMCLIEN94";
    /**
     * The only non-key column taken from PEDT094.
     */
    public static final String EMAIL3 = "EMAIL3";

    //PROPERTY SPARK BUILDER
    public static final String PROPERTY_PEDT002_INCREMENTAL_ALIAS_SOURCE = "PEDT002_INCRE_ALIAS_SOURCE";
    /**
     * The three source aliases differ, so each get in Transformer resolves a different input.
     */
    public static final String PROPERTY_PEDT003_INCREMENTAL_ALIAS_SOURCE = "PEDT003_INCRE_ALIAS_SOURCE";
    public static final String PROPERTY_PEDT094_INCREMENTAL_ALIAS_SOURCE = "PEDT094_INCRE_ALIAS_SOURCE";
    public static final String PROPERTY_T02_JOIN_T03_T94_INCRE_ALIAS_TARGET = "T02_JOIN_T03_T94_INCRE_ALIAS_TARGET";
    /**
     * The source is an incremental file; the two sources below are complete files.
     */
    public static final String PROPERTY_PEDT002_COMPLETE_PHYSICAL_NAME_SOURCE = "PEDT002_PERSONREL_INCREMENTAL.parquet";
    public static final String PROPERTY_PEDT003_COMPLETE_PHYSICAL_NAME_SOURCE = "PEDT003_CCHA_COMPLETE.parquet";
    public static final String PROPERTY_PEDT094_COMPLETE_PHYSICAL_NAME_SOURCE = "PEDT094_CCHA_COMPLETE.parquet";
    public static final String PROPERTY_T02_JOIN_T03_T94_PHYSICAL_NAME_TARGET = "PEDT002_PEDT003_PEDT094_PERSONREL_INCREMENTAL.parquet";

    /**
     * Key that Utils looks up to find the service name.
     */
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    /**
     * Passed to Utils' lookup as the fallback for an unset key.
     */
    public static final String DEFAULT_PROPERTY_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /**
     * Private, so the class cannot be instantiated.
     */
    private Constants() {
        // Intentionally left blank
    }
}
