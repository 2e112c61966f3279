package com.rensatec.cbtq.co.jsprk.evet03tepil04.v00.util;

/**
 * Property keys of the job, each with the default used when the key is not set, and the columns
 * of the query.
 */
public final class Constants {

	private Constants() {
	}

	public static final String PROPERTY_SOURCE_ALIAS = "SOURCE_ALIAS_ROWDATA";
	public static final String PROPERTY_TARGET_ALIAS = "TARGET_ALIAS_ROWDATA";
	public static final String PROPERTY_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
	public static final String PROPERTY_SCHEMA_DB2 = "SCHEMA_DB2";
	public static final String PROPERTY_SOURCE_TABLE_NAME = "SOURCE_TABLE_NAME";
	public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
	public static final String PROPERTY_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME";

	public static final String DEFAULT_SOURCE_ALIAS = "ROWDATA";
	public static final String DEFAULT_TARGET_ALIAS = "DATA_ROWDATA";
	public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
	public static final String DEFAULT_SCHEMA_DB2 = "PADB2";
	public static final String DEFAULT_SOURCE_TABLE_NAME = "ROWDATA";
	public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
	public static final String DEFAULT_TARGET_PHYSICAL_NAME = "EVET03TEPIL04.parquet";

	/**
	 * The fields of model.RowData, in SELECT order.
	 */
	public static final String CAMPO1 = "CAMPO1";
	public static final String CAMPO2 = "CAMPO2";
	public static final String CAMPO3 = "CAMPO3";

	/**
	 * Column list, schema and table: "SELECT CAMPO1, CAMPO2, CAMPO3 FROM PADB2.ROWDATA" by default.
	 */
	public static final String SELECT_COLUMNS = "SELECT %s FROM %s.%s";
}
