/*
 * Holds the strings this job names things by. Each of the two sources and the target has a
 * property key plus a default alias and physical file name, and there is a shared service name, a
 * join type and column names. Utils pairs each PROPERTY_ key with its DEFAULT_ value as the
 * fallback. Transformer uses only the join type and the two key column names.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l67.v00.util;

public final class Constants {
	/**
	 * The private constructor is never called, so the class is only a holder of static constants.
	 */
	private Constants() {
	}

	/**
	 * PEDT001 source: the default alias, the property key for its physical name, and the default
	 * file name.
	 */
	public static final String DEFAULT_PEDT001_ALIAS = "PEDT001_DATOS_BASICOS";
	public static final String PROPERTY_PHYSICAL_NAME_PEDT001 = "PHYSICAL_NAME_PEDT001_INCREMENTAL";
	public static final String DEFAULT_PEDT001_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet";

	/**
	 * The same three strings for the PEDT094 source. The property key and file name are looked up
	 * exactly as written, whatever their wording.
	 */
	public static final String DEFAULT_PEDT094_ALIAS = "PEDT094_NATIONALITIES";
	public static final String PROPERTY_PHYSICAL_NAME_PEDT094 = "PHYSICAL_NAME_NATIONALITIES_INCREMENTAL";
	public static final String DEFAULT_PEDT094_PHYSICAL_NAME = "PEDT094_ECONOMIC_INCREMENTAL.parquet";

	/**
	 * The same three strings for the single Parquet target that receives the joined rows.
	 */
	public static final String DEFAULT_JOIN_TARGET_ALIAS = "JOIN_TARGET";
	public static final String PROPERTY_PHYSICAL_NAME_JOIN_TARGET = "PHYSICAL_NAME_JOIN_INCREMENTAL";
	public static final String DEFAULT_JOIN_TARGET_PHYSICAL_NAME = "JOIN_PEDT094_PEDT001_INCREMENTAL.parquet";

	/**
	 * One service name used by both sources and the target in the builder.
	 */
	public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
	public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";


	/**
	 * Alias property keys, each paired in Utils with the DEFAULT_ alias above for the same entity.
	 */
	public static final String PROPERTY_PEDT001_SOURCE_ALIAS = "PEDT001_SOURCE_ALIAS";
	public static final String PROPERTY_PEDT094_SOURCE_ALIAS = "PEDT094_SOURCE_ALIAS";
	public static final String PROPERTY_JOIN_TARGET_ALIAS = "JOIN_TARGET_ALIAS";




 /**
  * Temporary name for PEDT001's key column, so it cannot clash with PEDT094's NUMCLIEN during the
  * join. It is dropped after the join.
  */
 public static final String NUMCLIEN01 = "NUMCLIEN01";
  /**
   * Join type string handed to Spark's Dataset.join.
   */
  public static final String INNER_JOIN = "inner";
  /**
   * The join key column, present in both sources.
   */
  public static final String NUMCLIEN = "NUMCLIEN";
  public static final String NACIHMAY = "NACIHMAY";
  public static final String FECMATRIM = "FECMATRIM";
  public static final String VENTANUA = "VENTANUA";
  public static final String FECVTAS = "FECVTAS";
  public static final String VEXPORTA = "VEXPORTA";
  public static final String CODPAIS3 = "CODPAIS3";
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
  public static final String EMAIL = "EMAIL";
  public static final String EMAIL2 = "EMAIL2";
  public static final String EMAIL3 = "EMAIL3";

}
