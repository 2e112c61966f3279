/*
 * Builds the three SELECT statements that registerSources registers. Each joins a column list with
 * ", " into the SELECT template. It then appends a table name prefixed by a schema placeholder and
 * a WHERE clause whose cutoff is computed at call time. Finally it replaces the placeholder with
 * the configured schema.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l11.v00.util;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Query {

  /**
   * This placeholder is replaced through StringUtils.replace, which substitutes every occurrence
   * in the built string.
   */
  private static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";

  private static final List<String> PEDTUP1_COLUMNS = List.of(
      "NUMCLIEN",
      "CONSECUTIVO",
      "EST_FATCA",
      "PAIS_FISCAL",
      "IDENTIF_FISCAL",
      "FECHA_ALTA",
      "FECHA_CANCEL",
      "CENTRO_ALTA",
      "TERM_ALTA",
      "CENTRO_MOD",
      "TERM_MOD",
      "USERID_MOD",
      "TIMESTAMP_MOD",
      "USERID_ALTA"
  );

  /**
   * Every column except IND_ENTFORMA gets a "2" suffix, so Transformer filters on NUMCLIEN2 and
   * TIMESTAMP_MOD2.
   */
  private static final List<String> PEDTUP2_COLUMNS = List.of(
      "NUMCLIEN AS NUMCLIEN2",
      "CONSECUTIVO AS CONSECUTIVO2",
      "EST_FATCA AS EST_FATCA2",
      "IND_ENTFORMA",
      "FECHA_ALTA AS FECHA_ALTA2",
      "FECHA_CANCEL AS FECHA_CANCEL2",
      "CENTRO_ALTA AS CENTRO_ALTA2",
      "TERM_ALTA AS TERM_ALTA2",
      "CENTRO_MOD AS CENTRO_MOD2",
      "TERM_MOD AS TERM_MOD2",
      "USERID_MOD AS USERID_MOD2",
      "TIMESTAMP_MOD AS TIMESTAMP_MOD2"
  );

  /**
   * Shared names get a "3" suffix. There is no NUMCLIEN column, which is why Transformer applies
   * no client-number null check to this table.
   */
  private static final List<String> PEDTUP3_COLUMNS = List.of(
      "NUMCLIEN_JUR",
      "RES_FISCAL",
      "IDENT_FISCAL",
      "COD_EST_FATCA",
      "COD_EST_CRS",
      "FECHA_ALTA AS FECHA_ALTA3",
      "FECHA_CANCEL AS FECHA_CANCEL3",
      "CENTRO_MOD AS CENTRO_MOD3",
      "TERM_MOD AS TERM_MOD3",
      "USERID_MOD AS USERID_MOD3",
      "TIMESTAMP_MOD AS TIMESTAMP_MOD3"
  );

  private Query() {

  }

  /**
   * With the default schema and a 26-hour offset, the result is "SELECT NUMCLIEN, CONSECUTIVO, …,
   * USERID_ALTA FROM PADB2.PEDTUP1 WHERE (TIMESTAMP_MOD > 'cutoff') ", where cutoff is the current
   * time minus 26 hours.
   */
  public static String buildQueryT1() {

    return String.format(Constants.SELECT,
            String.join(", ",
                    Query.PEDTUP1_COLUMNS),operationT1());

  }

  public static String buildQueryT2() {

    return String.format(Constants.SELECT,
            String.join(", ",
                    Query.PEDTUP2_COLUMNS),operationT2());

  }

  public static String buildQueryT3() {

    return String.format(Constants.SELECT,
            String.join(", ",
                    Query.PEDTUP3_COLUMNS),operationT3());

  }

  /**
   * Each call reads the clock through oDateForDataQuery on its own. The three queries can
   * therefore carry cutoffs that differ by a second when a second boundary is crossed between
   * calls.
   */
  private static String operationT1() {
    StringBuilder builder = new StringBuilder();
    String whereCommon = Constants.CONDITION;

    builder.append(SCHEMA_SEARCH_STRING)
        .append(".PEDTUP1")
        .append(String.format(whereCommon, Utils.oDateForDataQuery()));


    return StringUtils.replace(
        builder.toString(),
        SCHEMA_SEARCH_STRING,
        Utils.getPropertySchema()
    );
  }

  private static String operationT2() {
    StringBuilder builder = new StringBuilder();
    String whereCommon = Constants.CONDITION;

    builder.append(SCHEMA_SEARCH_STRING)
        .append(".PEDTUP2")
        .append(String.format(whereCommon, Utils.oDateForDataQuery()));


    return StringUtils.replace(
        builder.toString(),
            SCHEMA_SEARCH_STRING,
        Utils.getPropertySchema()
    );
  }

  private static String operationT3() {
    StringBuilder builder = new StringBuilder();
    String whereCommon = Constants.CONDITION;

    builder.append(SCHEMA_SEARCH_STRING)
        .append(".PEDTUP3")
        .append(String.format(whereCommon, Utils.oDateForDataQuery()));


    return StringUtils.replace(
        builder.toString(),
        SCHEMA_SEARCH_STRING,
        Utils.getPropertySchema()
    );
  }
}
