package com.rensatec.cbtq.co.jsprk.semt03np1l62.v00.util;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The type Query.
 * This class is in charge of building the query for pedt00b table.
 */
public final class Query {

    private Query() {
    }

    /**
     * This order is the SELECT column order. The list is immutable.
     */
    private static final List<String> PEDT00B_COLUMNS = List.of(
            Constants.COL_T00B_NUMCLIEN,
            Constants.COL_T00B_IMPORTA,
            Constants.COL_T00B_EXPORTA,
            Constants.COL_T00B_PEHSTAMP,
            Constants.COL_T00B_CODEMP,
            Constants.COL_T00B_TERMINAL
    );

    /**
     * Method: buildQueryPedt00b
     * Build a query like: select columnPEDT00B1, ..., columnPEDT00BN from {SCHEMA}.PEDT00B
     *
     * @return the string
     */
    public static String buildQueryPedt00b() {
        // Gives "SELECT <columns joined by ', '> FROM <schema>.PEDT00B".
        return String.format(Constants.SELECT_COLUMNS, String.join(", ", PEDT00B_COLUMNS), operationCyg());
    }

    private static String operationCyg() {
        // Gives "{SCHEMA}.PEDT00B" with the placeholder replaced by the schema property, for
        // example "PADB2.PEDT00B". A null schema leaves the text unchanged.
        String fullQuery = StringUtils.replace(
                Constants.SCHEMA + "." + Constants.TABLE_NAME,
                Constants.SCHEMA,
                Utils.getPropertyPedt00bSchema()
        );
        return fullQuery;
    }
}
