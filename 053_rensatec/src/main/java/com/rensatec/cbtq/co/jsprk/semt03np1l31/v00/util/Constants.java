/*
 * Fixed strings for this job: the type keywords that Alpha.getDataType reads by index, the column
 * names that Transformer trims and adds, the wildcard column, the alpha.json name and the
 * FECHA_ALTA parse pattern.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class Constants {

  private Constants() {}

  /**
   * Alpha.getDataType reads indexes 0 to 3, so reordering the entries changes which type is
   * chosen.
   */
  public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER"));

  /*Columns*/
  public static final String GF_CONCILIATION_ID        = "GF_CONCILIATION_ID";
  public static final String GF_USER_AUDIT_ID          = "GF_USER_AUDIT_ID";
  public static final String GF_AUDIT_DATE             = "GF_AUDIT_DATE";
  public static final String NUMCLIEN                  = "NUMCLIEN";
  public static final String IDENTIF_FISCAL            = "IDENTIF_FISCAL";
  public static final String PAIS_FISCAL               = "PAIS_FISCAL";
  public static final String USERID_MOD                = "USERID_MOD";
  public static final String USERID_ALTA               = "USERID_ALTA";
  public static final String TERM_MOD                  = "TERM_MOD";
  public static final String TERM_ALTA                 = "TERM_ALTA";
  public static final String CENTRO_ALTA               = "CENTRO_ALTA";
  public static final String CENTRO_MOD                = "CENTRO_MOD";
  public static final String GF_RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";
  /**
   * Transformer hashes this wildcard, so the hash covers every column selected at that point.
   */
  public static final String SELECT_ALL_COLUMNS = "*";

  public static final String ALPHA_JSON                             = "alpha.json";

  /*VALORES*/
  public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH:mm:ss.SSSSSS";
  /**
   * Parsed with TIMESTAMP_FORMAT, in which a hyphen joins the date and time and the seconds carry
   * six fractional digits.
   */
  public static final String FECHA_ALTA           = "FECHA_ALTA";
}
