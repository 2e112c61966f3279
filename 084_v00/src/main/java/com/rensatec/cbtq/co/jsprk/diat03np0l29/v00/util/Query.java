/*
 * Builds the native DB2 select for table PEDTCLC. It uses a fixed column list, qualifies the table
 * with the configured schema and keeps only rows whose CLC_TIMESTAM_UMO is later than 36 hours
 * before build time.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l29.v00.util;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public final class Query {

  private static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";
  private static final List<String> TCLC_COLUMNS =
          List.of(
                  "TCLC.CLC_CODIGO_COL",
                  "TCLC.CLC_CODIGO_SUB",
                  "TCLC.CLC_NUMCLIEN",
                  "TCLC.CLC_FECHA_ALTA",
                  "TCLC.CLC_CENTRO_UMO",
                  "TCLC.CLC_USUARIO_UMO",
                  "TCLC.CLC_TERMINAL_UMO",
                  "TCLC.CLC_TIMESTAM_UMO");

  /**
   * Stream.of over one list just flattens it into a copy of TCLC_COLUMNS.
   */
  private static final List<String> ALL_DATA_COLUMNS =
          Stream.of(TCLC_COLUMNS)
                  .flatMap(Collection::stream)
                  .collect(Collectors.toList());

  private Query() {}

  public static String buildDataQuery() {
    return String.format("SELECT %s FROM %s", String.join(", ", ALL_DATA_COLUMNS), dataOperation());
  }

  private static String dataOperation() {
    StringBuilder builder = new StringBuilder();
    String whereCommon = " WHERE (TCLC.CLC_TIMESTAM_UMO > '%1$s')";
    // This produces "{SCHEMA}.PEDTCLC AS TCLC WHERE (TCLC.CLC_TIMESTAM_UMO > 'yyyy-MM-dd
    // HH:mm:ss')" with the computed date filled in.
    builder.append(SCHEMA_SEARCH_STRING + "." + Constants.PEDTCLC + " AS TCLC").append(String.format(whereCommon, Utils.oDateForDataQuery()));
    // With the default schema, the placeholder becomes PADB2, giving PADB2.PEDTCLC AS TCLC.
    return StringUtils.replace(builder.toString(), SCHEMA_SEARCH_STRING, Utils.getPropertySchema());
  }
}
