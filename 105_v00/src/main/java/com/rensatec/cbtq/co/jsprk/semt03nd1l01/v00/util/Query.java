/*
 * Builds the DB2 SELECT statement for the JDBC source: a fixed column list over five tables joined
 * on NUMCLIEN. buildQuerySelectOf joins ALL_COLUMNS into the select list and appends the FROM
 * clause from operation, which inserts schema names read through Utils.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l01.v00.util;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public final class Query {

	/**
	 * Placeholder in the FROM template that is replaced by the SCHEMA_DB2_CBTQ property value.
	 */
	private static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";
	
	/**
	 * Columns present in several tables (PEHSTAMP, NUMTER, PENOFMOD, USUARIO) get a table suffix
	 * alias, so the result has no duplicate column names.
	 */
	private static final List<String> T001_COLUMNS = List.of("T001.NUMCLIEN", "T001.SUJGRUP", "T001.FEALTCLI",
			"T001.PEHSTAMP AS PEHSTAMP01", "T001.CODIDENT", "T001.CLAIDENT", "T001.DIGIDENT", "T001.FEJUSTIF",
			"T001.PECCGDE", "T001.PECCGME", "T001.PEDEXPD", "T001.SUJSUBG1", "T001.NOMBRE", "T001.PRIAPE",
			"T001.SEGAPE", "T001.SEXO", "T001.FENACIMI", "T001.CODPAIS", "T001.PETCGDN", "T001.PECNARES",
			"T001.PETNACN", "T001.PEACIUN", "T001.ESTCIVIL", "T001.FEULBAJA", "T001.PEYCLIEN", "T001.IDENENT",
			"T001.OFIALTA", "T001.ICONTACT", "T001.ACTOGIRO", "T001.PECNACE", "T001.PEACIUE", "T001.IUGESTOR",
			"T001.USUALTA", "T001.PETCGMN", "T001.TITULO", "T001.NUMTER AS NUMTER01", "T001.PENOFMOD AS PENOFMOD01",
			"T001.USUARIO AS USUARIO01", "T001.TIPOPERT", "T001.CNO");
	private static final List<String> T002_COLUMNS = List.of("T002.PEHSTAMP AS PEHSTAMP02", "T002.PECNACIO", "T002.CODESTUD", 
			"T002.NUMESCRI", "T002.NUMTER AS NUMTER02", "T002.PENOFMOD AS PENOFMOD02", "T002.USUARIO AS USUARIO02");
	private static final List<String> T094_COLUMNS = List.of("T094.FEULMOD" , "T094.HORULMOD", "T094.UTILCTAS",
			"T094.MAILINGS", "T094.TERMOD", "T094.USUARMOD", "T094.OFIMOD" );
	private static final List<String> TMAR_COLUMNS = List.of("TMAR.TIMESTAMP", "TMAR.SITULABO", "TMAR.TERMMODI",
			"TMAR.CENTMODI", "TMAR.USUAMODI");
	private static final List<String> T022_COLUMNS = List.of("T022.TIMESTAM", "T022.SEGMENT1", "T022.OFIULMOD" , 
			"T022.NUMTER AS NUMTER22", "T022.USUARIO AS USUARIO22");
	/**
	 * Concatenated in table order, which fixes the column order of the SELECT and of the dataset
	 * written to the data target.
	 */
	private static final List<String> ALL_COLUMNS = Stream.of(
			T001_COLUMNS, 
			T002_COLUMNS, 
			T094_COLUMNS, 
			TMAR_COLUMNS, 
			T022_COLUMNS).flatMap(Collection::stream).toList();
	
	private Query() {
		// utility class.
	}

	/**
	 * With default properties the result starts "SELECT T001.NUMCLIEN, T001.SUJGRUP, ..." and ends
	 * "LEFT JOIN PADB2.PMDT022 AS T022 ON T001.NUMCLIEN = T022.NUMCLIEN".
	 */
	public static String buildQuerySelectOf() {
		return String.format("SELECT %s FROM %s", String.join(", ", ALL_COLUMNS), operation());
	}

	private static String operation() {
		// Every join is a LEFT join on T001.NUMCLIEN, so every PEDT001 row is kept, with nulls
		// where a joined table has no match; a client with several rows in a joined table appears
		// more than once.
		final String db2Query = 
				"{SCHEMA}.PEDT001 AS T001 "
					+ "LEFT JOIN {SCHEMA}.PEDT002 AS T002 ON T001.NUMCLIEN = T002.NUMCLIEN "
					+ "LEFT JOIN {SCHEMA}.PEDT094 AS T094 ON T001.NUMCLIEN = T094.NUMCLIEN "
					+ "LEFT JOIN {SCHEMA}.PEDTMAR AS TMAR ON T001.NUMCLIEN = TMAR.NUMCLIEN "
					+ "LEFT JOIN "+ Utils.getProperty022Schema() +".PMDT022 AS T022 ON T001.NUMCLIEN = T022.NUMCLIEN";
		// StringUtils.replace substitutes every occurrence, so all four {SCHEMA} prefixes receive
		// the same schema.
		return StringUtils.replace(db2Query, SCHEMA_SEARCH_STRING, Utils.getPropertySchema());
	}

}
