package com.rensatec.cbtq.co.jsprk.diat03np0l50.v00.model;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Query {

    private Query() {}


    /**
     * The list order is the SELECT column order. PEHSTAMP must stay in the list because
     * Transformer filters on it.
     */
    private static final List<String> PEDT005_COLUMNS = List.of( // Relevant columns for PEDT005 table.
            Constants.NUMCLIEN,
            Constants.PENSEQR,
            Constants.PETCODR,
            Constants.PEANOMR,
            Constants.PETPARR,
            Constants.PENNCTR,
            Constants.PEANOFR,
            Constants.PETTTER,
            Constants.PENPRER,
            Constants.PENNUMR,
            Constants.PENEXTR,
            Constants.PEADIRR,
            Constants.PETPAIS,
            Constants.PETDEPT,
            Constants.PETCIUD,
            Constants.PEACIUD,
            Constants.NUMTER,
            Constants.USUARIO,
            Constants.PENOFMOD,
            Constants.PEHSTAMP,
            Constants.PETTTER_SEC,
            Constants.PENPRER_SEC,
            Constants.PENNUMR_SEC,
            Constants.PENEXTR_SEC
    );

    /**
     * Builds a SQL query for the PEDT005 table.
     *
     * @return The SQL query string.
     */
    public static String buildQuery005(){
        // With the default schema this yields "SELECT NUMCLIEN, PENSEQR, ..., PENEXTR_SEC FROM
        // PADB2.PEDT005".
        return String.format(Constants.SELECT_COLUMNS, String.join(", ", PEDT005_COLUMNS), operation005());
    }

    /**
     * Creates the full table name for PEDT005, including the schema.
     *
     * @return The full table name for PEDT005.
     */
    private static String operation005(){
        // The schema property is inserted verbatim into the SQL text, so it must be a valid
        // unquoted DB2 schema name.
        return StringUtils.replace(Constants.SCHEMA.concat(".").concat(Constants.TABLE_NAME), Constants.SCHEMA, Utils.getProperty005Schema());
    }
}
