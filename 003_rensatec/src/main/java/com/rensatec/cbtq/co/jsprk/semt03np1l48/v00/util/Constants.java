/*
 * String constants shared by the job. Aliases and file names tie the JDBC source and the two
 * Parquet targets together. PROPERTY_ keys are read through Utils with the matching DEFAULT_ value
 * as fallback. The SELECT and table fragments are filled in by Query, which replaces "{SCHEMA}".
 * The control-column names and values make up the single row built in Utils.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l48.v00.util;

/**
 * Utility class for storing all constants of the application.
 */
public class Constants {

	//Context Constants
	public static final String PROPERTY_PEDT002_ALIAS_SOURCE = "PEDT002_HOST_COMPLETE";
	public static final String PROPERTY_PEDT002_COMP_ALIAS_TARGET = "PEDT002_ALIAS_TARGET";
	/**
	 * Used directly as the physical file name, not looked up as a property.
	 */
	public static final String PROPERTY_PEDT002_COMPLETE_PHYSICAL_NAME_TARGET = "PEDT002_PERSONREL_COMPLETE.parquet";
	public static final String PROPERTY_PEDT002_TIMESTAMP_ALIAS_TARGET = "PEDT002_TIMESTAMP_ALIAS_TARGET";
	/**
	 * Property key, not a file name; when it is unset, the name on the next line is written.
	 */
	public static final String PROPERTY_PEDT002_TIMESTAMP_PHYSICAL_NAME_TARGET = "W1BD_TIMESTAMP_ALIAS_TARGET";
	public static final String DEFAULT_PROPERTY_PEDT002_TIMESTAMP_PHYSICAL_NAME_TARGET = "BTQ-CO-CONVIVENCIA_PEDTX_PERSONRELATIONS.parquet";

	/**
	 * Keys for the service and schema lookups in Utils; each pairs with the DEFAULT_ value of the
	 * same suffix below.
	 */
	public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
	public static final String PROPERTY_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
	public static final String PROPERTY_SCHEMA_DB2_CBTQ = "SCHEMA_DB2";
	public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
	public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
	public static final String DEFAULT_PROPERTY_SCHEMA_DB2_CBTQ = "PADB2";

	//Constants queries keys
	public static final String SCHEMA = "{SCHEMA}";

	// Query operations.
	public static final String SELECT = "SELECT %s FROM %s";

	// Operation Tables
	public static final String WHERE_TABLE = SCHEMA + ".PEDT002";

	// Column names of the control dataset.
	public static final String DOWNLOAD_DATE = "download_date";
	/**
	 * Column names of the control row, in the order Utils declares them in its schema.
	 */
	public static final String SOURCE_TABLE = "source_table";
	public static final String OBJECT_LABEL = "object_label";
	public static final String TARGET_TABLE = "target_table";

	// Values
	public static final String SOURCE = "PEDT002";
	/**
	 * Fill the first three control columns, in the order source, object, target.
	 */
	public static final String OBJECT = "PERSON_RELATIONS";
	public static final String TARGET = "T_KBTQ_PERSON_RELATIONS";

	private Constants() {}

}
