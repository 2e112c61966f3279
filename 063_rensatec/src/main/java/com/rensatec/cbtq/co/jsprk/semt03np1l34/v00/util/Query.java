/*
 * Builds the native SQL for the JDBC source by joining a fixed column list into a SELECT over the
 * PEDTCLC table, with the schema prefix filled in from a property at build time.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l34.v00.util;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public final class Query {

    private static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";

    private static final List<String> TCLC_COLUMNS = List
            .of("TCLC.CLC_CODIGO_COL", "TCLC.CLC_CODIGO_SUB", "TCLC.CLC_NUMCLIEN", "TCLC.CLC_FECHA_ALTA",
                    "TCLC.CLC_CENTRO_UMO", "TCLC.CLC_USUARIO_UMO", "TCLC.CLC_TERMINAL_UMO",
                    "TCLC.CLC_TIMESTAM_UMO");

    /**
     * Flattens the column lists into one list, keeping their order; with only TCLC_COLUMNS it
     * holds the same eight names.
     */
    private static final List<String> ALL_DATA_COLUMNS = Stream.of(TCLC_COLUMNS)
            .flatMap(Collection::stream).collect(Collectors.toList());

    private Query() {

    }

    public static String buildDataQuery() {
        // With the default schema the result is SELECT TCLC.CLC_CODIGO_COL, TCLC.CLC_CODIGO_SUB, …
        // TCLC.CLC_TIMESTAM_UMO FROM PADB2.PEDTCLC AS TCLC.
        return String.format("SELECT %s FROM %s", String.join(", ", ALL_DATA_COLUMNS), dataOperation());
    }

    private static String dataOperation() {

        StringBuilder builder = new StringBuilder();
        // The alias TCLC must match the prefix on every entry in TCLC_COLUMNS, or the SELECT would
        // name columns the query does not know.
        builder.append(SCHEMA_SEARCH_STRING).append(".").append(Constants.PEDTCLC)
                .append(" AS ").append("TCLC");

        return StringUtils.replace(builder.toString(),
                SCHEMA_SEARCH_STRING, Utils.getPropertySchema());
    }

}
