/*
 * Builds the SELECT that reads the listed PER columns from the table qualified by the configured
 * DB2 schema.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import static com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model.Constants.*;

public class Query {

    private Query() {
    }

    /**
     * The order here sets the column order of the SQL and of the PER dataset.
     */
    private static final List<String> TPER_COLUMNS = List.of(
            PER_SECUENCIA_RELAC,
            PER_TIPO_RELACION_PEP,
            PER_ESTADO_APROBACION,
            PER_FECHA_APR_VINC_RELAC,
            PER_CODIDENT_PEP,
            PER_CLAIDENT_PEP,
            PER_DIGIDENT_PEP,
            PER_NOMBRE_DECLA_REL,
            PER_PRIAPE_DECLA_REL,
            PER_SEGAPE_DECLA_REL,
            PER_TIMESTAMP,
            PER_USERID_UMO,
            PER_NETNAME_UMO,
            PER_CEN_APR_VINC_RELAC,
            PER_CODIDENT_RELAC_PEP,
            PER_CLAIDENT_RELAC_PEP,
            PER_DIGIDENT_RELAC_PEP);

    /**
     * This method builds the SQL which selects the PER columns from the configured schema's table.
     *
     * @return the SQL to read the PER table.
     */

    public static String buildQueryPer() {
        // The columns are joined with ", " and passed as the first argument, so the result reads
        // "SELECT col1, col2, ... FROM schema.PEDTPER".
        return String.format(SELECT_COLUMNS, String.join(", ", TPER_COLUMNS), operationPer());
    }


    private static String operationPer() {
        // With the default schema, "{SCHEMA}.PEDTPER" becomes "PADB2.PEDTPER".
        return StringUtils.replace(SCHEMA_PLACEHOLDER + "." + TABLE_NAME, SCHEMA_PLACEHOLDER, Utils.getPropertyPerSchema());
    }

}
