/*
 * Builds the DB2 native query for the TMAR source. The 25 TMAR columns are joined with commas into
 * the SELECT_COLUMNS template. The FROM clause is an inner join of PEDT001 and PEDTMAR on
 * NUMCLIEN, with the configured schema in place of {SCHEMA}.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l17.v00.model;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import static com.rensatec.cbtq.co.jsprk.diat03np0l17.v00.util.Constants.SCHEMA_SEARCH_STRING;
import static com.rensatec.cbtq.co.jsprk.diat03np0l17.v00.util.Constants.SELECT_COLUMNS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l17.v00.util.Utils.getPropertySchemaCBTQ;
import static org.apache.commons.lang3.StringUtils.replace;

public class Query {

    /**
     * Only TMAR columns are selected, so the join acts as a filter: a TMAR row appears only if its
     * client exists in PEDT001. Transformer reads TIMESTAMP, USUAMODI, TERMMODI and CENTMODI from
     * this list.
     */
    private static final List<String> TMAR_COLUMNS = List.of(
            "TMAR.NUMCLIEN", "TMAR.INGROTRO", "TMAR.INGRCTAP", "TMAR.INGRVARS", "TMAR.USUAMODI", "TMAR.TIMESTAMP",
            "TMAR.TERMMODI", "TMAR.CENTMODI", "TMAR.GTOSPRES", "TMAR.DEDNOMIN", "TMAR.GTOSFIJO", "TMAR.GTOSALQ", "TMAR.DEUHIAC",
            "TMAR.EGREOTRO", "TMAR.VALVIVIE", "TMAR.DEPBACO", "TMAR.VALAUTO", "TMAR.OTROINM", "TMAR.GTOSHIP",
            "TMAR.DEUCONA", "TMAR.DEUOTRA", "TMAR.CUPOTAR", "TMAR.ANTEMPRE", "TMAR.INGRNOMI", "TMAR.NUMUNIFA");
    /**
     * Holds the same elements as TMAR_COLUMNS, in the same order.
     */
    private static final List<String> TMAR_DATA = Stream.of(TMAR_COLUMNS)
            .flatMap(Collection::stream)
            .toList();

    /**
     * With the default schema the result reads SELECT TMAR.NUMCLIEN, TMAR.INGROTRO, ...,
     * TMAR.NUMUNIFA FROM PADB2.PEDT001 AS T001 INNER JOIN PADB2.PEDTMAR AS TMAR ON T001.NUMCLIEN =
     * TMAR.NUMCLIEN.
     */
    public static String buildDataQuery() {
        return String.format(SELECT_COLUMNS, String.join(", ", TMAR_DATA), dataOperationTmar());
    }

    private static String dataOperationTmar() {
        String sql = "{SCHEMA}.PEDT001 AS T001 INNER JOIN {SCHEMA}.PEDTMAR AS TMAR ON T001.NUMCLIEN = TMAR.NUMCLIEN";
        // replace substitutes every occurrence, so both table names receive the schema.
        return replace(sql, SCHEMA_SEARCH_STRING, getPropertySchemaCBTQ());
    }

    private Query() { }
}
