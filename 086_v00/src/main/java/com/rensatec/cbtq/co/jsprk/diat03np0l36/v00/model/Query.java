/*
 * Builds the native SQL text for the PEP source from the fixed column list and a schema-qualified
 * table name.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l36.v00.model;

import static com.rensatec.cbtq.co.jsprk.diat03np0l36.v00.model.Constants.*;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Query {

	private Query() {

	}

	/**
	 * The order of this list is the order of the columns in the select.
	 */
	private static final List<String> TPEP_COLUMNS = List.of(
			PEP_CODIDENT_PEP,
			PEP_CLAIDENT_PEP,
			PEP_DIGIDENT_PEP,
			PEP_FECHA_ALTA,
			PEP_ESTADO_FORMALIZACION,
			PEP_FECHA_FORMALIZACION,
			PEP_COMENTARIO,
			PEP_NOM_ENTID_ORIG,
			PEP_COD_CARGO,
			PEP_FECHA_VINC_CARGO,
			PEP_FECHA_DESV_CARGO,
			PEP_INDICA_CALIDAD_PEP,
			PEP_TIMESTEAMP,
			PEP_USERID_UMO,
			PEP_NETNAME_ALTA,
			PEP_NETNAME_UMO,
			PEP_OFI_ALTA,
			PEP_CENTRO_UMO
	);

	/**
	 * With the default schema this yields SELECT PEP_CODIDENT_PEP, PEP_CLAIDENT_PEP, ...,
	 * PEP_CENTRO_UMO FROM PADB2.PEDTPEP, with no WHERE clause.
	 */
	public static String buildQueryPep() {
		return String.format(SELECT_COLUMNS, String.join(", ", TPEP_COLUMNS), operationPep());
	}

	private static String operationPep() {
		return StringUtils.replace(SCHEMA_PLACEHOLDER + "." + PEP_TABLE_NAME,
				SCHEMA_PLACEHOLDER, Utils.getPropertyPepSchema());
	}

}
