/*
 * Holds the job's fixed strings: type names that Alpha matches, property keys with their default
 * values for Utils, input and output column names, and the stack expression. It also holds
 * resource names and section keys for the model file and the country mapping file. The column
 * names must match the input Parquet schema and the NATIONALITY.json model, because Spark receives
 * them as plain strings.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util;

public final class Constants {

  private Constants() { /* Do nothing */ }

  public static final String NUMBER = "NUMBER";

  public static final String DATE = "DATE";

  public static final String TIMESTAMP = "TIMESTAMP";

  public static final String NATIONALITY_JSON = "NATIONALITY.json";

  /**
   * Utils passes each PROPERTY_ key below to LRBAProperties.getDefault together with its DEFAULT_
   * counterpart.
   */
  public static final String DEFAULT_JOIN_SOURCE_ALIAS = "JOIN_PEDT094_PEDT001";

  public static final String PROPERTY_PHYSICAL_NAME_JOIN_SOURCE = "PHYSICAL_NAME_JOIN_COMPLETE";

  public static final String DEFAULT_JOIN_SOURCE_PHYSICAL_NAME =
      "JOIN_PEDT094_PEDT001_COMPLETE.parquet";

  public static final String DEFAULT_ALPHA_TARGET_ALIAS = "ALPHA_MODEL";

  public static final String PROPERTY_PHYSICAL_NAME_ALPHA_TARGET =
      "PHYSICAL_NAME_ALPHA_COMPLETE";

  public static final String DEFAULT_ALPHA_TARGET_PHYSICAL_NAME =
      "T_KBTQ_CUST_NATIONALITIES_COMPLETE.parquet";

  public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

  public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

  public static final String PROPERTY_JOIN_SOURCE_ALIAS = "JOIN_SOURCE_ALIAS";

  public static final String PROPERTY_ALPHA_TARGET_ALIAS = "ALPHA_TARGET_ALIAS";

  public static final String ERROR_RESOURCE_NOT_FOUND = "Resource not found: ";

  public static final String ERROR_JSON_TRANSFORM = "Error in the Json of the transformAlpha: ";

  public static final String NUMCLIEN = "NUMCLIEN";

  public static final String CODPAIS1 = "CODPAIS1";

  public static final String CODPAIS2 = "CODPAIS2";

  public static final String CODPAIS3 = "CODPAIS3";

  public static final String FEULMOD = "FEULMOD";

  public static final String HORULMOD = "HORULMOD";

  public static final String USUARMOD = "USUARMOD";

  public static final String TERMOD = "TERMOD";

  public static final String OFIMOD = "OFIMOD";

  public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";

  public static final String G_COUNTRY_NATIONALITY_ID = "G_COUNTRY_NATIONALITY_ID";

  public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";

  public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";

  public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";

  public static final String DEFAULT_USER_AUDIT_ID = "CBTQ-CO-JSPRK-SEMT03NP1L68-V00";

  public static final String NATIONALITY_TYPE = "NATIONALITY_TYPE";

  /**
   * Unpivots the three code columns into three rows, tagging each with '1', '2' or '3' in
   * NATIONALITY_TYPE and putting the code in G_COUNTRY_NATIONALITY_ID. The column names inside
   * this string must match CODPAIS1 to CODPAIS3.
   */
  public static final String EXPR_STACK_NATIONALITIES =
      "stack(3, '1', CODPAIS1, '2', CODPAIS2, '3', CODPAIS3) as (NATIONALITY_TYPE, "
          + "G_COUNTRY_NATIONALITY_ID)";

  public static final String SELECT_ALL_COLUMNS = "*";

  public static final String EMPTY_STRING = "";

  public static final String COUNTRY_MAPPING_FILE = "country-mappings.json";

  public static final String ERROR_LOADING = "Error loading country mappings";

  /**
   * These are the section keys of the country mapping file. IsoCountry merges the sections in the
   * order iso, legacy, unknown, so a later section overrides an earlier one when both share a key.
   */
  public static final String UNKNOWN_MAPPINGS = "unknownMappings";

  public static final String LEGACY_MAPPINGS = "legacyMappings";

  public static final String ISO_MAPPINGS = "isoMappings";

  public static final String COUNTRY_NOT_FOUND = "Country mappings file not found: ";

}
