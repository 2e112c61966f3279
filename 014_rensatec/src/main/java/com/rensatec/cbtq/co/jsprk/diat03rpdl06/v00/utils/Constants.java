/*
 * Holds the shared names that the job builder feeds into its source and target definitions.
 */
package com.rensatec.cbtq.co.jsprk.diat03rpdl06.v00.utils;

public class Constants {
	private Constants() {
	}

	public static final String  UUAA                    =   "CBTQ";
	/**
	 * Resolves to "bts.CBTQ.BATCH", which both source and target use.
	 */
	public static final String  SERVICE_NAME            =   "bts." + UUAA + ".BATCH";
	public static final String  AMBIENTE_HOST           =   "AMBIENTE_HOST"; 
	public static final String  AMBIENTE_WILCARD        =   "{W}"; 

	/** SOURCE **/
	public static final String  SOURCE_ALIAS            =   "PEEC0072.HOST";
	/**
	 * The builder replaces "{W}" here with the AMBIENTE_HOST value.
	 */
	public static final String  SOURCE_PHYSICAL_NAME    =   "COB" + Constants.AMBIENTE_WILCARD + ".PE.FJSM2.B1.CDTS.SORT";
	public static final String  SOURCE_COPY_COBOL       =   "PEEC0072.cpy";
	public static final Integer SOURCE_RECORD_LENGTH    =    286;


	/** TARGET **/
	public static final String  TARGET_ALIAS            =   "PEEC0072.PARQUET";
	public static final String  TARGET_PHYSICAL_NAME    =   "t_cbtq_pbgd3071_cdts_sort.parquet";
	
}
