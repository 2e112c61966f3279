/*
 * Holds the property keys and fallback values that configure the job, plus the column names
 * Transformer joins on and selects. Each PROPERTY_ key names a setting that Utils reads, and each
 * DEFAULT_ value is the fallback Utils passes with it. Column constants must match the column
 * names in the Parquet inputs exactly, because Spark resolves them by name.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l22.v00.util;

public class Constants {
	/**
	 * These are the property keys for the three source aliases. Builder and Transformer both
	 * resolve aliases through them, so renaming a key affects lookup in both places.
	 */
	public static final String PROPERTY_ALIAS_DATA_SOURCE_CCHAN = "ALIAS_DATA_SOURCE_COMPLETE_JOIN_CCHAN";
	public static final String PROPERTY_ALIAS_DATA_SOURCE_TMAR = "ALIAS_DATA_SOURCE_COMPLETE_JOIN_TMAR";
	public static final String PROPERTY_ALIAS_DATA_SOURCE_TACA = "ALIAS_DATA_SOURCE_COMPLETE_JOIN_TACA";
	/**
	 * These are the property keys for the source Parquet file names, paired with the
	 * DEFAULT_*_FILENAME values below.
	 */
	public static final String PROPERTY_PHYSICAL_DATA_NAME_SOURCE_CCHAN = "PHYSICAL_NAME_DATA_SOURCE_COMPLETE_JOIN_CCHAN";
	public static final String PROPERTY_PHYSICAL_NAME_DATA_SOURCE_TMAR = "PHYSICAL_NAME_DATA_SOURCE_COMPLETE_JOIN_TMAR";
	public static final String PROPERTY_PHYSICAL_NAME_DATA_SOURCE_TACA = "PHYSICAL_NAME_DATA_SOURCE_COMPLETE_JOIN_TACA";
	/**
	 * One service name key is shared by every source and target.
	 */
	public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
	/**
	 * These are the target file name and alias keys. The alias pair also keys the map that
	 * Transformer returns.
	 */
	public static final String PROPERTY_PHYSICAL_NAME_DATA_TARGET_T01 = "PHYSICAL_NAME_DATA_TARGET_COMPLETE_JOIN_T01";
	public static final String PROPERTY_PHYSICAL_NAME_DATA_TARGET_T02 = "PHYSICAL_NAME_DATA_TARGET_COMPLETE_JOIN_T02";
	public static final String PROPERTY_ALIAS_DATA_TARGET_T01 = "ALIAS_DATA_TARGET_COMPLETE_JOIN_T01";
	public static final String PROPERTY_ALIAS_DATA_TARGET_T02 = "ALIAS_DATA_TARGET_COMPLETE_JOIN_T02";
	// Default Values
	public static final String DEFAULT_CCHAN_SOURCE_ALIAS = "cchanSource";
	public static final String DEFAULT_TMAR_SOURCE_ALIAS = "tmarSource";
	public static final String DEFAULT_TACA_SOURCE_ALIAS = "tacaSource";
	public static final String DEFAULT_T01_TARGET_ALIAS = "t01Target";
	public static final String DEFAULT_T02_TARGET_ALIAS = "t02Target";
	/**
	 * These are the fallback input and output file names. Each source default pairs with its ALIAS
	 * key above.
	 */
	public static final String DEFAULT_CCHAN_SOURCE_FILENAME = "PEDT001_CCHA_COMPLETE.parquet";
	public static final String DEFAULT_TMAR_SOURCE_FILENAME = "PEDTMAR_CUSTOMER_COMPLETE.parquet";
	public static final String DEFAULT_TACA_SOURCE_FILENAME = "PEDTACA_CUSTOMER_COMPLETE.parquet";
	public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
	public static final String DEFAULT_T01_TARGET_FILENAME = "PEDT001_PEDTMAR_JOIN_COMPLETE.parquet";
	public static final String DEFAULT_T02_TARGET_FILENAME = "PEDT001_PEDTACA_JOIN_COMPLETE.parquet";

	/**
	 * These are the join keys: cchan rows are matched on NUMCLIEN01 against NUMCLIEN in tmar and
	 * against TACA_NUMCLIEN in taca.
	 */
	public static final String NUMCLIEN_CCHAN = "NUMCLIEN01"; // CCHAN
	public static final String NUMCLIEN_TMAR = "NUMCLIEN";
	public static final String NUMCLIEN_TACA = "TACA_NUMCLIEN";
	// Column Names
	public static final String COLUMN_NUMCLIEN = "NUMCLIEN";
	/**
	 * Together with COLUMN_NUMCLIEN, these form the first output, in select order. COLUMN_NUMCLIEN
	 * has the same value as NUMCLIEN_TMAR, so the first output keeps the tmar key.
	 */
	public static final String COLUMN_INGROTRO = "INGROTRO";
	public static final String COLUMN_INGRCTAP = "INGRCTAP";
	public static final String COLUMN_INGRVARS = "INGRVARS";
	public static final String COLUMN_GTOSPRES = "GTOSPRES";
	public static final String COLUMN_DEDNOMIN = "DEDNOMIN";
	public static final String COLUMN_GTOSFIJO = "GTOSFIJO";
	public static final String COLUMN_GTOSALQ = "GTOSALQ";
	public static final String COLUMN_DEUHIAC = "DEUHIAC";
	public static final String COLUMN_EGREOTRO = "EGREOTRO";
	public static final String COLUMN_VALVIVIE = "VALVIVIE";
	public static final String COLUMN_DEPBACO = "DEPBACO";
	public static final String COLUMN_VALAUTO = "VALAUTO";
	public static final String COLUMN_OTROINM = "OTROINM";
	public static final String COLUMN_GTOSHIP = "GTOSHIP";
	public static final String COLUMN_DEUCONA = "DEUCONA";
	public static final String COLUMN_DEUOTRA = "DEUOTRA";
	public static final String COLUMN_CUPOTAR = "CUPOTAR";
	public static final String COLUMN_USUAMODI = "USUAMODI";
	public static final String COLUMN_TIMESTAMP = "TIMESTAMP";
	public static final String COLUMN_TERMMODI = "TERMMODI";
	public static final String COLUMN_CENTMODI = "CENTMODI";
	/**
	 * These are the columns of the second output. TACA_NUMCLIEN is also the taca join key, so each
	 * output row carries the matched client number.
	 */
	public static final String COLUMN_TACA_NUMCLIEN = "TACA_NUMCLIEN";
	public static final String COLUMN_TACA_VALDEU = "TACA_VALDEU";
	public static final String COLUMN_TACA_USERID_UMO = "TACA_USERID_UMO";
	public static final String COLUMN_TACA_TIMEST_UMO = "TACA_TIMEST_UMO";
	public static final String COLUMN_TACA_CENTRO_UMO = "TACA_CENTRO_UMO";

	/**
	 * The private constructor prevents instances; every member is a static constant.
	 */
	private Constants() {
	}
}
