/*
 * Holds the shared string keys for the job: dataset aliases, property names with their default
 * values, an input parameter name, a table name, column names and the filter value.
 */
package com.rensatec.cbtq.co.jsprk.evet03tip9l04.v00.util;

/**
 * Constants
 * <p>
 * Constants Class
 */
public final class Constants {
	/**
	 * The source alias must match what the builder registers and what Transformer reads.
	 */
	public static final String SOURCE_ALIAS_CUSTOMER_INDICATORS_DATA = "customer_indicator_source";

	/**
	 * Each PROPERTY_NAME constant is paired with the DEFAULT constant after it and passed to
	 * getDefault in Utils.
	 */
	public static final String PROPERTY_NAME_CBTQ_ORACLE_SERVICE_NAME = "ORACLE_DATA_SERVICE_NAME";
	public static final String DEFAULT_CBTQ_ORACLE_SERVICE_NAME = "oracle.CBTQ.BATCH";

	public static final String PROPERTY_NAME_USER_AUDIT = "USER_AUDIT_BRICKELL";
	public static final String DEFAULT_USER_AUDIT = "EVET03TIP9L04";

	public static final String PROPERTY_NAME_CBTQ_BTS_SERVICE_NAME = "CBTQ_BTS_SERVICE_NAME";
	public static final String DEFAULT_CBTQ_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

	public static final String TARGET_ALIAS_DELETE_CUSTOMER_INDICATORS = "customer_indicator_target";
	public static final String INPUT_PARAM_CUSTOMER_FILE_NAME = "CUSTOMER_INDICATORS_FILE_NAME";

	public static final String CUSTOMER_INDICATORS_PHYSICAL_NAME = "CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD";

	/**
	 * These column names must exist in the Parquet input, or the select fails.
	 */
	public static final String INDICATOR_NAME = "INDICATOR_NAME";
	public static final String BRICKELL_INDICATOR = "HAS_FOREIGN_PRODUCTS";
	public static final String CUSTOMER_ID = "CUSTOMER_ID";

	private Constants() {

	}
}
