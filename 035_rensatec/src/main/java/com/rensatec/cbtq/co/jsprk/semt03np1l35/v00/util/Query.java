/*
 * Builds the SELECT statement for the job's source. It joins the fixed TCOL column list with
 * commas and appends a FROM clause. In that clause the {SCHEMA} placeholder is replaced by the
 * configured DB2 schema.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * The Data Query query class.</br>
 */
public final class Query {

    /**
     * The {SCHEMA} string.
     */
    private static final String SCHEMA_TCOL_STRING= "{SCHEMA}";

    /**
     * The columns of TCOL table.
     */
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
     * All data columns.
     */
    private static final List<String> ALL_DATA_COLUMNS = Stream.of(
        TCOL_COLUMNS)
        .flatMap(Collection::stream)
        .collect(Collectors.toList());

    private Query() {}

    /**
     * Build source query
     *
     * @return a string with the source query
     */
    public static String buildDataQuery() {
        // With the default schema PADB2, the result is "SELECT TCOL.COL_CODIGO_COL,
        // TCOL.COL_CODIGO_SUB, …, TCOL.COL_TIMESTAM_UMO FROM PADB2.PEDTCOL AS TCOL", with no WHERE
        // clause.
        return String.format("SELECT %s FROM %s",
            String.join(", ", ALL_DATA_COLUMNS),
            dataOperation());
    }

    private static String dataOperation() {
        final StringBuilder sql = new StringBuilder();

        sql.append("{SCHEMA}.PEDTCOL AS TCOL");

        // StringUtils.replace substitutes every occurrence of the placeholder. The schema property
        // is read on each call.
        return StringUtils.replace(sql.toString(), SCHEMA_TCOL_STRING, Utils.getPropertySchema());

    }
}
