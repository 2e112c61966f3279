package com.rensatec.cbtq.co.jsprk.diat02rpdl04.v00.util;

/**
 * This class contains constants used in the JobDiat02rpdl04Builder class
 */
public class Constants {

    /**
     * Not instantiable; only the static values are used. Derived values here: DB2_SERVICE_NAME is
     * "db2.CBTQ.BATCH", BTS_SERVICE_NAME is "bts.CBTQ.BATCH" and PEDT011_TARGET_PHYSICAL_NAME is
     * "t_cbtq_pedt011.parquet". UUAA and UUAA_LOWER must stay declared above the fields built from
     * them, because Java rejects forward references in static initialisers.
     */
    private Constants(){}

    /**
     * The uuaa in uppercase
     */
    public static final String UUAA = "CBTQ";
    /**
     * The database service name
     */
    public static final String DB2_SERVICE_NAME = String.format("%s%s%s", "db2.",UUAA,".BATCH");
    /**
     * The bts service name
     */
    public static final String BTS_SERVICE_NAME = String.format("%s%s%s","bts.", UUAA,".BATCH");
    /**
     * The uuaa in lowercase
     */
    public static final String UUAA_LOWER = UUAA.toLowerCase();
    /**
     * The schema of the database SM
     */
    public static final String SCHEMA_SM = "{SCHEMA_SM}";

    /**
     * The schema of the database SL
     */
    public static final String SCHEMA_SL = "{SCHEMA_SL}";

    /**
     * The physical name of the table PEDT011
     */
    public static final String PEDT011 = "PEDT011";
    /**
     * Dot point
     */
    public static final String PUNTO = ".";
    /**
     * The default env of the schema
     */
    public static final String DEFAULT_ENV_SCHEMA = "SCHEMA";
    /**
     * Condition to take all the columns of the table
     */
    public static final String ALL = "*";
    /**
     * Operation from in query sql
     */
    public static final String FROM = " FROM ";
    /**
     * The name of the db2 in uppercase
     */
    public static final String DB2 = "DB2";
    /**
     * The name of the source with the origin database
     */
    public static final String ORIGEN = "ORIGEN";
    /**
     * The name of the result of the table PEDT011
     */
    public static final String RESULT_PEDT011_ALIAS = "result_pedt011";
    /**
     * The name of the physical result of the table PEDT011
     */
    public static final String PEDT011_TARGET_PHYSICAL_NAME = String.format("t_%s_pedt011.parquet", UUAA_LOWER);
    /**
     * The name of the source PEDT011
     */
    public static final String ALIAS011 = "sourceAlias011";
    /**
     * The default DB2 database owner (SL)
     */
    public static final String DEFAULT_DB2_OWNER_SL = "PADB2";
    /**
     * The default DB2 database owner (SM)
     */
    public static final String DEFAULT_DB2_OWNER_SM = "PADB2";
    /**
     * Name of do operation
     */
    public static final String SELECT = "SELECT ";

}
