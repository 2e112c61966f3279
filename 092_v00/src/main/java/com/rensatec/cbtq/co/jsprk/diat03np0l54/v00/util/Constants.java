/*
 * Holds the shared string names for the Cygnus job: property keys with their fallback values,
 * which Utils reads, plus the input-parameter keys, the audit column names and the source column
 * names that Transformer trims and filters.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l54.v00.util;

/**
 * Constants used across the transformer and specs builder for Cygnus.
 * Contains property keys, default values, column names and file names.
 */
public class Constants {

	private Constants() {
	}

	// JSON Model File Name
	public static final String PERSON_REL_CYG = "PERSON_REL_CYG.json";


	// Property keys
	public static final String PROPERTY_CYG_SOURCES_ALIAS = "SOURCES_ALIAS_CYG";
	public static final String PROPERTY_PERSON_REL_CYG_TARGET_ALIAS = "TARGET_ALIAS_PERSON_REL_CYG";
	public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
	public static final String PROPERTY_GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";


	// Default values
	public static final String DEFAULT_CYG_SOURCES_ALIAS = "DATA_PEDTCYG";
	/**
	 * Fallbacks returned by Utils when the matching PROPERTY_ key above is not set in
	 * LRBAProperties.
	 */
	public static final String DEFAULT_PERSON_REL_CYG_TARGET_ALIAS = "PERSON_REL_CYG";
	public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
	public static final String DEFAULT_GF_USER_AUDIT_ID = "CBTQ-CO-JSPRK-DIAT03NP0L54-V00";

	/**
	 * Keys looked up in InputParams for the source and target paths, with no fallback value.
	 */
	public static final String SOURCE_PHYSICAL_NAME = "SOURCE_CYG";
	public static final String TARGET_PHYSICAL_NAME = "TARGET_CYG";

	/**
	 * Passed to functions.col inside functions.hash, so GF_CONCILIATION_ID hashes every column the
	 * JSON select produced, before the other audit columns are added.
	 */
	public static final String SELECT_ALL_COLUMNS = "*";

	// GF audit field names
	public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
	/**
	 * Utils.getPropertyUserAudit also uses this string as its property key.
	 */
	public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
	public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";



	// Cygnus attributes
	public static final String NUMCLIEN_PARJ = "NUMCLIEN_PARJ";
	/**
	 * Transformer trims these two, then drops rows where either is null or empty.
	 */
	public static final String CLAIDENT_CONY = "CLAIDENT_CONY";
	public static final String CODIDENT_CONY = "CODIDENT_CONY";
	public static final String TIMESTAMP_MOD = "TIMESTAMP_MOD";
	public static final String USERID_MOD = "USERID_MOD";
	public static final String TERM_MOD = "TERM_MOD";
	public static final String CENTRO_MOD = "CENTRO_MOD";
	public static final String TERM_ALTA = "TERM_ALTA";
	public static final String FECPER_C_CONY = "FECPER_C_CONY";
	public static final String USERID_ALTA = "USERID_ALTA";
	public static final String CENTRO_ALTA = "CENTRO_ALTA";
	public static final String NOMBRE_CONY = "NOMBRE_CONY";
	public static final String PRIAPE_CONY = "PRIAPE_CONY";
	public static final String SEGAPE_CONY = "SEGAPE_CONY";
	public static final String FECNAC_C_CONY = "FECNAC_C_CONY";
	public static final String FECVEN_C_CONY = "FECVEN_C_CONY";
	public static final String TIPTEL1_C_CONY = "TIPTEL1_C_CONY";
	public static final String PREFIJ1_C_CONY = "PREFIJ1_C_CONY";
	public static final String NUMTEL1_C_CONY = "NUMTEL1_C_CONY";

}
