/*
 * Gathers the string literals the job shares: the PERSON_REL_005 JSON file name given to
 * Utils.transformAlpha, property keys and default values, physical names, the names of the three
 * columns Transformer appends, and the source column names it trims. The private constructor stops
 * instances from being made, so members are only reached statically.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l55.v00.util;

/**
 * This class define the properties and default values in constants
 */
public class Constants {
    //Constants for Props
    private Constants() {
    }

    //Path Json
    public static final String PERSON_REL_005 = "PERSON_REL_005.json";

    //Keys for Properties
    public static final String PROPERTY_005_SOURCES_ALIAS = "SOURCES_ALIAS_005";
    public static final String PROPERTY_PERSON_REL_005_TARGET_ALIAS = "TARGET_ALIAS_PERSON_REL_005";

    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";

    //Default values for Properties
    public static final String DEFAULT_005_SOURCES_ALIAS = "DATA_PEDT005";
    /**
     * This holds the target alias text, while the constant named PERSON_REL_005 above holds the
     * file name with the .json suffix; the two are not interchangeable.
     */
    public static final String DEFAULT_PERSON_REL_005_TARGET_ALIAS = "PERSON_REL_005";

    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_GF_USER_AUDIT_ID = "CBTQ-CO-JSPRK-DIAT03NP0L55-V00";

    public static final String SOURCE_PHYSICAL_NAME = "SOURCE_005";
    public static final String TARGET_PHYSICAL_NAME = "TARGET_005";

    //Columns calculated
    public static final String SELECT_ALL_COLUMNS = "*";
    /**
     * Transformer fills this with the hash of every column present after the select, cast to text.
     */
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
    /**
     * Filled with one literal value from Utils.getPropertyUserAudit for every row.
     */
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    /**
     * Filled with current_timestamp, which Spark evaluates once per query, so all rows of a run
     * share the value.
     */
    public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";

    //Columns for 005
    public static final String NUMCLIEN ="NUMCLIEN";
    public static final String PENSEQR ="PENSEQR";
    public static final String PETCODR ="PETCODR";
    public static final String PEANOMR ="PEANOMR";
    public static final String PETPARR ="PETPARR";
    public static final String PENNCTR ="PENNCTR";
    public static final String PEANOFR ="PEANOFR";
    public static final String PETTTER ="PETTTER";
    public static final String PENPRER ="PENPRER";
    public static final String PENNUMR ="PENNUMR";
    public static final String PENEXTR ="PENEXTR";
    public static final String PEADIRR ="PEADIRR";
    public static final String PETPAIS ="PETPAIS";
    public static final String PETDEPT ="PETDEPT";
    public static final String PETCIUD ="PETCIUD";
    public static final String PEACIUD ="PEACIUD";
    public static final String NUMTER ="NUMTER";
    public static final String USUARIO ="USUARIO";
    public static final String PENOFMOD ="PENOFMOD";
    public static final String PEHSTAMP ="PEHSTAMP";
    public static final String PETTTER_SEC ="PETTTER_SEC";
    public static final String PENPRER_SEC ="PENPRER_SEC";
    public static final String PENNUMR_SEC ="PENNUMR_SEC";
    public static final String PENEXTR_SEC ="PENEXTR_SEC";
}
