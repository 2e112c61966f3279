/*
 * Builds the SQL text for the DB2 source: a SELECT of five fixed PEDTACA columns from the table
 * qualified by the configured schema. buildDataQuery fills the SELECT_COLUMNS template with the
 * comma-joined column list and the table expression from dataOperationTaca.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.model;

import com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Utils;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.SCHEMA_SEARCH_STRING;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.SELECT_COLUMNS;

public class Query {

    private Query() {
    }


    private static final List<String> TACA_COLUMNS = List.of(
            "TACA.TACA_NUMCLIEN",
            "TACA.TACA_VALDEU",
            "TACA.TACA_USERID_UMO",
            "TACA.TACA_TIMEST_UMO",
            "TACA.TACA_CENTRO_UMO");


    /**
     * Stream.of receives the lists themselves, and flatMap joins them in order. With one list,
     * TACA_DATA holds the same five names in the same order.
     */
    private static final List<String> TACA_DATA = Stream.of(TACA_COLUMNS)
            .flatMap(Collection::stream)
            .collect(Collectors.toList());


    /**
     * Build all together to generate the dataset query
     *
     * @return DataQuery string generated
     */
    public static String buildDataQuery() {
        // With schema PADB2 this yields "SELECT TACA.TACA_NUMCLIEN, TACA.TACA_VALDEU,
        // TACA.TACA_USERID_UMO, TACA.TACA_TIMEST_UMO, TACA.TACA_CENTRO_UMO FROM PADB2.PEDTACA AS
        // TACA".
        return String.format(SELECT_COLUMNS, String.join(", ", TACA_DATA), dataOperationTaca());
    }

    /**
     * Create the query for the db2 PEDTACA table
     *
     * @return String for the db2 query
     */
    private static String dataOperationTaca() {
        // Every occurrence of {SCHEMA} is replaced. If the schema value is null,
        // StringUtils.replace returns the text unchanged.
        return StringUtils.replace("{SCHEMA}.PEDTACA AS TACA", SCHEMA_SEARCH_STRING, Utils.getPropertySchemaCBTQ());
    }

}
