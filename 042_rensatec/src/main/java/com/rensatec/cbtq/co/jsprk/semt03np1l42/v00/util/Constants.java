/*
 * Collects the names the job shares: property keys paired with the fallback values Utils reads,
 * the columns the Transformer trims, filters on or adds, and the JSON mapping resource.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l42.v00.util;

public class Constants {

  // Archivos JSON con los esquemas de transformaciones para cada entidad
  public static final String HIGH_RISK_PER = "HIGH_RISK_PER.json";

  // Properties \\
  public static final String PROPERTY_PER_SOURCES_ALIAS = "SOURCES_ALIAS_PER_COMPLETE";
  public static final String PROPERTY_PER_SOURCES_PHYSICAL_NAME = "SOURCES_PHYSICAL_NAME_PER_COMPLETE";
  public static final String PROPERTY_HIGH_RISK_PER_TARGET_ALIAS = "TARGET_ALIAS_HIGH_RISK_PER_COMPLETE";
  public static final String PROPERTY_HIGH_RISK_PER_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_HIGH_RISK_PER_COMPLETE";
  public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
  public static final String PROPERTY_GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";

  // Valores por defecto \\
  public static final String DEFAULT_PER_SOURCES_ALIAS = "DATA_PEDTPER";
  public static final String DEFAULT_PER_SOURCES_PHYSICAL_NAME = "PEDT001_PEDTPER_HIGH_RISK_COMPLETE.parquet";
  public static final String DEFAULT_HIGH_RISK_PER_TARGET_ALIAS = "HIGH_RISK";
  public static final String DEFAULT_HIGH_RISK_PER_TARGET_PHYSICAL_NAME = "T_KBTQ_CUST_REL_HIGH_RISK_PER_COMPLETE.parquet";
  public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
  public static final String DEFAULT_GF_USER_AUDIT_ID = "CBTQ-CO-JSPRK-SEMT03NP1L42-V00";

  /**
   * Passed to col() inside hash so that every column of the dataset feeds the hash.
   */
  public static final String SELECT_ALL_COLUMNS = "*";
  /**
   * Names of the three columns the Transformer appends after the JSON projection; they do not come
   * from the mapping file.
   */
  public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
  public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
  public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";

  // Constantes Transformaciones
  public static final String NUMCLIEN = "NUMCLIEN";
  public static final String PER_USERID_UMO = "PER_USERID_UMO";
  public static final String PER_NETNAME_UMO = "PER_NETNAME_UMO";
  public static final String PER_TIPO_RELACION_PEP = "PER_TIPO_RELACION_PEP";
  /**
   * Rows whose relation column equals this code are removed; that column is not trimmed before the
   * comparison, unlike the three columns above.
   */
  public static final String PER_TIPO_RELACION_PEP_VALUE = "001";
  
  /**
   * Private so the class only serves as a holder of static values.
   */
  private Constants() {
  }
}
