/*
 * Builds the JDBC source SQL: a SELECT of a fixed column list from the PEDT002 table, qualified by
 * the schema property.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l48.v00.util;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class Query {

    /**
     * PEHSTAMP must stay in this list, since Transformer filters on it after the load.
     */
    private static final List<String> T002_COLUMNS = List.of(
            "NUMCLIEN",
            "PEHSTAMP",
            "USUARIO",
            "NUMTER",
            "PENOFMOD",
            "CONTACTO",
            "PEANOMR",
            "PEAPE1R",
            "PEAPE2R",
            "PENCODR",
            "PENCLAR",
            "PENDIGR",
            "PECNACIO",
            "CODESTUD",
            "NUMESCRI",
            "ANTEMPLE",
            "CENTRABA");

    private Query(){
        // private constructor
    }

    public static String buildDataQuery() {
        // With the schema property unset, this gives SELECT NUMCLIEN, PEHSTAMP, ..., CENTRABA FROM
        // PADB2.PEDT002.
        return String.format(Constants.SELECT, String.join(", ", T002_COLUMNS), dataOperation());
    }

    private static String dataOperation() {
        return StringUtils.replace(
                Constants.SCHEMA + "." + Constants.TABLE_NAME,
                Constants.SCHEMA, Utils.getPropertySchema());
    }

}
