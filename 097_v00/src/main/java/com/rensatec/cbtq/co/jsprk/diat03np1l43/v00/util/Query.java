/*
 * Builds the SQL for the JDBC source: a fixed column list from PEDT053, limited to rows newer than
 * a cutoff 36 hours before build time, under a schema read from properties.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l43.v00.util;

import static com.rensatec.cbtq.co.jsprk.diat03np1l43.v00.util.Constants.*;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * Query builder class, generate query of all fields, with rules.
 */
public class Query {

    private static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";

    private static final List<String> T053_COLUMNS =  List.of(
            T053_IGRUPO, T053_EDESCRIP, T053_EDESCORT, T053_ESTATUS, T053_FALTA, T053_FBAJA, T053_OFIALTA,
            T053_USUALTA, T053_NUMTER, T053_PEHSTAMP, T053_PAIS_ORI, T053_C_GRUPO);

    private static final List<String> ALL_DATA_COLUMNS = Stream.of(T053_COLUMNS)
            .flatMap(Collection::stream)
            .toList();

    private Query(){}

    public static String buildDataQuery() {
        // With the default schema this yields SELECT T053_IGRUPO, ..., T053_C_GRUPO FROM
        // PADB2.PEDT053 WHERE (T053_PEHSTAMP > 'yyyy-MM-dd HH:mm:ss').
        return String.format("SELECT %s FROM %s", String.join(", ", ALL_DATA_COLUMNS), dataOperation());
    }

    private static String dataOperation() {

        StringBuilder builder = new StringBuilder();

        String whereCommon = " WHERE (".concat(T053_PEHSTAMP).concat(" > '%1$s')");

        builder.append(SCHEMA_SEARCH_STRING.concat(".").concat(PEDT053))
                .append(String.format(whereCommon, Utils.oDateForDataQuery()));

        // The placeholder is replaced last, after formatting, so the schema text never passes
        // through String.format.
        return StringUtils.replace(builder.toString(), SCHEMA_SEARCH_STRING, Utils.getPropertySchema());
    }

}
