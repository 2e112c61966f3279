/*
 * Holds the string constants shared by the builder, Transformer and Alpha: type keywords, source
 * column names, audit column names, the mapping resource name, property keys and defaults. The
 * builder and Transformer find each other's datasets only through the shared alias constants, so
 * an alias must be changed here rather than copied as a literal.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.utils;

public class Constants {

    /**
     * The private constructor prevents instantiation; the class only carries static fields.
     */
    private Constants ()
    {
        // Not implemented
    }

    /**
     * Alpha compares these with newType.toUpperCase(), so they must stay upper case or no type
     * string would ever match.
     */
    public static final String NUMBER = "NUMBER";
    public static final String DATE = "DATE";
    public static final String TIMESTAMP = "TIMESTAMP";
    /**
     * Name passed to Utils.transformAlpha to obtain the columns Transformer selects.
     */
    public static final String PERSONREL_JOIN = "personrel_t02_t03_t94.json";
    /**
     * Transformer looks up the names from NUMCLIEN to EMAIL3 with col, so each must match a column
     * in the Parquet source or Spark cannot resolve it.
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
    public static final String EMAIL3 = "EMAIL3";
    /**
     * Expands to every column present when hash is applied: all selected data columns, but not the
     * audit columns added after it.
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    /**
     * Audit columns Transformer appends after deduplication: a hash-based string id, the
     * configured user and the run timestamp.
     */
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";

    /**
     * The source alias is the key Transformer reads, and the target alias is the key it writes.
     */
    public static final String PROPERTY_PEDT_JOIN_ALIAS_SOURCE = "PEDT02_PEDT03_JOIN_PEDT94_ALIAS_SOURCE";
    public static final String PROPERTY_PERSONREL_T02_T03_T94_ALIAS_TARGET = "PERSONREL_T02_T03_T94_ALIAS_TARGET";
    public static final String PROPERTY_PEDT_JOIN_PHYSICAL_NAME_SOURCE = "PEDT_JOIN_SOURCE";
    public static final String PROPERTY_PERSONREL_JOIN_PHYSICAL_NAME_TARGET = "PRESONREL_JOIN";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_GF_USER_AUDIT_ID = "USER_AUDIT_ID_T02_T03_T94";
    public static final String DEFAULT_GF_USER_AUDIT_ID = "CBTQ-CO-JSPRK-DIAT03NP0L52-V00";
    public static final String DEFAULT_PROPERTY_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
}
