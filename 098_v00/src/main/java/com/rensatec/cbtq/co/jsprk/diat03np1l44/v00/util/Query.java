/*
 * Builds the SQL text for the JDBC source. The query selects a fixed PEDT007 column list from a
 * schema taken from properties, filtered by PEHSTAMP against a cut-off of 36 hours before the
 * call.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l44.v00.util;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

import static com.rensatec.cbtq.co.jsprk.diat03np1l44.v00.util.Constants.*;

public class Query {
    private static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";

    //Columnas de la tabla PEDT007
    private static final List<String> T007_COLUMNS = List.of(
            NUMCLIEN,
            NUMCLIEN_REL,
            CODRELAC,
            PORCPART,
            FEALRELA,
            NUMTER,
            USUARIO,
            PENOFMOD,
            PEHSTAMP
    );

    /**
     * Flattens the column groups into one list; with a single group it is equal to T007_COLUMNS.
     * Its order sets the order of the SELECT columns.
     */
    private static final List<String> ALL_DATA_COLUMNS = Stream.of(
            T007_COLUMNS
    ).flatMap(Collection::stream)
            .toList();

    private Query() { }

    public static String buildDataQuery() {
        return String.format("SELECT %s FROM %s", String.join(", ", ALL_DATA_COLUMNS), dataOperation());
    }

    private static String dataOperation() {
        final StringBuilder builder = new StringBuilder();
        // %1$s receives the cut-off in yyyy-MM-dd HH:mm:ss form. The strict > leaves out rows
        // stamped exactly at the cut-off.
        String whereCommon = " WHERE (" + Constants.PEHSTAMP + " > '%1$s')";
        builder.append(SCHEMA_SEARCH_STRING + "." + Constants.PEDT007);
        builder.append( String.format(whereCommon, Utils.oDateForDataQuery()) );

        // Replaces every {SCHEMA} occurrence, so with the default schema the result begins
        // "PADB2.PEDT007 WHERE (PEHSTAMP > '".
        return StringUtils.replace(builder.toString(), SCHEMA_SEARCH_STRING, Utils.getPropertySchema());
    }
}
