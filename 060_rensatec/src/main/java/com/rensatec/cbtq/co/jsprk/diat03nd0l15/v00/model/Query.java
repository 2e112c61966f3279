/*
 * Builds the three native SELECT statements the job runs against DB2. Each public build method
 * joins a fixed column list with commas and places it into SELECT_COLUMNS_STRING with a table
 * expression from a private operation method. That method appends an incremental WHERE clause,
 * built from Utils date and time values, to a {SCHEMA}-prefixed table name. It then replaces the
 * placeholder with the configured schema. Nothing is cached: Utils is called again on every build.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Constants.SCHEMA_SEARCH_STRING;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Constants.SELECT_COLUMNS_STRING;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyPEDTSchema;

/**
 * Builds the native queries used to read the PEDT tables
 */
public final class Query {
    private Query(){

    }

    /**
     * Columns the tables share get a suffix (01 here, 03 and 94 below) so the datasets keep
     * distinct names. PEHSTAMP AS TIMESTAMP01 must stay in step with Constants.TIMESTAMP_T01,
     * which Transformer filters on. Unaliased columns keep their DB2 names.
     */
    private static final List<String> T001_COLUMNS = List.of(
            "NUMCLIEN AS NUMCLIEN01",
            "FEALTCLI",
            "PEHSTAMP AS TIMESTAMP01",
            "USUARIO AS USUARIO01",
            "CODPAIS AS CODPAIS01",
            "PECCGDD AS PECCGDD01",
            "PECCGMD",
            "TIPOPERT AS TIPOPERT01",
            "PETDOMIC AS PETDOMIC01",
            "PEATVIA",
            "DIREC1 AS DIREC101",
            "PENNVIA",
            "CODPOST AS CODPOST01",
            "PENESTR",
            "PEADEPD AS PEADEPD01",
            "FEDOCACT AS FEDOCACT01",
            "USUALTA AS USUALTA01",
            "NUMTER AS NUMTER01",
            "PENOFMOD AS PENOFMOD01",
            "PEAPCA1 AS PEAPCA101",
            "PEAPCA2 AS PEAPCA201",
            "PEAORD1",
            "PEABIS1",
            "PENPLA1",
            "PEAORD2",
            "PEABIS2",
            "PENPLA2",
            "PEADVIA",
            "TIPTEL1 AS TIPTEL101",
            "TIPTEL2 AS TIPTEL201",
            "TIPTEL3",
            "PREFIJ1 AS PREFIJ101",
            "PREFIJ2 AS PREFIJ201",
            "PREFIJ3",
            "NUMTEL1 AS NUMTEL101",
            "NUMTEL2 AS NUMTEL201",
            "NUMTEL3",
            "EXTTEL1 AS EXTTEL101",
            "EXTTEL2 AS EXTTEL201",
            "EXTTEL3"
    );
    private static final List<String> T003_COLUMNS = List.of(
            "NUMCLIEN AS NUMCLIEN03",
            "NUMDOMIC",
            "FEALTDOM",
            "PEHSTAMP AS TIMESTAMP03",
            "USUARIO AS USUARIO03",
            "CODPAIS AS CODPAIS03",
            "PECCGDD AS PECCGDD03",
            "PECCFMD",
            "TIPOPERT AS TIPOPERT03",
            "PETDOMIC AS PETDOMIC03",
            "PEATVAL",
            "DIREC1 AS DIREC103",
            "PENNVAL",
            "CODPOST AS CODPOST03",
            "PENESTD",
            "PEADEPD AS PEADEPD03",
            "FEDOCACT AS FEDOCACT03",
            "USUALTA AS USUALTA03",
            "NUMTER AS NUMTER03",
            "PENOFMOD AS PENOFMOD03",
            "PEADVAL",
            "PEAORA1",
            "PEAIVA1",
            "PEAPCA1 AS PEAPCA103",
            "PENIPA1",
            "PEAORA2",
            "PEAIVA2",
            "PEAPCA2 AS PEAPCA203",
            "PENIPA2",
            "TIPTEL1 AS TIPTEL103",
            "TIPTEL2 AS TIPTEL203",
            "PREFIJ1 AS PREFIJ103",
            "PREFIJ2 AS PREFIJ203",
            "NUMTEL1 AS NUMTEL103",
            "NUMTEL2 AS NUMTEL203",
            "EXTTEL1 AS EXTTEL103",
            "EXTTEL2 AS EXTTEL203"
    );
    /**
     * Unlike the other lists, no timestamp alias appears here. The WHERE clause filters on FEULMOD
     * and HORULMOD, and TIMESTAMP94 is derived later in Transformer.
     */
    private static final List<String> T094_COLUMNS = List.of(
            "NUMCLIEN AS NUMCLIEN94",
            "FEULMOD",
            "HORULMOD",
            "EMAIL",
            "EMAIL2",
            "EMAIL3",
            "EMAIL4",
            "USUARMOD",
            "TERMOD",
            "OFIMOD"
    );

