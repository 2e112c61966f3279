/*
 * Builds the SQL text run by the job's JDBC source by joining a fixed column list into the
 * SELECT_COLUMNS template with a schema-qualified table name.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l36.v00.model;

import static com.rensatec.cbtq.co.jsprk.semt03np1l36.v00.model.Constants.*;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Query {

    private Query(){}

    /**
     * The order here is the order of the SELECT list.
     */
    private static final List<String> TPEP_COLUMNS = List.of (
            Constants.PEP_CODIDENT_PEP,
            Constants.PEP_CLAIDENT_PEP,
            Constants.PEP_DIGIDENT_PEP,
            Constants.PEP_FECHA_ALTA,
            Constants.PEP_ESTADO_FORMALIZACION,
            Constants.PEP_FECHA_FORMALIZACION,
            Constants.PEP_COMENTARIO,
            Constants.PEP_NOM_ENTID_ORIG,
            Constants.PEP_COD_CARGO,
            Constants.PEP_FECHA_VINC_CARGO,
            Constants.PEP_FECHA_DESV_CARGO,
            Constants.PEP_INDICA_CALIDAD_PEP,
            Constants.PEP_TIMESTEAMP,
            Constants.PEP_USERID_UMO,
            Constants.PEP_NETNAME_ALTA,
            Constants.PEP_NETNAME_UMO,
            Constants.PEP_OFI_ALTA,
            Constants.PEP_CENTRO_UMO
    );

    public static String buildQueryPep(){
        return String.format(SELECT_COLUMNS, String.join(", ", TPEP_COLUMNS), operationPep());
    }

    /**
     * Builds {SCHEMA}.PEDTPEP and replaces the placeholder with the schema property, so with the
     * default PADB2 the result is PADB2.PEDTPEP; the property is read again on each call.
     */
    private static String operationPep() {
        return StringUtils.replace(SCHEMA + "." + PEP_TABLE_NAME, SCHEMA_PLACEHOLDER, Utils.getPropertyPepSchema());
    }
}
