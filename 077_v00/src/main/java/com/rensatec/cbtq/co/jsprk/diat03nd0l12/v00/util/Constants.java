/*
 * Holds the fixed column names, the cancel-date marker, the mapping file names, property keys with
 * default values, and the recognised type names. Transformer reads the column names through a
 * static import, and Alpha reads DATA_TYPES.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l12.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * constants class.
 *
 */
public class Constants {
	
	//Stant value for new column
	public static final String LOCAL_ISO = "CO";
	
	/**
	 * Together with LOCAL_ISO, this is filled in as the constant country and regulatory type on
	 * every delete row of the second source.
	 */
	public static final String OTHER_REPORT = "OTHER";
	
	//Stant columns for pedtup1
	public static final String COUNTRY_FISCAL = "PAIS_FISCAL";
	
	/**
	 * Transformer trims each first-source column listed in this group; PAIS_FISCAL is additionally
	 * mapped through the country UDF.
	 */
	public static final String EST_FATCA = "EST_FATCA";
	
	public static final String CENTRO_ALTA = "CENTRO_ALTA";
	
	public static final String CENTRO_MOD = "CENTRO_MOD";
	
	public static final String TERM_MOD = "TERM_MOD";
	
	public static final String TERM_ALTA = "TERM_ALTA";
	
	public static final String USERID_MOD = "USERID_MOD";
	
	//Stant columns for pedtup2
	public static final String EST_FATCA2 = "EST_FATCA2";
	
	public static final String CENTRO_ALTA2 = "CENTRO_ALTA2";
	
	public static final String CENTRO_MOD2 = "CENTRO_MOD2";
	
	public static final String TERM_MOD2 = "TERM_MOD2";
	
	public static final String USERID_MOD2 = "USERID_MOD2";
	
	public static final String IND_ENTFORMA = "IND_ENTFORMA";
	
	//Stant columns for pedtup3
	public static final String RES_FISCAL = "RES_FISCAL";
	
	public static final String USERID_MOD3 = "USERID_MOD3";
	
	/**
	 * The Java names and the column values differ here: Transformer reads the columns
	 * COD_EST_FATCA and COD_EST_CRS.
	 */
	public static final String CODE_FATCA = "COD_EST_FATCA";
	
	public static final String CODE_CRS = "COD_EST_CRS";
	
	//Stant columns for general transform
	public static final String CONCILIATION_ID = "GF_CONCILIATION_ID";
	
	/**
	 * Passed to col, this expands to every column present at that point, so the conciliation hash
	 * covers all mapped columns.
	 */
	public static final String SELECT_ALL_COLUMNS = "*";
	
	//Stant columns for deletes
	public static final String FECHA_CANCEL = "FECHA_CANCEL";
	
	public static final String FECHA_CANCEL2 = "FECHA_CANCEL2";
	
	public static final String FECHA_CANCEL3 = "FECHA_CANCEL3";
	
	/**
	 * Compared as text with each cancel-date column: equal rows go to the main target, unequal
	 * rows to the delete target, and rows with null dates to neither.
	 */
	public static final String FILTER = "0001-01-01";
	
	/**
	 * The three delete outputs share these column names, which keeps their union aligned.
	 */
	public static final String CUSTOMER_ID = "G_CUSTOMER_ID";
	
	public static final String COUNTRY_ID = "G_RESIDENCE_COUNTRY_ID";
	
	public static final String REGLITY_ID = "GF_FRGN_TAX_REGLTY_TYPE";
	
	//Jsons names
	public static final String JSON1 = "alphapedtup1.json";
	
	/**
	 * Like JSON1 for the first source, this name is passed to Utils.transformAlpha for the second
	 * source only, and JSON3 for the third.
	 */
	public static final String JSON2 = "alphapedtup2.json";
	
	public static final String JSON3 = "alphapedtup3.json";
	
	//Stant columns for audits
	public static final String AUDIT_USER = "GF_USER_AUDIT_ID";
	
	/**
	 * Filled together with RECORD_FUNCL_UPDATE_DATE from current_timestamp, so both hold the same
	 * instant within one query.
	 */
	public static final String AUDIT_DATE = "GF_AUDIT_DATE";
	
	public static final String RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE"; 

	//Property names
	public static final String PROPERTY_NAME_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

	public static final String PROPERTY_NAME_PEDTUP1_ALIAS = "T1_INCREMENTAL_DATASET_SOURCE_ALIAS";

	public static final String PROPERTY_NAME_PEDTUP2_ALIAS = "T2_INCREMENTAL_DATASET_SOURCE_ALIAS";

	public static final String PROPERTY_NAME_PEDTUP3_ALIAS = "T3_INCREMENTAL_DATASET_SOURCE_ALIAS";

	public static final String PROPERTY_NAME_SOURCE_PEDTUP1_FILENAME = "T1_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME";

	public static final String PROPERTY_NAME_SOURCE_PEDTUP2_FILENAME = "T2_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME";

	public static final String PROPERTY_NAME_SOURCE_PEDTUP3_FILENAME = "T3_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME";

	public static final String PROPERTY_NAME_TARGET_FATCA_ALIAS = "ALIAS_BTS_INCREMENTAL_DATASET_TARGET";

	public static final String PROPERTY_NAME_TARGET_FATCA_FILENAME = "BTS_INCREMENTAL_DATASET_TARGET_PHYSICAL_NAME";

	public static final String PROPERTY_NAME_TARGET_DELETES_ALIAS = "ALIAS_BTS_DELETE_TARGET";

	public static final String PROPERTY_NAME_TARGET_DELETES_FILENAME = "BTS_TARGET_DELETE_FILENAME";

	public static final String PROPERTY_USER_AUDIT = "USER_AUDIT_INCREMENTAL";
	
	//Default value for properties
	public static final String BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

	public static final String DEFAULT_PEDTUP1_ALIAS = "pedtup1";

	public static final String DEFAULT_PEDTUP2_ALIAS = "pedtup2";
	
	public static final String DEFAULT_PEDTUP3_ALIAS = "pedtup3";

	public static final String FATCA_DEFAULT_SOURCE_FILENAME_PEDTUP1 = "PEDTUP1_FATCA_INCREMENTAL.parquet";

	public static final String FATCA_DEFAULT_SOURCE_FILENAME_PEDTUP2 = "PEDTUP2_FATCA_INCREMENTAL.parquet";
	
	public static final String FATCA_DEFAULT_SOURCE_FILENAME_PEDTUP3 = "PEDTUP3_FATCA_INCREMENTAL.parquet";
	
	public static final String FATCA_DEFAULT_TARGET_ALIAS = "fatcaTarget";

	public static final String FATCA_DEFAULT_TARGET_FILENAME = "T_KBTQ_CUS_FRNG_TAX_LAW_CPLC_INCREMENTAL.parquet";

	public static final String DELETES_DEFAULT_TARGET_ALIAS = "deleteTarget";

	public static final String DELETES_DEFAULT_TARGET_FILENAME = "fatca_deleted.parquet";

	public static final String DEFAULT_USER_AUDIT = "CBTQ-CO-JSPRK-DIAT03ND0L12-V00";
	
	/**
	 * Alpha.getDataType reads indices 0 to 2 in this order, so reordering changes which Spark type
	 * a column gets; index 3 is not read there. List.of rejects null entries, and the resulting
	 * list cannot be modified.
	 */
	public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of(
	        "VARCHAR",
	        "DATE",
	        "TIMESTAMP", 
	        "NUMBER"));

	/**
	 * Private so the class serves only as a holder of static values.
	 */
	private Constants() {
	}
}
