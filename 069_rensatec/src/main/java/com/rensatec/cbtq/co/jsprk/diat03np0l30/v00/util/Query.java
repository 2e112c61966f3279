package com.rensatec.cbtq.co.jsprk.diat03np0l30.v00.util;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public final class Query {

    private static final String SCHEMA_TCOL_STRING = "{SCHEMA}";

    private static final List<String> TCOL_COLUMNS = List.of(
            "TCOL.COL_CODIGO_COL",
            "TCOL.COL_CODIGO_SUB",
            "TCOL.COL_DESCRIP_LARGA",
            "TCOL.COL_DESCRIP_CORTA",
            "TCOL.COL_PRIPRIDAD",
            "TCOL.COL_ESTADO",
            "TCOL.COL_FECHA_ALTA",
            "TCOL.COL_CENTRO_UMO",
            "TCOL.COL_USUARIO_UMO",
            "TCOL.COL_TERMINAL_UMO",
            "TCOL.COL_TIMESTAM_UMO"
    );

    /**
     * Flattens the column lists into one list in declaration order, which is the SELECT column
     * order. Further column lists can be added to Stream.of.
     */
    private static final List<String> ALL_DATA_COLUMNS = Stream.of(TCOL_COLUMNS)
            .flatMap(Collection::stream)
            .toList();

    private Query() {
    }

    /**
     * Build query to download the PEDTCOL data
     * @return Query to download PEDTCOL rows
     */
    public static String buildDataQuery() {
        return String.format("SELECT %s FROM %s", String.join(", ", ALL_DATA_COLUMNS), dataOperation());
    }

    /**
     * Builds the FROM/WHERE part, excluding rows in state 'D', with the configured schema.
     *
     * @return table and filter clause of the query
     */
    private static String dataOperation() {
        final StringBuilder builder = new StringBuilder();

        // Under SQL comparison rules, rows with a null COL_ESTADO are excluded as well.
        final String whereCommon =  " WHERE (TCOL.COL_ESTADO <> 'D')";
        // The literal must match SCHEMA_TCOL_STRING, or the placeholder stays in the query.
        builder.append("{SCHEMA}.PEDTCOL AS TCOL")
                .append(whereCommon);

        // The schema goes straight into the SQL text, so it must be a bare identifier. With the
        // default it yields "PADB2.PEDTCOL AS TCOL WHERE (TCOL.COL_ESTADO <> 'D')".
        return StringUtils.replace(builder.toString(), SCHEMA_TCOL_STRING, Utils.getPropertySchema());
    }

}
