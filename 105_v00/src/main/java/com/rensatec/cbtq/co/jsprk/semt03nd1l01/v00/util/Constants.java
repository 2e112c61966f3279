/*
 * Holds the property keys the job looks up and the fallback values Utils returns when a key is not
 * set.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l01.v00.util;

public final class Constants {

	// Properties names
	public static final String PROPERTY_NAME_DATA_FILENAME = "BTS_DATA_FILENAME";
	public static final String PROPERTY_NAME_TIMESTAMP_FILENAME = "BTS_TIMESTAMP_FILENAME";
	public static final String PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_TARGET = "ALIAS_BTS_TIMESTAMP_TARGET";
	public static final String PROPERTY_NAME_ALIAS_BTS_DATA_TARGET = "ALIAS_BTS_DATA_TARGET";
	public static final String PROPERTY_NAME_ALIAS_DB2_SOURCE = "ALIAS_DB2_SOURCE";
	public static final String PROPERTY_NAME_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
	public static final String PROPERTY_NAME_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
	public static final String PROPERTY_NAME_SCHEMA_DB2_CBTQ = "SCHEMA_DB2_CBTQ";
	/**
	 * This key only sets the schema in front of the PMDT022 table in the join, while the other
	 * four tables use SCHEMA_DB2_CBTQ.
	 */
	public static final String PROPERTY_NAME_SCHEMA_022_DB2_CBTQ = "SCHEMA_DB2_022_CBTQ";
	
	// Property values
	public static final String BTS_DATA_FILENAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet";
	/**
	 * The default timestamp file name lacks the _CDB2 suffix of the data file name, so the two
	 * Parquet targets do not write to the same default file.
	 */
	public static final String BTS_TIMESTAMP_FILENAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS.parquet";
	/**
	 * These aliases link the source, the transform map keys and the targets, and every caller
	 * reads them through Utils.
	 */
	public static final String DEFAULT_ALIAS_BTS_TIMESTAMP_TARGET = "btsTimestampTarget";
	public static final String DEFAULT_ALIAS_BTS_DATA_TARGET = "btsDataTarget";
	public static final String DEFAULT_ALIAS_DB2_SOURCE = "db2Source";
	public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
	public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
	public static final String DEFAULT_SCHEMA_DB2_CBTQ = "PADB2";
	/**
	 * Both schema defaults are equal, so with neither property set all five tables are read from
	 * the same schema.
	 */
	public static final String DEFAULT_SCHEMA_022_DB2_CBTQ = "PADB2";

	private Constants() {
		// utility class.
	}

}
