/*
 * Builds the three native SELECT statements for the job's JDBC sources. Each one joins a fixed
 * column list into Constants.SELECT and names its table with the schema from Utils put in place of
 * the {SCHEMA} placeholder.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l09.v00.util;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Query {

    private Query() {

    }

    private static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";
    private static final List<String> PEDTUP1_COLUMNS = List.of("NUMCLIEN",
            "CONSECUTIVO", "EST_FATCA", "PAIS_FISCAL", "IDENTIF_FISCAL",
            "FECHA_ALTA", "FECHA_CANCEL", "CENTRO_ALTA", "TERM_ALTA", "CENTRO_MOD",
            "TERM_MOD", "USERID_MOD", "TIMESTAMP_MOD", "USERID_ALTA");
    /**
     * Columns that also appear in the PEDTUP1 list get a 2 suffix through AS, so the selected
     * names differ from PEDTUP1's. IND_ENTFORMA appears only here and keeps its name.
     */
    private static final List<String> PEDTUP2_COLUMNS = List.of("NUMCLIEN AS NUMCLIEN2",
            "CONSECUTIVO AS CONSECUTIVO2", "EST_FATCA AS EST_FATCA2", "IND_ENTFORMA",
            "FECHA_ALTA AS FECHA_ALTA2", "FECHA_CANCEL AS FECHA_CANCEL2",
            "CENTRO_ALTA AS CENTRO_ALTA2", "TERM_ALTA AS TERM_ALTA2", "CENTRO_MOD AS CENTRO_MOD2",
            "TERM_MOD AS TERM_MOD2", "USERID_MOD AS USERID_MOD2", "TIMESTAMP_MOD AS TIMESTAMP_MOD2");
    /**
     * Same pattern with a 3 suffix, applied only to the columns whose plain names also occur in
     * the other lists.
     */
    private static final List<String> PEDTUP3_COLUMNS = List.of("NUMCLIEN_JUR",
            "RES_FISCAL",
            "IDENT_FISCAL", "COD_EST_FATCA", "COD_EST_CRS", "FECHA_ALTA AS FECHA_ALTA3",
            "FECHA_CANCEL AS FECHA_CANCEL3",
            "CENTRO_MOD AS CENTRO_MOD3", "TERM_MOD AS TERM_MOD3",
            "USERID_MOD AS USERID_MOD3", "TIMESTAMP_MOD AS TIMESTAMP_MOD3");

    /**
     * With default properties this yields SELECT NUMCLIEN, CONSECUTIVO, ..., USERID_ALTA FROM
     * PADB2.PEDTUP1, with the columns in list order.
     */
    public static String buildQueryT1() {
        return String.format(Constants.SELECT, String.join(", ", PEDTUP1_COLUMNS), operationT1());
    }

    public static String buildQueryT2() {
        return String.format(Constants.SELECT, String.join(", ", PEDTUP2_COLUMNS), operationT2());
    }

    public static String buildQueryT3() {
        return String.format(Constants.SELECT, String.join(", ", PEDTUP3_COLUMNS), operationT3());
    }

    /**
     * The schema property is read again on every call, so each query reflects the properties at
     * the time it is built.
     */
    private static String operationT1() {
        StringBuilder operation = new StringBuilder();
        operation.append("{SCHEMA}.PEDTUP1");

        return StringUtils.replace(operation.toString(), SCHEMA_SEARCH_STRING, Utils.getPropertySchema());
    }

    private static String operationT2() {
        StringBuilder operation = new StringBuilder();
        operation.append("{SCHEMA}.PEDTUP2");

        return StringUtils.replace(operation.toString(), SCHEMA_SEARCH_STRING, Utils.getPropertySchema());
    }

    private static String operationT3() {
        StringBuilder operation = new StringBuilder();
        operation.append("{SCHEMA}.PEDTUP3");

        return StringUtils.replace(operation.toString(), SCHEMA_SEARCH_STRING, Utils.getPropertySchema());
    }
}
