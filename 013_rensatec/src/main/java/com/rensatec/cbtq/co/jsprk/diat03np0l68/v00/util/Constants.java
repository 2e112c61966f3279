package com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.util;

/**
 * Keys of the country mapping JSON. Later groups override earlier ones on the same code.
 */
public final class Constants {

    private Constants() {
        // Prevent instantiation
    }

    // Data types
    public static final String NUMBER = "NUMBER";
    /**
     * These are compared against the upper-cased newType, so they must stay upper case.
     */
    public static final String DATE = "DATE";
    public static final String TIMESTAMP = "TIMESTAMP";

    // File names
    public static final String NATIONALITY_JSON = "NATIONALITY.json";

    // Join source default values
    public static final String DEFAULT_JOIN_SOURCE_ALIAS = "JOIN_PEDT094_PEDT001";

    // Property names for source
    public static final String PROPERTY_PHYSICAL_NAME_JOIN_SOURCE = "PHYSICAL_NAME_JOIN_INCREMENTAL";
    /**
     * Defaults like this apply only when the matching property is absent.
     */
    public static final String DEFAULT_JOIN_SOURCE_PHYSICAL_NAME = "JOIN_PEDT094_PEDT001_INCREMENTAL.parquet";

    // Alpha target default values
    public static final String DEFAULT_ALPHA_TARGET_ALIAS = "ALPHA_MODEL";

    // Property names for alpha target
    public static final String PROPERTY_PHYSICAL_NAME_ALPHA_TARGET = "PHYSICAL_NAME_ALPHA_INCREMENTAL";
    public static final String DEFAULT_ALPHA_TARGET_PHYSICAL_NAME = "T_KBTQ_CUST_NATIONALITIES_INCR.parquet";

    // Deleted target default values
    public static final String DEFAULT_DELETED_TARGET_ALIAS = "DELETED_RECORDS";

    // Property names for deleted target
    public static final String PROPERTY_PHYSICAL_NAME_DELETED_TARGET = "PHYSICAL_NAME_DELETE_NATIONALITIES";
    public static final String DEFAULT_DELETED_TARGET_PHYSICAL_NAME = "CUSTOMER_NATIONALITIES_DELETED.parquet";

    // BTS Service Name default values
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    // Property names for BTS Service Name
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    // Property names for source alias
    public static final String PROPERTY_JOIN_SOURCE_ALIAS = "JOIN_SOURCE_ALIAS";

    // Property names for target alias
    public static final String PROPERTY_ALPHA_TARGET_ALIAS = "ALPHA_TARGET_ALIAS";
    public static final String PROPERTY_DELETED_TARGET_ALIAS = "DELETED_TARGET_ALIAS";

    // Error messages
    public static final String ERROR_RESOURCE_NOT_FOUND = "Resource not found: ";
    public static final String ERROR_JSON_TRANSFORM = "Error in the Json of the transformAlpha: ";

    // Source field names
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String CODPAIS1 = "CODPAIS1";
    public static final String CODPAIS2 = "CODPAIS2";
    public static final String CODPAIS3 = "CODPAIS3";
    public static final String FEULMOD = "FEULMOD";
    public static final String HORULMOD = "HORULMOD";
    public static final String USUARMOD = "USUARMOD";
    public static final String TERMOD = "TERMOD";
    public static final String OFIMOD = "OFIMOD";

    // Target field names
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";
    public static final String G_COUNTRY_NATIONALITY_ID = "G_COUNTRY_NATIONALITY_ID";
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";

    // User audit default value
    public static final String DEFAULT_USER_AUDIT_ID = "CBTQ-CO-JSPRK-DIAT03NP0L68-V00";

    // Stack expression field names
    public static final String NATIONALITY_TYPE = "NATIONALITY_TYPE";
    /**
     * The column names inside stack must match the CODPAIS constants selected before it. The
     * second output alias must equal G_COUNTRY_NATIONALITY_ID, because Transformer filters and
     * maps by that constant.
     */
    public static final String EXPR_STACK_NATIONALITIES = "stack(3, '1', CODPAIS1, '2', CODPAIS2, '3', CODPAIS3) as (NATIONALITY_TYPE, G_COUNTRY_NATIONALITY_ID)";

    // Select all columns
    public static final String SELECT_ALL_COLUMNS = "*";

    // String constants
    public static final String EMPTY_STRING = "";

    // Country mapping constants
    public static final String COUNTRY_MAPPING_FILE = "country-mappings.json";
    public static final String ERROR_LOADING = "Error loading country mappings";
    /**
     * These are the group keys inside country-mappings.json. They are loaded iso first, then
     * legacy, then unknown.
     */
    public static final String UNKNOWN_MAPPINGS = "unknownMappings";
    public static final String LEGACY_MAPPINGS = "legacyMappings";
    public static final String ISO_MAPPINGS = "isoMappings";
    public static final String COUNTRY_NOT_FOUND = "Country mappings file not found: ";

}
