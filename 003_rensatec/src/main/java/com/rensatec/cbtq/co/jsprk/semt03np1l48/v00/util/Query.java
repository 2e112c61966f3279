package com.rensatec.cbtq.co.jsprk.semt03np1l48.v00.util;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 *
 * Class that builds the main query that is used in the extraction to the host.
 */
public final class Query {

	/**
	 * Must equal the placeholder in Constants.WHERE_TABLE. If they differ, nothing is replaced and
	 * the literal {SCHEMA} ends up in the SQL.
	 */
	private static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";

	private static final List<String> T002_COLUMNS =
		List.of("NUMCLIEN","PEHSTAMP","USUARIO","NUMTER","PENOFMOD","CONTACTO","PEANOMR","PEAPE1R","PEAPE2R","PENCODR","PENCLAR","PENDIGR","PECNACIO","CODESTUD","NUMESCRI","ANTEMPLE","CENTRABA");

	private static final List<String> ALL_DATA_COLUMNS = Stream.of(
			T002_COLUMNS)
			.flatMap(Collection::stream)
			.toList();

	private Query(){}

	/**
	 * This method is used to build the Query to be executed.
	 *
	 * @return data query.
	 */
	public static String buildDataQuery() {
		// With the default schema this yields "SELECT NUMCLIEN, PEHSTAMP, ..., CENTRABA FROM
		// PADB2.PEDT002", with columns in list order.
		return String.format(Constants.SELECT,
			String.join(", ", ALL_DATA_COLUMNS),
			dataOperation());
	}

	/**
	 * This method is used to get the Schema to be used in the source.
	 *
	 * @return schema with table.
	 */
	private static String dataOperation() {
		// Every occurrence of the placeholder is replaced with the configured schema.
		return StringUtils.replace(Constants.WHERE_TABLE, SCHEMA_SEARCH_STRING, Utils.getPropertySchema());
	}
}
