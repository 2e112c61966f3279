/*
 * Builds the SQL text of the job's single JDBC source: buildQueryPer joins the fixed column list
 * with commas and puts it, with the schema-qualified table, into the SELECT template.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l38.v00.model;

import static com.rensatec.cbtq.co.jsprk.semt03np1l38.v00.model.Constants.*;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * <b> Query </b>
 * la clase arma todo el codigo relativo a armar las columnas necesarias para la query.
 */
public class Query {

    private Query() {
    }

    private static final List<String> TPER_COLUMNS = List.of( PER_SECUENCIA_RELAC,
            PER_TIPO_RELACION_PEP, PER_ESTADO_APROBACION, PER_FECHA_APR_VINC_RELAC, PER_CODIDENT_PEP,
            PER_CLAIDENT_PEP, PER_DIGIDENT_PEP, PER_NOMBRE_DECLA_REL, PER_PRIAPE_DECLA_REL,
            PER_SEGAPE_DECLA_REL, PER_TIMESTAMP, PER_USERID_UMO, PER_NETNAME_UMO, PER_CEN_APR_VINC_RELAC,
            PER_CODIDENT_RELAC_PEP, PER_CLAIDENT_RELAC_PEP, PER_DIGIDENT_RELAC_PEP);

    public static String buildQueryPer() {

        return String.format(Constants.SELECT_COLUMNS, String.join(", ", TPER_COLUMNS),
                operationPer());
    }

    private static String operationPer() {
        // Builds {SCHEMA}.PEDTPER and then swaps the token for the schema property, so with no
        // property set this gives PADB2.PEDTPER.
        return StringUtils.replace(Constants.SCHEMA_PLACEHOLDER + "." + Constants.TABLE_NAME, SCHEMA_PLACEHOLDER,
                Utils.getPropertyPerSchema());
    }
}
