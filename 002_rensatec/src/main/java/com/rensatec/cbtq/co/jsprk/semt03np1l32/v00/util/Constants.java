/*
 * Holds the shared names for this job: the column names that Transformer touches, the type
 * keywords that Alpha tests against, and the default and property names for aliases, files,
 * service and audit user.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l32.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class Constants {

  private Constants() {}

  /**
   * Alpha.getDataType reads these by position (0 VARCHAR, 1 DATE, 2 TIMESTAMP, 3 NUMBER), so
   * reordering or inserting entries changes how every mapped type is resolved.
   */
  public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER"));

  /*Columns*/
  public static final String GF_CONCILIATION_ID        = "GF_CONCILIATION_ID";
  public static final String GF_USER_AUDIT_ID          = "GF_USER_AUDIT_ID";
  public static final String GF_AUDIT_DATE             = "GF_AUDIT_DATE";
  public static final String NUMCLIEN_JUR              = "NUMCLIEN_JUR";
  public static final String IDENT_FISCAL              = "IDENT_FISCAL";
  public static final String RES_FISCAL                = "RES_FISCAL";
  public static final String USERID_MOD3               = "USERID_MOD3";
  public static final String TERM_MOD3                 = "TERM_MOD3";
  public static final String CENTRO_MOD3               = "CENTRO_MOD3";
  public static final String GF_RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";
  /**
   * Passed to functions.col to give a star column, so the conciliation hash covers every column
   * present at that point.
   */
  public static final String SELECT_ALL_COLUMNS = "*";

  /*Default values*/
  public static final String CUSTUMER_DEFAULT_SERVICE_NAME       = "bts.CBTQ.BATCH";
  /**
   * The default source and target aliases differ, so one job holds distinct keys for its input and
   * output datasets.
   */
  public static final String CUSTOMER_DEFAULT_SOURCE_ALIAS       = "customerSource_UP3";
  public static final String CUSTOMER_DEFAULT_TARGET_ALIAS       = "customerTarget_UP3";
  public static final String CUSTOMER_DEFAULT_SOURCE_FILENAME    = "PEDTUP3_FATCA_COMPLETE.parquet";
  public static final String CUSTOMER_DEFAULT_TARGET_FILENAME = "PEDTUP3_CUSTOMER_DOCUMENT_COMPLETE.parquet";
  public static final String CUSTOMER_DEFAULT_JOB_AUDIT          = "CBTQ-CO-JSPRK-SEMT03NP0L32-V00";

  /*Properties Names*/
  public static final String PROPERTY_NAME_SOURCE_CUSTOMER_FILENAME = "BTS_SOURCE_DATA_FILENAME_UP3_32";
  /**
   * Property keys, unlike the defaults above; the values that Utils reads under these keys are
   * what name the files, aliases, service and audit user.
   */
  public static final String PROPERTY_NAME_TARGET_CUSTOMER_FILENAME = "BTS_TARGET_DATA_FILENAME_UP3_32";
  public static final String PROPERTY_NAME_SOURCE_CUSTOMER_ALIAS    = "ALIAS_BTS_DATA_SOURCE_UP3";
  public static final String PROPERTY_NAME_TARGET_CUSTOMER_ALIAS    = "ALIAS_BTS_DATA_TARGET_UP3";
  public static final String PROPERTY_NAME_BTS_SERVICENAME          = "BTS_SERVICE_NAME";
  public static final String PROPERTY_NAME_JOB_AUDIT                = "USER_INFO_AUDIT_UP3";
  /**
   * Resource name of the column mapping that Transformer passes to Utils.transformAlpha.
   */
  public static final String ALPHA_JSON                             = "alpha.json";

  /*VALORES*/
  public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH:mm:ss.SSSSSS";
  /**
   * Parsed with TIMESTAMP_FORMAT, which puts a dash between date and time and expects six fraction
   * digits, for example "yyyy-MM-dd-HH:mm:ss.SSSSSS".
   */
  public static final String FECHA_ALTA3          = "FECHA_ALTA3";
}
