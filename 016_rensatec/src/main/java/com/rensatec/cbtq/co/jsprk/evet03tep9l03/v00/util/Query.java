/*
 * Builds the one SQL statement that the job's JDBC source runs: a plain SELECT of eight fixed
 * columns from a schema-qualified table. It has no WHERE clause, so every row is read. The result
 * depends only on constants and is the same on each call.
 */
package com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util;

import java.util.List;

import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.ACTIVE_FLAG_IND_TYPE;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.AUDIT_DATE;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.BAND_UPDATE_TYPE;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.CBTQ_SCHEMA;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.CUSTOMER_ID;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.CUSTOMER_INDICATORS_TABLE;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.CUST_SECUR_IND_TYPE;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.INDICATOR_NAME;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.QUERY_SELECT;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.RECORD_ID;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.USER_AUDIT_ID;

public final class Query {

    private static final String SCHEMA = CBTQ_SCHEMA;
    /**
     * The order of this immutable list is the column order of the SELECT, and so of the source
     * dataset.
     */
    private static final List<String> PRODUCT_COLUMNS = List.of(RECORD_ID,INDICATOR_NAME,CUST_SECUR_IND_TYPE,BAND_UPDATE_TYPE,ACTIVE_FLAG_IND_TYPE,CUSTOMER_ID,AUDIT_DATE,USER_AUDIT_ID);

    private Query(){
    }

    public static String buildQuery() {
        // Example output: SELECT RECORD_ID,INDICATOR_NAME,...,USER_AUDIT_ID FROM
        // CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD, with commas and no spaces between the columns.
        return String.format(QUERY_SELECT, String.join(",", PRODUCT_COLUMNS), getSchemaAndTable());
    }

    private static String getSchemaAndTable() {
        return SCHEMA + CUSTOMER_INDICATORS_TABLE;
    }
}
