/*
 * Holds the string constants the job shares: property keys looked up through Utils, the fallback
 * values paired with those keys, and column names used by Transformer's join. Each key is paired
 * by name with a DEFAULT_ value that Utils passes alongside it to getDefault.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util;

/**
 * This class must have the constants necessary for the development of your
 * project These constants are accessible to other classes in your process
 *
 */
public class Constants {
  /**
   * Private so the class cannot be instantiated; it only carries static fields.
   */
  private Constants() {
  }

  /**********************************
   * CONSTANT PROPERTIES
   *********************************/
  public static final String PROPERTY_T01_SOURCE_ALIAS = "SOURCE_ALIAS_T01_INCREMENTAL";
  /**
   * Property keys for the two source aliases; the values found under them become the map keys
   * Transformer reads.
   */
  public static final String PROPERTY_PEP_SOURCE_ALIAS = "SOURCE_ALIAS_PEP_INCREMENTAL";

  /**
   * Property keys for the file names of the two inputs.
   */
  public static final String PROPERTY_T01_SOURCE_PHYSICAL_NAME = "SOURCE_PHYSICAL_NAME_T01_INCREMENTAL";
  public static final String PROPERTY_PEP_SOURCE_PHYSICAL_NAME = "SOURCE_PHYSICAL_NAME_PEP_INCREMENTAL";

  /**
   * Despite the PEP_ prefix in the field names, the key strings read T01_PEP, and that string is
   * what gets looked up.
   */
  public static final String PROPERTY_PEP_TARGET_ALIAS = "TARGET_ALIAS_T01_PEP_INCREMENTAL";
  public static final String PROPERTY_PEP_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_T01_PEP_INCREMENTAL";

  /**
   * One service name shared by both sources and the target.
   */
  public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
  /**********************************
   * DEFAULT VALUES
   *********************************/
  public static final String DEFAULT_T01_SOURCE_ALIAS = "PEDT001";
  /**
   * Fallback aliases; under them, Transformer looks up datasets keyed PEDT001 and PEDTPEP.
   */
  public static final String DEFAULT_PEP_SOURCE_ALIAS = "PEDTPEP";

  public static final String DEFAULT_T01_SOURCE_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet";
  public static final String DEFAULT_PEP_SOURCE_PHYSICAL_NAME = "PEDTPEP_HIGH_RISK_INCREMENTAL.parquet";

  public static final String DEFAULT_PEP_TARGET_ALIAS = "DATA_PEDTPEP";
  public static final String DEFAULT_PEP_TARGET_PHYSICAL_NAME = "PEDT001_PEDTPEP_HIGH_RISK_INCREMENTAL.parquet";
  public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
  /**********************************
   * CONSTANTS
   *********************************/
  public static final String NUMCLIEN = "NUMCLIEN";
  /**
   * T01-side identity keys, paired in order with the PEP_ columns below for the three-way join.
   */
  public static final String CODIDENT = "CODIDENT";
  public static final String CLAIDENT = "CLAIDENT";
  public static final String DIGIDENT = "DIGIDENT";

  /**
   * The Pep file's counterparts to the three T01 keys. They are dropped after the join along with
   * the T01 keys.
   */
  public static final String PEP_CODIDENT_PEP = "PEP_CODIDENT_PEP";
  public static final String PEP_CLAIDENT_PEP = "PEP_CLAIDENT_PEP";
  public static final String PEP_DIGIDENT_PEP = "PEP_DIGIDENT_PEP";

}
