/*
 * Builds the SQL text for the job's JDBC source by joining a fixed column list and qualifying the
 * table with the configured schema.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l49.v00.model;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Query {

    private Query() {
    }

    /**
     * Unmodifiable list of 19 columns; its order is the column order of the query result.
     */
    private static final List<String> PEDTCYG_COLUMNS = List.of(
            Constants.NUMCLIEN_PARJ,
            Constants.CLAIDENT_CONY,
            Constants.CODIDENT_CONY,
            Constants.TIMESTAMP_MOD,
            Constants.USERID_MOD,
            Constants.TERM_MOD,
            Constants.CENTRO_MOD,
            Constants.TERM_ALTA,
            Constants.FECPER_C_CONY,
            Constants.USERID_ALTA,
            Constants.CENTRO_ALTA,
            Constants.NOMBRE_CONY,
            Constants.PRIAPE_CONY,
            Constants.SEGAPE_CONY,
            Constants.FECNAC_C_CONY,
            Constants.FECVEN_C_CONY,
            Constants.TIPTEL1_C_CONY,
            Constants.PREFIJ1_C_CONY,
            Constants.NUMTEL1_C_CONY
    );

    /**
     * Yields SELECT plus the columns joined with ", " plus FROM and the qualified table; the
     * schema is read again on each call.
     */
    public static String buildQueryCyg(){
        return String.format(
                Constants.SELECT_COLUMNS,
                String.join(", ", PEDTCYG_COLUMNS),
                operationCyg()
        );
    }


    /**
     * Replaces {SCHEMA} in "{SCHEMA}.PEDTCYG" with the property value, so the default PADB2 gives
     * PADB2.PEDTCYG.
     */
    private static String operationCyg(){
        return StringUtils.replace(
                Constants.SCHEMA + ".PEDTCYG",
                Constants.SCHEMA,
                Utils.getPropertyCygSchema());
    }
}
