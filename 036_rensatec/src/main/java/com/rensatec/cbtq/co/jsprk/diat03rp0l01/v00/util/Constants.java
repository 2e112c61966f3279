/*
 * Gathers the names, lengths and property keys that the job builder uses for its COBOL input and
 * Parquet output. The service and target names are derived from `UUAA`.
 */
package com.rensatec.cbtq.co.jsprk.diat03rp0l01.v00.util;

public class Constants {
	private Constants() {}

	public static final String UUAA = "CBTQ";
							
	/**
	 * Resolves to "bts.CBTQ.BATCH".
	 */
	public static final String BTS_SERVICE_NAME = String.format("%s%s%s", "bts.", UUAA, ".BATCH");
	public static final String UUAA_LOWER = UUAA.toLowerCase();
	
	// PBGD3040
    public static final String VAR_AMBIENTE_HOST = "AMBIENTE_HOST";        
    public static final String PBGD3040_NOMB_FILE_6 = "PBGD3040_NOMB_FILE_6";
    public static final String PBGD3040_IN_PHYSICAL_NAME = "COB{W}.PE.FISS2.PEAS022.PEAS2213.MAESTRO"; 
    /**
     * Placeholder inside the input file name that the builder replaces with the environment code.
     */
    public static final String ENV_TEMP = "{W}";
    public static final String PBGD3040_IN_ALIAS = "pbgd3040_host";
    public static final String PBGD3040_COPY = "PEEC0072.cpy";    
    public static final Integer PBGD3040_LENGTH = 286;     
    
	// PBGD3040_BTS
    public static final String RESULT_TARGET_ALIAS = "pbgd3040_bts";
    /**
     * Resolves to "t_cbtq_pbgd3040_pe.parquet".
     */
    public static final String RESULT_TARGET_PHYSICAL_NAME = "t_" + UUAA_LOWER + "_pbgd3040_pe.parquet";       	
}
