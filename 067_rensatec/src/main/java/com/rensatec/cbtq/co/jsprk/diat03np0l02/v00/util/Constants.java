package com.rensatec.cbtq.co.jsprk.diat03np0l02.v00.util;

/**
 * Class with the properties included in the job.properties file.
 */
public final class Constants {
	/**
	 * Constructor to avoid having an implicit public one.
	 */
	private Constants() {
	}

	/**
	 * The ODATE property name.
	 */
	public static final String PROPERTY_FILEDATE = "FECHA";

	/**
	 * Datos basicos Source alias property field name.
	 */
	public static final String ALIAS_SOURCE_DATOS_BASICOS = "ALIAS_SOURCE_DATOS_BASICOS";
	/**
	 * Datos basicos Source alias default value.
	 */
	public static final String ALIAS_SOURCE_DATOS_BASICOS_DEFAULT = "inputFileDatosBasicos";

	/**
	 * Datos basicos Source physical name property field name.
	 */
	public static final String PHYSICAL_NAME_DATOS_BASICOS_KNDTPNC = "PHYSICAL_NAME_DATOS_BASICOS_KNDTPNC";
	/**
	 * Datos basicos Source physical name default value.
	 */
	public static final String PHYSICAL_NAME_DATOS_BASICOS_KNDTPNC_DEFAULT = "dataDATOSBASICOSKNDTPNC_";

	/**
	 * Source Datos basicos service name property field name.
	 */
	public static final String SERVICE_NAME_BTS = "SERVICE_NAME_BTS";
	/**
	 * Source Datos basicos service name default value.
	 */
	public static final String SERVICE_NAME_BTS_DEFAULT = "bts.CBTQ.BATCH";

	/**
	 * Source Kndtusu alias property field name.
	 */
	public static final String ALIAS_SOURCE_KNDTUSU = "ALIAS_SOURCE_KNDTUSU";
	/**
	 * Source Kndtusu alias default value.
	 */
	public static final String ALIAS_SOURCE_KNDTUSU_DEFAULT = "inputFileKndtusu";

	/**
	 * Source Kndtusu physical name property field name.
	 */
	public static final String PHYSICAL_NAME_KNDTUSU = "PHYSICAL_NAME_KNDTUSU";
	
	/**
	 * Source Kndtusu physical name default value.
	 */
	public static final String PHYSICAL_NAME_KNDTUSU_DEFAULT = "dataKNDTUSU_";
	/**
	 * Source Kndtusu service name property field name.
	 */
	public static final String SERVICE_NAME_BTS_CUSU = "SERVICE_NAME_BTS_CUSU";
	/**
	 * Source Kndtusu service name default value.
	 */
	public static final String SERVICE_NAME_BTS_CUSU_DEFAULT = "bts.CUSU.BATCH";

	/**
	 * Target Kndtusu alias property field name.
	 */
	public static final String ALIAS_TARGET_KNDTUSU = "ALIAS_TARGET_KNDTUSU";
	/**
	 * Target Kndtusu alias default value.
	 */
	public static final String ALIAS_TARGET_DEFAULT = "outputFileJoinDatosBasicosKndtusu";
	/**
	 * Target Kndtusu physical name property field name.
	 */
	public static final String PHYSICAL_NAME_TARGET_KNDTUSU = "PHYSICAL_NAME_TARGET_KNDTUSU";
	/**
	 * Target Kndtusu physical name default value.
	 */
	public static final String PHYSICAL_NAME_TARGET_DEFAULT = "dataDATOSBASICOSKNDTUSU_";
	/**
	 * Default parquet format.
	 */
	public static final String PARQUET_FORMAT = ".parquet";
	
	/**
	 * Column names used in the join.
	 */
	public static final String NUMCLIEN = "NUMCLIEN";
	/**
	 * This is the kndtusu key matched to NUMCLIEN of datos basicos. Both names must exist in the
	 * parquet schemas, or the join fails when Spark resolves the columns.
	 */
	public static final String TUSU_CNCCLIPU = "TUSU_CNCCLIPU";
	/**
	 * This column is trimmed and compared to "MNET" inside the join condition. A different value
	 * nulls the kndtusu columns for that row but keeps the datos basicos row.
	 */
	public static final String TUSU_CNCNLIDA = "TUSU_CNCNLIDA";
	/**
	 * This column is trimmed and compared to "S", with the same effect on non-matching values as
	 * the MNET test.
	 */
	public static final String TUSU_CNYLIB08 = "TUSU_CNYLIB08";
	
}
