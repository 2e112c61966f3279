/*
 * Holds the shared string constants: the source column names that Transformer trims, the output
 * audit column names and the type keywords that Alpha matches. It also holds property keys
 * together with default aliases, file names, a service name and a job audit value.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l25.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class Constants {

  private Constants() {
  }

  /**
   * Alpha.getDataType reads these entries by index 0 to 3, so reordering the list changes which
   * type each keyword maps to. All four entries must stay present.
   */
  public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR","DATE","TIMESTAMP","NUMBER"));
  public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
  public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
  public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";
  public static final String GF_RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";
  public static final String PECNACE = "PECNACE";
  /**
   * Passed to col in Transformer so that hash covers every column of the projected dataset.
   */
  public static final String SELECT_ALL_COLUMNS = "*";
  public static final String FEALTCLI = "FEALTCLI";
  public static final String OFIALTA = "OFIALTA";
  public static final String NUMTER01 = "NUMTER01";
  public static final String PEACIUE = "PEACIUE";
  public static final String PECCGDE = "PECCGDE";
  public static final String PECCGME = "PECCGME";
  public static final String USUALTA = "USUALTA";
  public static final String USUARIO01 = "USUARIO01";
  public static final String PENOFMOD01 = "PENOFMOD01";
  public static final String CLAIDENT = "CLAIDENT";
  public static final String NUMCLIEN = "NUMCLIEN";
  public static final String DIGIDENT = "DIGIDENT";
  public static final String CODIDENT = "CODIDENT";
  public static final String CUSTOMER_DEFAULT_SERVICE_NAME = "bts.CBTQ.BATCH";
  public static final String CUSTOMER_DEFAULT_SOURCE_ALIAS = "customerSource_D1";
  public static final String CUSTOMER_DEFAULT_TARGET_ALIAS = "customerTarget_D1";
  public static final String CUSTOMER_DEFAULT_SOURCE_FILENAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_UPDB2.parquet";
  public static final String CUSTOMER_DEFAULT_TARGET_FILENAME = "PEDT001_CUSTOMER_DOCUMENT_INCREMENTAL.parquet";
  public static final String CUSTOMER_DEFAULT_JOB_AUDIT = "CBTQ-CO-JSPRK-DIAT03NP0L25-V00";
  public static final String PROPERTY_NAME_SOURCE_CUSTOMER_FILENAME = "BTS_SOURCE_DATA_FILENAME_25";
  public static final String PROPERTY_NAME_TARGET_CUSTOMER_FILENAME = "BTS_TARGET_DATA_FILENAME_25";
  public static final String PROPERTY_NAME_SOURCE_CUSTOMER_ALIAS = "ALIAS_BTS_DATA_SOURCE_D1";
  public static final String PROPERTY_NAME_TARGET_CUSTOMER_ALIAS = "ALIAS_BTS_DATA_TARGET_D1";
  public static final String PROPERTY_NAME_BTS_SERVICENAME = "BTS_SERVICE_NAME";
  public static final String PROPERTY_NAME_JOB_AUDIT = "USER_INFO_AUDIT_D1";
  public static final String ALPHA_JSON = "alpha.json";
  /**
   * Spark reads these pattern letters in DateTimeFormatter style. The literal hyphen after dd
   * separates date from time and SSSSSS reads six fraction digits, so "2021-03-04-10:15:30.123456"
   * parses while "2021-03-04 10:15:30" does not.
   */
  public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH:mm:ss.SSSSSS";
}
