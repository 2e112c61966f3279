/*
 * Holds the job's shared string constants: source and target aliases, property keys paired with
 * default values, column and table names used by Query and Utils, and a file extension; the
 * private constructor prevents instances.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util;

public final class Constants {

    private Constants() {}

    // Sources
    public static final String PROPERTY_PEDT007_ALIAS_SOURCE = "DOWNLOAD_PEDT007_COMP";
    //  Targets
    public static final String PROPERTY_PEDT007_COMP_ALIAS_TARGET = "PEDTAE1_ALIAS_TARGET";
    /**
     * Alias of the second Parquet target, whose physical name is resolved at runtime rather than
     * fixed.
     */
    public static final String PROPERTY_TARGET_PEDT007_TIMESTAMP_ALIAS = "PEDT007_TIMESTAMP_ALIAS_TARGET";
    /**
     * Used directly as the first target's physical name, with no property lookup.
     */
    public static final String PROPERTY_PEDT007_COMPLETE_PHYSICAL_NAME_TARGET = "PEDT007_COMPLETE.parquet";
    /**
     * Property key, not a file name: Utils.getPropertyBTSTimestampTarget looks it up and falls
     * back to DEFAULT_PROPERTY_PEDT007_TARGET_TIMESTAMP.
     */
    public static final String PROPERTY_PEDT007_TARGET_TIMESTAMP = "PEDT007_TIMESTAMP_PHYSICAL_NAME_TARGET";
    //  Services
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    /**
     * Key for the DB2 service name; paired with DEFAULT_DB2_SERVICE_NAME in Utils.
     */
    public static final String PROPERTY_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    /**
     * Key for the schema that replaces the placeholder in Query's FROM clause.
     */
    public static final String PROPERTY_SCHEMA_DB2_CBTQ = "SCHEMA_DB2";
    //  Default values
    public static final String DEFAULT_PROPERTY_PEDT007_TARGET_TIMESTAMP = "BTQ-CO-CONVIVENCIA_PEDTX_DATABUSINESSGROUP.parquet";
    /**
     * Fallbacks for the property keys above, each passed alongside its key to getDefault in Utils.
     */
    public static final String DEFAULT_BTS_SERVICE_NAME= "bts.CBTQ.BATCH";
    public static final String DEFAULT_DB2_SERVICE_NAME= "db2.CBTQ.BATCH";
    public static final String DEFAULT_PROPERTY_SCHEMA_DB2_CBTQ="PADB2";
    // Columns
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String NUMCLIEN_REL = "NUMCLIEN_REL";
    public static final String CODRELAC = "CODRELAC";
    public static final String PORCPART = "PORCPART";
    public static final String FEALRELA = "FEALRELA";
    public static final String NUMTER = "NUMTER";
    public static final String USUARIO = "USUARIO";
    public static final String PENOFMOD = "PENOFMOD";
    public static final String PEHSTAMP = "PEHSTAMP";
    // Tables
    public static final String PEDT007 = "PEDT007";
    public static final String DATABUSINESSRELGROUP = "DATABUSINESSRELGROUP";
    public static final String T_KBTQ_CUST_REL_BUSINESS_GR = "T_KBTQ_CUST_REL_BUSINESS_GR";
    // File formats
    public static final String PARQUET = ".parquet";

}
