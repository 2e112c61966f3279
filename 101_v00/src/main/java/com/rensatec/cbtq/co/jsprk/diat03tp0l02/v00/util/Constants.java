package com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util;

/**
 * The Class Constants.
 *
 */
public final class Constants {

	/**
	 * Constructor de clase Constants
	 */
	private Constants() {
	}

	/** The Constant PROPERTY_FILEDATE. */
	public static final String PROPERTY_FILEDATE = "FECHA";

	
	/** The Constant PARQUET_FORMAT. */
	public static final String PARQUET_FORMAT = ".parquet";

	/**
	 * Constantes Source
	 */

	/** The Constant ALIAS_SOURCE_INDICATORS. */
	public static final String ALIAS_SOURCE_INDICATORS = "ALIAS_SOURCE_INDICATORS";

	/** The Constant ALIAS_SOURCE_INDICATORS_DEFAULT. */
	public static final String ALIAS_SOURCE_INDICATORS_DEFAULT = "inputIndicators";

	/** The Constant ALIAS_SOURCE_INDICAT. */
	public static final String ALIAS_SOURCE_INDICAT = "ALIAS_SOURCE_INDICAT";
	/** The Constant ALIAS_SOURCE_INDICAT_DEFAULT. */
	public static final String ALIAS_SOURCE_INDICAT_DEFAULT = "inputIndicat";

	/** The Constant PHYSICAL_NAME_INPUT_INDICATORS. */
	public static final String PHYSICAL_NAME_INPUT_INDICATORS = "PHYSICAL_NAME_INPUT_INDICATORS";

	/** The Constant PHYSICAL_NAME_INPUT_INDICATORS_DEFAULT. */
	public static final String PHYSICAL_NAME_INPUT_INDICATORS_DEFAULT = "t_customer_login_indicators_";

	/** The Constant SERVICE_NAME_BTS. */
	public static final String SERVICE_NAME_BTS = "SERVICE_NAME_BTS";

	/** The Constant SERVICE_NAME_BTS_DEFAULT. */
	public static final String SERVICE_NAME_BTS_DEFAULT = "bts.CBTQ.BATCH";

	/**
	 * Constantes Target
	 */

	/** The Constant ALIAS_TARGET_INDICATORS_INSERT. */
	public static final String ALIAS_TARGET_INDICATORS_INSERT = "ALIAS_TARGET_INDICATORS_INSERT";

	/** The Constant ALIAS_TARGET_INDICATORS_INSERT_DEFAULT. */
	public static final String ALIAS_TARGET_INDICATORS_INSERT_DEFAULT = "outputInsertIndicators";


	/** The Constant ALIAS_TARGET_INDICATORS_UPSERT_DEFAULT. */
	public static final String ALIAS_TARGET_INDICATORS_UPSERT_DEFAULT = "outputUpsertIndicators";

	/** The Constant SERVICE_NAME_ORACLE. */
	public static final String SERVICE_NAME_ORACLE = "SERVICE_NAME_ORACLE";

	/** The Constant SERVICE_NAME_ORACLE_DEFAULT. */
	public static final String SERVICE_NAME_ORACLE_DEFAULT = "oracle.CBTQ.BATCH";

	/** The Constant PHYSICAL_NAME_TARGET. */
	public static final String PHYSICAL_NAME_TARGET = "PHYSICAL_NAME_TARGET";

	/** The Constant PHYSICAL_NAME_TARGET_DEFAULT. */
	public static final String PHYSICAL_NAME_TARGET_DEFAULT = "CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD";

	/** The Constant RECORD_ID. */
	public static final String RECORD_ID = "RECORD_ID";

	/** The Constant SEQUENCE_AUTOINCREMENTO. */
	public static final String SEQUENCE_AUTOINCREMENTO = "CBTQ.Q_CBTQ_AI_INDICATORS";

	/*
	 * Constantes Transformer
	 */
	/**
	 * The Constant ORIGEN
	 */
	public static final String ORIGEN = "ORIGEN";

	/** The Constant CODE_HASH */
	public static final String CODE_HASH = "CODE_HASH";

	/** The Constant LOCALDB2 */
	public static final String LOCALDB2 = "LOCALDB2";

	/** The Constant GLOBALORA */
	public static final String GLOBALORA = "GLOBAORA";

	/** The Constant LAG_ORIGEN */
	public static final String LAG_ORIGEN = "LAG_ORIGEN";

	/** The Constant LEAD_ORIGEN */
	public static final String LEAD_ORIGEN = "LEAD_ORIGEN";

	/** The Constant LAG_HASH */
	public static final String LAG_HASH = "LAG_HASH";

	/** The Constant ORDER */
	public static final String ORDER = "ORDER";


	/** The Constant BAND_UPDATE_TYPE. */
	public static final String BAND_UPDATE_TYPE = "BAND_UPDATE_TYPE";

	/** The Constant CUSTOMER_ID */
	public static final String CUSTOMER_ID = "CUSTOMER_ID";

	/** The Constant INDICATOR_NAME */
	public static final String INDICATOR_NAME = "INDICATOR_NAME";

	/** The Constant CUST_SECUR_IND_TYPE */
	public static final String CUST_SECUR_IND_TYPE = "CUST_SECUR_IND_TYPE";

	/** The Constant ACTIVE_FLAG_IND_TYPE */
	public static final String ACTIVE_FLAG_IND_TYPE = "ACTIVE_FLAG_IND_TYPE";

	/** The Constant G_RECORD_INDICATOR */
	public static final String G_RECORD_INDICATOR = "G_RECORD_INDICATOR";

	/** The Constant INSERT  */
	public static final String INSERT  = "INSERT";

	/** The Constant UPSERT */
	public static final String UPSERT = "UPSERT";

	/** The Constant DELETE */
	public static final String DELETE = "DELETE";

	/** The Constant OTHER */
	public static final String OTHER = "OTHER";
}
