/*
 * Builds the SQL text for the two JDBC sources as plain strings. Each query joins a fixed column
 * list to a FROM clause whose {SCHEMA} placeholder is replaced with the configured schema. Its
 * WHERE clause compares timestamps with a cutoff 36 hours before build time, as formatted by
 * Utils. The data query left-joins four tables to PEDT001 on NUMCLIEN, so a client row is kept
 * even when a joined table has no match. The row is returned if any of the five timestamps is past
 * the cutoff.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getProperty022Schema;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getPropertySchema;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.oDateForDataQuery;

public final class Query {
    private static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";
    /**
     * Columns also present in PEDT002 or PMDT022 are aliased with a table suffix, such as
     * PEHSTAMP01 and NUMTER01, so the result has distinct names. The timestamp aliases are the
     * names Utils.getMaxStamp reads.
     */
    private static final List<String> T001_COLUMNS =
            List.of("T001.NUMCLIEN", "T001.SUJGRUP", "T001.FEALTCLI", "T001.PEHSTAMP AS PEHSTAMP01",
            "T001.CODIDENT", "T001.CLAIDENT", "T001.DIGIDENT", "T001.FEJUSTIF", "T001.PECCGDE", "T001.PECCGME",
            "T001.PEDEXPD", "T001.SUJSUBG1","T001.NOMBRE", "T001.PRIAPE", "T001.SEGAPE", "T001.SEXO",
            "T001.FENACIMI", "T001.CODPAIS", "T001.PETCGDN", "T001.PECNARES", "T001.PETNACN", "T001.PEACIUN",
            "T001.ESTCIVIL", "T001.FEULBAJA", "T001.PEYCLIEN", "T001.IDENENT", "T001.OFIALTA", "T001.ICONTACT",
    "T001.ACTOGIRO", "T001.PECNACE", "T001.PEACIUE", "T001.IUGESTOR", "T001.USUALTA", "T001.PETCGMN", "T001.TITULO",
    "T001.NUMTER AS NUMTER01", "T001.PENOFMOD AS PENOFMOD01", "T001.USUARIO AS USUARIO01", "T001.TIPOPERT",
            "T001.CNO");

    private static final List<String> T002_COLUMNS =
            List.of("T002.PEHSTAMP AS PEHSTAMP02", "T002.PECNACIO", "T002.CODESTUD", "T002.NUMESCRI",
            "T002.NUMTER AS NUMTER02", "T002.PENOFMOD AS PENOFMOD02", "T002.USUARIO AS USUARIO02");

    /**
     * FEULMOD and HORULMOD are selected raw. Transformer later combines them into PEHSTAMP94.
     */
    private static final List<String> T094_COLUMNS =
            List.of("T094.FEULMOD", "T094.HORULMOD", "T094.UTILCTAS", "T094.MAILINGS", "T094.TERMOD", "T094.USUARMOD",
                    "T094.OFIMOD");

    private static final List<String> TMAR_COLUMNS =
            List.of("TMAR.TIMESTAMP", "TMAR.SITULABO", "TMAR.TERMMODI", "TMAR.CENTMODI", "TMAR.USUAMODI");

    private static final List<String> T022_COLUMNS =
            List.of("T022.TIMESTAM", "T022.SEGMENT1", "T022.OFIULMOD", "T022.NUMTER AS NUMTER22", "T022.USUARIO AS USUARIO22");
    private static final List<String> T016_COLUMNS =
            List.of("T016.NUMCLIEN", "T016.PEHSTAMP");

    /**
     * The order of the lists sets the column order of the SELECT.
     */
    private static final List<String> ALL_DATA_COLUMNS = Stream.of(T001_COLUMNS, T002_COLUMNS, T094_COLUMNS, TMAR_COLUMNS, T022_COLUMNS)
            .flatMap(Collection::stream).toList();

    private static final List<String> ALL_DELETE_COLUMNS = Stream.of(T016_COLUMNS).flatMap(Collection::stream).toList();

    private Query() {
    }

    /**
     * With default properties, the result has the shape SELECT T001.NUMCLIEN, ..., T022.USUARIO AS
     * USUARIO22 FROM PADB2.PEDT001 AS T001 LEFT JOIN ... WHERE (...).
     */
    public static String buildDataQuery() {
        return String.format("SELECT %s FROM %s", String.join(", ", ALL_DATA_COLUMNS), dataOperation());
    }

    public static String buildDeleteQuery() {
        return String.format("SELECT %s FROM %s", String.join(", ", ALL_DELETE_COLUMNS), deleteOperation());
    }

    private static String dataOperation() {
        // %1$s reuses the first format argument, so a single cutoff string fills all five
        // comparisons. TIMESTAMP(date, time) joins the two T094 columns into one value for the SQL
        // comparison.
        String whereCommon =
                " WHERE (T001.PEHSTAMP > '%1$s' OR T002.PEHSTAMP > '%1$s' OR " +
                        "TIMESTAMP(T094.FEULMOD, T094.HORULMOD) > '%1$s' OR T022.TIMESTAM > '%1$s' OR " +
                        "TMAR.TIMESTAMP > '%1$s')";

        // The PMDT022 schema is concatenated directly, so it follows its own property. The replace
        // below changes all four {SCHEMA} tokens.
        String builder = "{SCHEMA}.PEDT001 AS T001 " +
                "LEFT JOIN {SCHEMA}.PEDT002 AS T002 ON T001.NUMCLIEN = T002.NUMCLIEN " +
                "LEFT JOIN {SCHEMA}.PEDT094 AS T094 ON T001.NUMCLIEN = T094.NUMCLIEN " +
                "LEFT JOIN {SCHEMA}.PEDTMAR AS TMAR ON T001.NUMCLIEN = TMAR.NUMCLIEN " +
                "LEFT JOIN " + getProperty022Schema() + ".PMDT022 AS T022 ON T001.NUMCLIEN = T022.NUMCLIEN" +
                String.format(whereCommon, oDateForDataQuery());
        return StringUtils.replace(builder, SCHEMA_SEARCH_STRING, getPropertySchema());
    }

    private static String deleteOperation() {
        // Calls oDateForDataQuery again, so this cutoff can differ from the data query's by the
        // time between the two calls.
        String whereCommon = " WHERE T016.PEHSTAMP > '%1$s'";
        String builder = "{SCHEMA}.PEDT016 AS T016" + String.format(whereCommon, oDateForDataQuery());

        return StringUtils.replace(builder, SCHEMA_SEARCH_STRING, getPropertySchema());
    }
}
