/*
 * Holds the configuration keys with their fallback values and the column names the job uses. Each
 * setting is a PROPERTY_ key that Utils looks up plus a DEFAULT_ value returned when that key is
 * unset. The column names must match the Parquet schemas exactly, since Transformer selects and
 * joins by them.
 */
package com.rensatec.cbtq.co.jsprk.evet03np9l64.v00.util;

public final class Constants {

	/**
	 * Source aliases are the keys Transformer uses to fetch each dataset from the map it receives.
	 */
	public static final String PROPERTY_PEDT002_SOURCES_ALIAS          = "SOURCES_ALIAS_PEDT002";
	public static final String DEFAULT_PEDT002_SOURCES_ALIAS          = "DATA_PEDT002";

	public static final String PROPERTY_PEDT094_SOURCES_ALIAS          = "SOURCES_ALIAS_PEDT094";
	public static final String DEFAULT_PEDT094_SOURCES_ALIAS          = "DATA_PEDT094";

	/**
	 * Physical names are the Parquet file names each source reads when its property is unset.
	 */
	public static final String PROPERTY_PEDT002_SOURCE_PHYSICAL_NAME = "SOURCES_PHYSICAL_NAME_PEDT002_L64";
	public static final String DEFAULT_PEDT002_SOURCE_PHYSICAL_NAME = "PEDT002_LEFT_ECONOMIC_COMPLETE.parquet";


	public static final String PROPERTY_PEDT094_SOURCE_PHYSICAL_NAME = "SOURCES_PHYSICAL_NAME_PEDT094_L64";
	public static final String DEFAULT_PEDT094_SOURCE_PHYSICAL_NAME = "PEDT094_ECONOMIC_COMPLETE.parquet";


	/**
	 * Default file name the joined result is written to.
	 */
	public static final String PROPERTY_LEFT_TARGET_PHYSICAL_NAME   = "TARGET_PHYSICAL_NAME_LEFT_PEDT094";
	public static final String DEFAULT_LEFT_TARGET_PHYSICAL_NAME   = "PEDT094_LEFT_ECONOMIC_COMPLETE.parquet";

	public static final String PROPERTY_LEFT_TARGET_ALIAS  = "TARGET_ALIAS_LEFT";
	/**
	 * Default target alias; the builder and Transformer both read it through Utils, so the written
	 * dataset and the registered target share one key.
	 */
	public static final String DEFAULT_LEFT_TARGET_ALIAS  = "DATA_LEFT";

    /**
     * One service name is used for both sources and the target.
     */
    public static final String PROPERTY_BTS_SERVICE_NAME  = "BTS_SERVICE_NAME";
    public static final String DEFAULT_BTS_SERVICE_NAME  = "bts.CBTQ.BATCH";

	// Columns from PEDT002
	public static final String NUMCLIEN  ="NUMCLIEN";
	/**
	 * Left-side join key in PEDT002, compared with NUMCLIEN from PEDT094; NUMCLIEN itself is
	 * dropped from the joined output.
	 */
	public static final String NUMCLIEN01  ="NUMCLIEN01";
	/**
	 * Transformer passes every PEDT002 column through the join without naming them, so these names
	 * do not limit the output schema.
	 */
	public static final String ACTOGIRO  ="ACTOGIRO";
	public static final String FENACIMI  ="FENACIMI";
	public static final String TIPOPERT  ="TIPOPERT";
	public static final String CNO  ="CNO";
	public static final String FEALTCLI  ="FEALTCLI";
	public static final String USUALTA  ="USUALTA";
	public static final String OFIALTA  ="OFIALTA";
	public static final String PEHSTAMP01  ="PEHSTAMP01";
	public static final String USUARIO01  ="USUARIO01";
	public static final String NUMTER01  ="NUMTER01";
	public static final String SUJGRUP  ="SUJGRUP";
	public static final String PENOFMOD01  ="PENOFMOD01";
	public static final String ANTEMPLE  ="ANTEMPLE";
	public static final String CENTRABA  ="CENTRABA";
	public static final String PEHSTAMP02  ="PEHSTAMP02";
	public static final String USUARIO02  ="USUARIO02";
	public static final String NUMTER02  ="NUMTER02";
	public static final String PENOFMOD02  ="PENOFMOD02";



	//REA_PEDT094
	public static final String NACIHMAY = "NACIHMAY";
	public static final String FECMATRIM = "FECMATRIM";
	public static final String VENTANUA = "VENTANUA";
	public static final String FECVTAS = "FECVTAS";
	public static final String VEXPORTA = "VEXPORTA";
	public static final String CODPAIS2 = "CODPAIS2";
	public static final String CODPAIS1 = "CODPAIS1";
	public static final String VIMPORTA = "VIMPORTA";
	public static final String NUMEMPLE = "NUMEMPLE";
	public static final String ACTTOEMP = "ACTTOEMP";
	public static final String NUMOFICS = "NUMOFICS";
	public static final String CAPITSOC = "CAPITSOC";
	public static final String CODBANC2 = "CODBANC2";
	public static final String MCREDITO = "MCREDITO";
	public static final String CODBANC1 = "CODBANC1";
	public static final String MAHORRO = "MAHORRO";
	public static final String CODBANC21 = "CODBANC21";
	public static final String MCREDITO2 = "MCREDITO2";
	public static final String CODBANC11 = "CODBANC11";
	public static final String MAHORRO2 = "MAHORRO2";
	public static final String COBERTUR = "COBERTUR";
	public static final String NUMAUTOS = "NUMAUTOS";
	public static final String PROPEAHO = "PROPEAHO";
	public static final String FEEXCLUSI = "FEEXCLUSI";
	public static final String CNO2 = "CNO2";
	public static final String IACTIVOS = "IACTIVOS";
	public static final String NUMHIJOS = "NUMHIJOS";
	public static final String PROCREC = "PROCREC";
	public static final String IPACIVOS = "IPACIVOS";
	public static final String FEULMOD = "FEULMOD";
	public static final String HORULMOD = "HORULMOD";
	public static final String USUARMOD = "USUARMOD";
	public static final String TERMOD = "TERMOD";
	public static final String OFIMOD = "OFIMOD";
	public static final String DECLARENTA = "DECLARENTA";
	public static final String EXCAMPA = "EXCAMPA";
	/**
	 * Spark join type string for a left outer join, passed as the third argument of Dataset.join.
	 */
	public static final String LEFT = "left";



	/**
	 * The private constructor stops instantiation; the class only carries constants.
	 */
	private Constants() {
	}

}
