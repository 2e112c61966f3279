/*
 * Builds the one SQL statement the job reads: a SELECT of every listed column from the table,
 * qualified with the configured schema.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l50.v00.model;

import static com.rensatec.cbtq.co.jsprk.semt03np1l50.v00.model.Constants.*;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Query {

    private Query() {
    }

    /**
     * List.of makes this list immutable and rejects null entries; its order is the column order of
     * the SELECT.
     */
    private static final List<String> PEDT005_COLUMNS = List.of(
            NUMCLIEN,
            PENSEQR,
            PETCODR,
            PEANOMR,
            PETPARR,
            PENNCTR,
            PEANOFR,
            PETTTER,
            PENPRER,
            PENNUMR,
            PENEXTR,
            PEADIRR,
            PETPAIS,
            PETDEPT,
            PETCIUD,
            PEACIUD,
            NUMTER,
            USUARIO,
            PENOFMOD,
            PEHSTAMP,
            PETTTER_SEC,
            PENPRER_SEC,
            PENNUMR_SEC,
            PENEXTR_SEC);

    public static String buildQuery005() {
        // Joins the columns with ", " into the template, e.g. SELECT NUMCLIEN, PENSEQR, … FROM
        // PADB2.PEDT005 with the default schema.
        return String.format(SELECT_COLUMNS, String.join(", ", PEDT005_COLUMNS), operation005());
    }

    private static String operation005() {
        // Replaces the {SCHEMA} token in "{SCHEMA}.PEDT005" with the schema property, which is
        // read again on every call.
        return StringUtils.replace(SCHEMA + "." + TABLE_NAME, SCHEMA, Utils.getProperty005Schema());
    }

}
