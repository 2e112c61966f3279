package com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.model;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import static com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util.Constants.SCHEMA_SEARCH_STRING;
import static com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util.Constants.SELECT_COLUMNS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util.Utils.getPropertySchemaCBTQ;
import static org.apache.commons.lang3.StringUtils.replace;

/**
 * This class models the query used to obtain database source information.
 *
 */
public class Query {

    private static final List<String> TMAR_COLUMNS =
            List.of("TMAR.NUMCLIEN", "TMAR.INGROTRO", "TMAR.INGRCTAP", "TMAR.INGRVARS", "TMAR.USUAMODI",
            "TMAR.TIMESTAMP", "TMAR.TERMMODI", "TMAR.CENTMODI", "TMAR.GTOSPRES", "TMAR.DEDNOMIN", "TMAR.GTOSFIJO",
            "TMAR.GTOSALQ", "TMAR.DEUHIAC", "TMAR.EGREOTRO", "TMAR.VALVIVIE", "TMAR.DEPBACO", "TMAR.VALAUTO",
            "TMAR.OTROINM", "TMAR.GTOSHIP", "TMAR.DEUCONA", "TMAR.DEUOTRA", "TMAR.CUPOTAR", "TMAR.NOMBREM",
            "TMAR.CODIDEM", "TMAR.NROIDEM", "TMAR.ANTEMPRE", "TMAR.INGRNOMI", "TMAR.NUMUNIFA");

    /**
     * Copies TMAR_COLUMNS into an unmodifiable list. More lists passed to Stream.of would be
     * appended in order.
     */
    private static final List<String> TMAR_DATA = Stream.of(TMAR_COLUMNS)
            .flatMap(Collection::stream)
            .toList();

    /**
     * Build the tmar data query.
     *
     * @return SQL query selecting the tmar data.
     */
    public static String buildDataQuery() {
        // With the default schema this gives "SELECT TMAR.NUMCLIEN, TMAR.INGROTRO, ... FROM
        // PADB2.PEDTMAR AS TMAR".
        return String.format(SELECT_COLUMNS, String.join(", ", TMAR_DATA), dataOperationTmar());
    }

    /**
     * The pedtmar table reference with the configured schema.
     *
     * @return Tmar table clause.
     */
    private static String dataOperationTmar() {
        // Only the {SCHEMA} token is replaced, and the configured value goes into the SQL text as
        // is.
        return replace("{SCHEMA}.PEDTMAR AS TMAR", SCHEMA_SEARCH_STRING, getPropertySchemaCBTQ());
    }

    private Query() {

    }
}
