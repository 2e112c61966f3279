/*
 * Holds the column names the transform selects and joins on, and the aliases, file names and
 * service-name property used by the builder, the transform and Utils.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l51.v00.utils;

/**
 * Class containing all the constants used in the project.
 *
 */
public class Constants {

    /**
     * Columns read from the T02 source; NUMCLIEN is the join key kept in the output.
     */
    public static final String NUMCLIEN = "NUMCLIEN";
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
    /**
     * Columns read from the T03 source. Its key has its own name, so it stays distinct from
     * NUMCLIEN after the join and can be dropped by name.
     */
    public static final String NUMCLIEN03 = "NUMCLIEN03";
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
    /**
     * The T94 key, dropped after the join like NUMCLIEN03, and EMAIL3, the only data column taken
     * from that source.
     */
    public static final String NUMCLIEN94 = "NUMCLIEN94";
    public static final String EMAIL3 = "EMAIL3";


    /**
     * These aliases register the sources in the builder and are the keys of the map the transform
     * reads, so each value must match in both places.
     */
    public static final String PROPERTY_PEDT002_COMPLETE_ALIAS_SOURCE = "PEDT002_ALIAS_SOURCE";
    public static final String PROPERTY_PEDT003_COMPLETE_ALIAS_SOURCE = "PEDT003_ALIAS_SOURCE";
    public static final String PROPERTY_PEDT094_COMPLETE_ALIAS_SOURCE = "PEDT094_ALIAS_SOURCE";

    /**
     * Key under which the transform returns its output; it matches the alias registered for the
     * target.
     */
    public static final String PROPERTY_T02_JOIN_T03_T94_ALIAS_TARGET = "T02_JOIN_T03_T94_C0MPLETE_ALIAS_TARGET";

    /**
     * Parquet file names the three sources are read from and the target is written to.
     */
    public static final String PROPERTY_PEDT002_COMPLETE_PHYSICAL_NAME_SOURCE = "PEDT002_PERSONREL_COMPLETE.parquet";
    public static final String PROPERTY_PEDT003_COMPLETE_PHYSICAL_NAME_SOURCE = "PEDT003_CCHA_COMPLETE.parquet";
    public static final String PROPERTY_PEDT094_COMPLETE_PHYSICAL_NAME_SOURCE = "PEDT094_CCHA_COMPLETE.parquet";

    public static final String PROPERTY_T02_JOIN_T03_T94_PHYSICAL_NAME_TARGET = "PEDT002_PEDT003_PEDT094_PERSONREL_COMPLETE.parquet";

    /**
     * Property looked up by Utils, which falls back to the default below when it is not set.
     */
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    public static final String DEFAULT_PROPERTY_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private Constants() { }

}