    /**
     * Build the query to get PEDT001 Data
     *
     * @return String containing the query to execute
     */
    public static String buildQueryT01() {
        // Example: with columns A AS A01 and B the result is SELECT A AS A01, B FROM
        // <schema>.PEDT001 WHERE PEHSTAMP > '<value>'.
        return String.format(SELECT_COLUMNS_STRING, String.join(", ", T001_COLUMNS), operationT01());
    }

    /**
     * Build the query to get PEDT003 Data
     *
     * @return String containing the query to execute
     */
    public static String buildQueryT03() {
        return String.format(SELECT_COLUMNS_STRING, String.join(", ", T003_COLUMNS), operationT03());
    }

    /**
     * Build the query to get PEDT094 Data
     *
     * @return String containing the query to execute
     */
    public static String buildQueryT94() {
        return String.format(SELECT_COLUMNS_STRING, String.join(", ", T094_COLUMNS), operationT94());
    }

    private static String operationT01() {
        StringBuilder builder = new StringBuilder();
        // %1$S upper-cases the first argument, so the value from Utils.oDateForDataQuery is
        // upper-cased before quoting. The strict > excludes rows stamped exactly at that value.
        String whereTimestamp = " WHERE PEHSTAMP > '%1$S'";
        builder.append("{SCHEMA}.PEDT001")
                .append(String.format(whereTimestamp, Utils.oDateForDataQuery()));
        // StringUtils.replace swaps every {SCHEMA} occurrence, and it runs after the WHERE text is
        // appended, so the whole built string is searched.
        return StringUtils.replace(builder.toString(),
                SCHEMA_SEARCH_STRING, getPropertyPEDTSchema());
    }

    /**
     * Same construction as operationT01 with PEDT003 as the table.
     */
    private static String operationT03() {
        StringBuilder builder = new StringBuilder();
        String whereTimestamp = " WHERE PEHSTAMP > '%1$S'";
        builder.append("{SCHEMA}.PEDT003")
                .append(String.format(whereTimestamp, Utils.oDateForDataQuery()));
        return StringUtils.replace(builder.toString(),
                SCHEMA_SEARCH_STRING, getPropertyPEDTSchema());
    }

    private static String operationT94() {
        StringBuilder builder = new StringBuilder();
        // AND binds tighter than OR, so the clause reads (cutoff day AND later time) OR later day.
        // A row on the cutoff day passes only if HORULMOD is after the cutoff time, and a row on a
        // later day passes whatever its time. Unlike the other two tables, the values are
        // concatenated without upper-casing.
        String whereTimestamp = " WHERE (FEULMOD = '"+ Utils.oDateFor94DataQuery()+"' "
                +"AND HORULMOD > '"+Utils.oTimeFor94DataQuery()+"' "
                +"OR FEULMOD >'" + Utils.oDateFor94DataQuery()+"')";
        builder.append("{SCHEMA}.PEDT094")
                .append(whereTimestamp);
        return StringUtils.replace(builder.toString(),
                SCHEMA_SEARCH_STRING, getPropertyPEDTSchema());
    }

}
