/*
 * Builds the fixed DB2 SELECT for the incremental source. With the default schema it yields SELECT
 * NUMCLIEN, TIMESTAMP, USUAMODI, …, CUPOTAR FROM PADB2.PEDTMAR.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l51.v00.util;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class Query {

    /**
     * Must keep TMAR_TIMESTAMP, since Transformer filters on that column.
     */
    private static final List<String> TMAR_COLUMNS = List.of(
            "NUMCLIEN", Constants.TMAR_TIMESTAMP, "USUAMODI", "TERMMODI", "CENTMODI", "NOMBREM", "CODIDEM", "NROIDEM",
            "INGROTRO", "INGRCTAP", "INGRVARS", "GTOSPRES", "DEDNOMIN", "GTOSFIJO", "GTOSALQ", "DEUHIAC", "EGREOTRO",
            "VALVIVIE", "DEPBACO", "VALAUTO", "OTROINM", "GTOSHIP", "DEUCONA", "DEUOTRA", "CUPOTAR"
    );

    private Query() {}

    public static String buildDataQuery() {
        return String.format(Constants.SELECT, String.join(", ", TMAR_COLUMNS), dataOperation());
    }

    private static String dataOperation () {
        // Replaces {SCHEMA} in "{SCHEMA}.PEDTMAR" with the schema property.
        return StringUtils.replace(Constants.SCHEMA + "." + Constants.TABLE_NAME, Constants.SCHEMA, Utils.getPropertySchema());
    }

}
