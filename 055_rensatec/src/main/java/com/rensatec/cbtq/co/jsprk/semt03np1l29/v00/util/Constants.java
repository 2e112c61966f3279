/*
 * Holds the property keys, fallback values, column names and flag values the job uses. Utils reads
 * the first three groups of keys and defaults. The builder and transformer use the rest.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l29.v00.util;

public final class Constants {

	/**
	 * Keys looked up in LRBAProperties, each paired in Utils with one of the defaults below.
	 */
	public static final String PROPERTY_NAME_T01_DATASET_ALPHA_ALIAS_02 = "T01_FINAL_ALPHA_DATASET_SOURCE_ALIAS_02_ADDRESS";
	public static final String PROPERTY_NAME_T03_DATASET_ALPHA_ALIAS_02 = "T03_FINAL_ALPHA_DATASET_SOURCE_ALIAS_02_ADDRESS";
	public static final String PROPERTY_NAME_T01_ALPHA_DATA_PHYSICAL_NAME_02 = "T01_FINAL_DATASET_PHYSICAL_NAME_02_ADDRESS";
	public static final String PROPERTY_NAME_T03_ALPHA_DATA_PHYSICAL_NAME_02 = "T03_FINAL_DATASET_PHYSICAL_NAME_02_ADDRESS";
	public static final String PROPERTY_NAME_BTS_SERVICENAME = "BTS_SERVICE_NAME";
	public static final String PROPERTY_NAME_COMPLETE_DATASET_TARGET_ALIAS = "COMPLETE_FINAL_DATASET_TARGET_ALIAS_ADDRESS";
	public static final String PROPERTY_NAME_COMPLETE_DATASET_PHYSICAL_NAME = "COMPLETE_FINAL_DATASET_PHYSICAL_NAME_ADDRESS";
	
	/**
	 * Fallbacks returned when the matching property is not set.
	 */
	public static final String DEFAULT_T01_ALPHA_ALIAS_02 = "T01_COMPLETE_02";
	public static final String DEFAULT_T03_ALPHA_ALIAS_02 = "T03_COMPLETE_02";
	public static final String DEFAULT_T01_ALPHA_PHYSICAL_NAME_02 = "T_KBTQ_CUSTOMER_CCHA_T01_ADDRESS.parquet";
	public static final String DEFAULT_T03_ALPHA_PHYSICAL_NAME_02 = "T_KBTQ_CUSTOMER_CCHA_T03_ADDRESS.parquet";
	public static final String DEFAULT_COMPLETE_DATASET_TARGET_ALIAS = "CCHAN_COMPLETE";
	public static final String DEFAULT_COMPLETE_DATASET_PHYSICAL_NAME = "T_KBTQ_CUSTOMER_CCHA_ADDRESS.parquet";
	
	/**
	 * Default service name used for both sources and the target.
	 */
	public static final String BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
	/**
	 * Column names that must exist in both input datasets. They serve as the partition key, the
	 * ordering date and the main-address flag.
	 */
	public static final String GF_CNTCT_CHAN_ACCESS_KEY_ID = "GF_CNTCT_CHAN_ACCESS_KEY_ID";
	public static final String GF_RESIDENCE_DATE = "GF_RESIDENCE_DATE";
	public static final String G_MAIN_CONTACT_CHAN_IND_TYPE = "G_MAIN_CONTACT_CHAN_IND_TYPE";
	/**
	 * Flag values written to G_MAIN_CONTACT_CHAN_IND_TYPE: one marks the main address, the other a
	 * demoted one.
	 */
	public static final String FIRST_PREFEREND_ADDRESS = "Y";
	public static final String SECOND_PREFEREND_ADDRESS = "N";
	private Constants() {}
}
