/*
 * Builds the SELECT statement for the JDBC source. It joins the fixed column list and qualifies
 * the table with a schema read from configuration when the query is built.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l43.v00.util;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public final class Query {

    /**
     * The placeholder in the table reference that dataOperation replaces with the configured
     * schema.
     */
    private static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";

    private static final List<String> T053_COLUMNS = List.of(
            Constants.T053_IGRUPO,
            Constants.T053_EDESCRIP,
            Constants.T053_EDESCORT,
            Constants.T053_ESTATUS,
            Constants.T053_FALTA,
            Constants.T053_FBAJA,
            Constants.T053_OFIALTA,
            Constants.T053_USUALTA,
            Constants.T053_NUMTER,
            Constants.T053_PEHSTAMP,
            Constants.T053_PAIS_ORI,
            Constants.T053_C_GRUPO
    );
    /**
     * Flattens the single list into a new unmodifiable list with the same twelve names in the same
     * order.
     */
    private static final List<String> ALL_DATA_COLUMNS = Stream.of(T053_COLUMNS).flatMap(Collection::stream).toList();

    private Query() {
    }


    /**
     * With the default schema, this yields "SELECT T053_IGRUPO, T053_EDESCRIP, ..., T053_C_GRUPO
     * FROM PADB2.PEDT053".
     */
    public static String buildDataQuery() {
        return String.format("SELECT %s FROM %s",
                String.join(", ", ALL_DATA_COLUMNS),
                dataOperation());
    }

    /**
     * First builds "{SCHEMA}.PEDT053", then swaps the placeholder for the schema property. The
     * default schema gives "PADB2.PEDT053".
     */
    private static String dataOperation() {
        StringBuilder builder = new StringBuilder();
        builder.append(SCHEMA_SEARCH_STRING.concat(".").concat(Constants.PEDT053));
        return StringUtils.replace(builder.toString(), SCHEMA_SEARCH_STRING, Utils.getPropertySchema());
    }
}
