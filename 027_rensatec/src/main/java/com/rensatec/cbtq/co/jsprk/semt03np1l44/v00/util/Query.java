/*
 * Builds the SQL text for the JDBC source: the nine fixed column names joined with commas,
 * selected from PEDT007 qualified by the schema property. For example, with the default schema the
 * result is "SELECT NUMCLIEN, NUMCLIEN_REL, CODRELAC, PORCPART, FEALRELA, NUMTER, USUARIO,
 * PENOFMOD, PEHSTAMP FROM PADB2.PEDT007".
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util;

import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.CODRELAC;
import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.FEALRELA;
import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.NUMCLIEN;
import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.NUMCLIEN_REL;
import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.NUMTER;
import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.PEDT007;
import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.PEHSTAMP;
import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.PENOFMOD;
import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.PORCPART;
import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.USUARIO;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public final class Query {

    private Query() {
    }

    /**
     * Placeholder token that dataOperation first writes and then swaps for the schema name; both
     * uses must match exactly.
     */
    private static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";

    /**
     * List order fixes the SELECT column order.
     */
    private static final List<String> T007_COLUMNS = List.of(
            NUMCLIEN,
            NUMCLIEN_REL,
            CODRELAC,
            PORCPART,
            FEALRELA,
            NUMTER,
            USUARIO,PENOFMOD,PEHSTAMP
    );

    /**
     * Flattens the listed column groups into one unmodifiable list in order; with the single group
     * it equals T007_COLUMNS.
     */
    private static final List<String> ALL_DATA_COLUMNS = Stream.of(
                    T007_COLUMNS
            )
            .flatMap(Collection::stream)
            .toList();
    public static String buildDataQuery() {
        // Column names are joined with ", " and the qualified table goes after FROM.
        return String.format("SELECT %s FROM %s", String.join(", ", ALL_DATA_COLUMNS), dataOperation());
    }

    private static String dataOperation() {
        StringBuilder query = new StringBuilder();
        query.append(SCHEMA_SEARCH_STRING.concat(".").concat(PEDT007));
        // StringUtils.replace swaps every occurrence of the placeholder; if the schema value were
        // null, commons-lang returns the text unchanged, leaving "{SCHEMA}.PEDT007".
        return StringUtils.replace(query.toString(), SCHEMA_SEARCH_STRING, Utils.getPropertySchema());
    }
}
