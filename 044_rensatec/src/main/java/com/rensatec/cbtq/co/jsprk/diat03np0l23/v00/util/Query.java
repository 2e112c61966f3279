/*
 * Builds the SELECT statement for the JDBC source: a fixed column list read from table PEDT008 in
 * a configured schema.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l23.v00.util;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public final class Query {

    private static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";

    private Query() {
    }

    private static final List<String> MAE_COLUMNS = List.of("NUMCLIEN", "PECENTID", "OFIAPE", "CODISER"
            , "NUMECTA", "CLAINTER", "SECINTER", "FEALRELA", "FECHAPE", "FECANCEL"
            , "PEYESTAT", "INDAVISO", "IUGESTOR", "PEHSTAMP", "INDCOEXT");

    /**
     * Flattens a stream that holds one list, so the result keeps the order of MAE_COLUMNS.
     * MAE_COLUMNS must stay declared above this field, because static fields initialise in order
     * and a null list here would throw.
     */
    private static final List<String> ALL_COLUMNS =
            Stream.of(MAE_COLUMNS)
                    .flatMap(Collection::stream)
                    .collect(Collectors.toList());

    public static String buildQuerySelectOf() {
        return String.format("SELECT %s FROM %s", String.join(", ", ALL_COLUMNS), operation());
    }

    private static String operation() {
        StringBuilder query = new StringBuilder();
        query.append(SCHEMA_SEARCH_STRING).append(".PEDT008");
        // With the fallback schema, {SCHEMA}.PEDT008 becomes PADB2.PEDT008.
        return StringUtils.replace(query.toString(), SCHEMA_SEARCH_STRING, Utils.getPropertySchema());
    }
}
