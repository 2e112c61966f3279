/*
 * Builds the single SQL text for the JDBC source. A union subquery named CTEMOD collects every
 * client number changed in any of six tables after the reference time, and each table is then
 * left-joined back on that number. Columns that share names across tables are renamed, and
 * Transformer and Utils refer to several of those aliases afterwards. The schema placeholder is
 * replaced last, after the whole clause is assembled.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model;

import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Constants.SCHEMA_SEARCH_STRING;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Constants.SELECT_COLUMNS;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Utils.getPropertySchema;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Utils.oDateFor94DataQuery;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Utils.oDateForDataQuery;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Utils.oTimeFor94DataQuery;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class Query {

  /**
   * Aliases such as NUMCLIEN01 and PEHSTAMP01 keep same-named columns of different tables apart,
   * and they are the names Transformer and getMaxStamp use.
   */
  private static final List<String> T001_COLUMNS =
      List.of("T001.NUMCLIEN AS NUMCLIEN01", "T001.ACTOGIRO", "T001.FENACIMI",
          "T001.TIPOPERT", "T001.CNO", "T001.FEALTCLI", "T001.USUALTA", "T001.OFIALTA",
          "T001.PEHSTAMP AS PEHSTAMP01", "T001.USUARIO AS USUARIO01",
          "T001.NUMTER AS NUMTER01", "T001.SUJGRUP", "T001.PENOFMOD AS PENOFMOD01");

  private static final List<String> T002_COLUMNS =
      List.of("T002.ANTEMPLE", "T002.CENTRABA", "T002.PEHSTAMP AS PEHSTAMP02",
          "T002.USUARIO AS USUARIO02", "T002.NUMTER AS NUMTER02", "T002.PENOFMOD AS PENOFMOD02");

  private static final List<String> T094_COLUMNS = List.of("T094.NACIHMAY", "T094.FECMATRIM",
      "T094.VENTANUA", "T094.FECVTAS", "T094.VEXPORTA", "T094.CODPAIS2", "T094.CODPAIS1",
      "T094.VIMPORTA", "T094.NUMEMPLE", "T094.ACTTOEMP", "T094.NUMOFICS", "T094.CAPITSOC",
      "T094.CODBANC2", "T094.MCREDITO", "T094.CODBANC1", "T094.MAHORRO", "T094.CODBANC21",
      "T094.MCREDITO2", "T094.CODBANC11", "T094.MAHORRO2", "T094.COBERTUR", "T094.NUMAUTOS",
      "T094.PROPEAHO", "T094.FEEXCLUSI", "T094.CNO2", "T094.IACTIVOS", "T094.NUMHIJOS",
      "T094.PROCREC", "T094.IPACIVOS", "T094.FEULMOD", "T094.HORULMOD", "T094.USUARMOD",
      "T094.TERMOD", "T094.OFIMOD", "T094.DECLARENTA", "T094.EXCAMPA");

  private static final List<String> TMAR_COLUMNS = List.of("TMAR.ANTEMPRE", "TMAR.OTROINM",
      "TMAR.GTOSALQ", "TMAR.INGRNOMI", "TMAR.INGRVARS", "TMAR.TIMESTAMP AS TIMESTAMPMAR",
      "TMAR.USUAMODI", "TMAR.TERMMODI", "TMAR.NUMUNIFA", "TMAR.CENTMODI");

  private static final List<String> T00B_COLUMNS =
      List.of("T00B.T00B_IMPORTA", "T00B.T00B_EXPORTA", "T00B.T00B_PEHSTAMP", "T00B.T00B_CODEMP",
          "T00B.T00B_TERMINAL");

  private static final List<String> TCYG_COLUMNS =
      List.of("TCYG.CLAIDENT_CONY", "TCYG.CODIDENT_CONY", "TCYG.TIMESTAMP_MOD", "TCYG.USERID_MOD",
          "TCYG.TERM_MOD", "TCYG.CENTRO_MOD", "TCYG.TERM_ALTA");

  /**
   * Must stay declared after the six lists: static fields initialize in textual order, so an
   * earlier position would see them as null.
   */
  private static final List<String> ALL_DATA_COLUMNS =
      Stream.of(T001_COLUMNS, T002_COLUMNS, T094_COLUMNS, TMAR_COLUMNS, T00B_COLUMNS, TCYG_COLUMNS)
          .flatMap(Collection::stream).collect(Collectors.toList());

  /**
   * With the default schema this yields SELECT T001.NUMCLIEN AS NUMCLIEN01, T001.ACTOGIRO, ...
   * FROM (SELECT NUMCLIEN FROM PADB2.PEDT001 ...) CTEMOD LEFT JOIN ...
   */
  public static String buildDataQuery() {
    return String.format(SELECT_COLUMNS, String.join(", ", ALL_DATA_COLUMNS), dataOperation());
  }

  private static String dataOperation() {
    StringBuilder builder = new StringBuilder();

    // %1$s lets one formatted argument fill all five stamp comparisons. The PEDT094 branch instead
    // compares its separate date and time columns, concatenated in directly, and matches a later
    // date or the same date with a later time. UNION removes duplicates, so each client appears
    // once in CTEMOD.
    String numclienTimestamp = "(SELECT NUMCLIEN FROM {SCHEMA}.PEDT001 WHERE PEHSTAMP > '%1$s' "
        + "UNION SELECT NUMCLIEN FROM {SCHEMA}.PEDT002 WHERE PEHSTAMP > '%1$s' "
        + "UNION SELECT NUMCLIEN FROM {SCHEMA}.PEDTMAR WHERE TIMESTAMP > '%1$s' "
        + "UNION SELECT NUMCLIEN_PARJ AS NUMCLIEN FROM {SCHEMA}.PEDTCYG WHERE TIMESTAMP_MOD > '%1$s' "
        + "UNION SELECT T00B_NUMCLIEN AS NUMCLIEN FROM {SCHEMA}.PEDT00B WHERE T00B_PEHSTAMP > '%1$s' "
        + "UNION SELECT NUMCLIEN FROM {SCHEMA}.PEDT094 WHERE (FEULMOD = '"
        + oDateFor94DataQuery() + "' AND HORULMOD > '" + oTimeFor94DataQuery() + "') OR FEULMOD > '"
        + oDateFor94DataQuery() + "') CTEMOD";

    // Left joins keep every CTEMOD client even when a table has no row for it, leaving that
    // table's columns null.
    builder.append(String.format(numclienTimestamp, oDateForDataQuery()))
        .append(" LEFT JOIN {SCHEMA}.PEDT001 AS T001 ON CTEMOD.NUMCLIEN = T001.NUMCLIEN")
        .append(" LEFT JOIN {SCHEMA}.PEDT002 AS T002 ON CTEMOD.NUMCLIEN = T002.NUMCLIEN")
        .append(" LEFT JOIN {SCHEMA}.PEDT094 AS T094 ON CTEMOD.NUMCLIEN = T094.NUMCLIEN")
        .append(" LEFT JOIN {SCHEMA}.PEDTMAR AS TMAR ON CTEMOD.NUMCLIEN = TMAR.NUMCLIEN")
        .append(" LEFT JOIN {SCHEMA}.PEDTCYG AS TCYG ON CTEMOD.NUMCLIEN = TCYG.NUMCLIEN_PARJ")
        .append(" LEFT JOIN {SCHEMA}.PEDT00B AS T00B ON CTEMOD.NUMCLIEN = T00B.T00B_NUMCLIEN");
    // Replaces every {SCHEMA} occurrence, including those inside the subquery, with the schema
    // property, which defaults to PADB2.
    return StringUtils.replace(builder.toString(), SCHEMA_SEARCH_STRING, getPropertySchema());
  }

  private Query() {};
}
