/*
 * Builds the SELECT statement sent to DB2: five TACA columns read from an inner join of PEDT001
 * and PEDTACA, with the schema name taken from configuration.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l18.v00.model;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

import static com.rensatec.cbtq.co.jsprk.diat03np0l18.v00.util.Constants.SCHEMA_SEARCH_STRING;
import static com.rensatec.cbtq.co.jsprk.diat03np0l18.v00.util.Constants.SELECT_COLUMNS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l18.v00.util.Utils.getPropertySchemaCBTQ;

public class Query {

    private static final List<String> TACA_COLUMNS = List.of(
            "TACA.TACA_NUMCLIEN",
            "TACA.TACA_VALDEU",
            "TACA.TACA_USERID_UMO",
            "TACA.TACA_TIMEST_UMO",
            "TACA.TACA_CENTRO_UMO"
    );

    /**
     * Flattening a single list yields an equal copy holding the same five names in the same order.
     */
    private static final List<String> TACA_DATA = Stream
            .of(TACA_COLUMNS)
            .flatMap(Collection::stream)
            .collect(Collectors.toList());

    public static String buildDataQuery() {
        // This gives, for example, SELECT TACA.TACA_NUMCLIEN, TACA.TACA_VALDEU, ... FROM
        // PADB2.PEDT001 AS T001 INNER JOIN PADB2.PEDTACA AS TACA ON ...
        return String.format(SELECT_COLUMNS, String.join(", ", TACA_DATA), dataOperationTaca());
    }

    private static String dataOperationTaca() {
        String template = "{SCHEMA}.PEDT001 AS T001 INNER JOIN {SCHEMA}.PEDTACA AS TACA ON T001.NUMCLIEN = TACA.TACA_NUMCLIEN";
        // Replaces both {SCHEMA} occurrences. Because of the inner join, only clients found in
        // both tables are returned.
        return StringUtils.replace(template, SCHEMA_SEARCH_STRING, getPropertySchemaCBTQ());
    }

    private Query() {
    }

}
