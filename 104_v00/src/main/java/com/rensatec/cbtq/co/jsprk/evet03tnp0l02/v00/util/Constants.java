/*
 * Holds the shared names the job is wired by. The dataset aliases link the source, the transform
 * and the target. The column lists drive both the SELECT list and the hash and index columns. Date
 * patterns, parameter keys looked up through JobParams and SQL templates complete the set. The
 * source query is built here with a $(source_part) placeholder, which JobParams.prepareQuery fills
 * by interpolation after setting that parameter.
 */
package com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00.util;

import java.util.List;

public class Constants {
    private Constants(){}

    // Dataset aliases and generated column names
    public static final String PEDT011_ALIAS = "PEDT011IN";
    /**
     * Transformer stores its result under this key, and the builder registers the Parquet target
     * with the same alias, so the two must stay equal.
     */
    public static final String PEDT011_ALIAS_OUT = "PEDT011Out";
    public static final String CONCILIATION_ID = "PEDT011_CONCILIATION_ID";
    public static final String INDEX_ID = "INDEX_ID";

    public static final String ODATE_FORMAT = "yyyyMMdd";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIMESTAMP_FORMAT_MILLIS = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Matches a placeholder such as $(source_part): a dollar sign, an opening parenthesis, one or
     * more characters other than a closing parenthesis, then the closing one; interpolate strips
     * the first two and the last character to get the key.
     */
    public static final String REGEX_VARIABLE_PLACEHOLDER = "\\$\\([^)]+\\)";

    /**
     * Removes every non-digit from oDate, so separators collapse before "20" is prefixed and the
     * last eight digits are kept.
     */
    public static final String NON_DIGIT_REGEX = "\\D";

    public static final String TRIPLE_DASH_STRING_FORMAT = "%s-%s-%s";
    public static final String DOUBLE_SLASH_STRING_FORMAT = "%s/%s";
    public static final String DASH = "-";
    public static final String DOT_REGEX = "\\.";
    public static final String SPACE = " ";
    public static final String DOT_FORMAT = "%s.%s";

    /**
     * Default that JobParams.get(key) returns for a missing key, so interpolate leaves an
     * unresolved $(key) unchanged in its output.
     */
    public static final String INTERPOLATE_FORMAT = "$(%s)";
    /**
     * Filled with column, start and boundary in that order; SQL BETWEEN includes both quoted
     * bounds.
     */
    public static final String WHERE_BETWEEN_TEMPLATE = "WHERE %s BETWEEN '%s' AND '%s'";

    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String SECUINRE = "SECUINRE";
    public static final String CODINRE = "CODINRE";
    public static final String PEHSTAMP = "PEHSTAMP";
    public static final String IMPINRE = "IMPINRE";
    public static final String USUARIO = "USUARIO";
    public static final String OFICOMEN = "OFICOMEN";
    public static final String FECOMENT = "FECOMENT";
    public static final String HORCOMEN = "HORCOMEN";
    public static final String PENOFMOD = "PENOFMOD";
    public static final String TEXINRES = "TEXINRES";

    // List of columns for PEDT011 used in the query
    protected static final List<String> PEDT011_COLUMNS = List.of(
        NUMCLIEN, SECUINRE, CODINRE, IMPINRE,
        USUARIO, OFICOMEN, FECOMENT, HORCOMEN,
        PEHSTAMP, PENOFMOD, TEXINRES);

    /**
     * Subset of the selected columns that Transformer concatenates with no separator into
     * INDEX_ID, while the full list above feeds the SHA-256 conciliation hash.
     */
    protected static final List<String> PEDT011_IND_COLUMNS = List.of(
            NUMCLIEN, SECUINRE, CODINRE);

    // Parameter key for `oDate`
    public static final String ODATE_PARAM = "oDate";
    /**
     * JobParams writes values for these date keys into the application context in its static
     * initializer, derived from oDate and the current time.
     */
    public static final String ODATE_ISO_PARAM = "oDateISO";
    public static final String CDATE_ISO_PARAM = "cDateISO";
    public static final String YDATE_ISO_PARAM = "yDateISO";
    public static final String TDATE_ISO_PARAM = "tDateISO";

    public static final String ODATE_ISO_BASIC_PARAM = "oDateISOBasic";
    public static final String CDATE_ISO_BASIC_PARAM = "cDateISOBasic";
    public static final String YDATE_ISO_BASIC_PARAM = "yDateISOBasic";
    public static final String TDATE_ISO_BASIC_PARAM = "tDateISOBasic";

    public static final String ODATE_SHORT_PARAM = "oDateShort";
    public static final String CDATE_SHORT_PARAM = "cDateShort";
    public static final String YDATE_SHORT_PARAM = "yDateShort";
    public static final String TDATE_SHORT_PARAM = "tDateShort";

    public static final String CTIMESTAMP_ISO_PARAM = "cTimestampISO";
    public static final String YTIMESTAMP_ISO_PARAM = "yTimestampISO";
    public static final String TTIMESTAMP_ISO_PARAM = "tTimestampISO";

    // Parameters for service names
    public static final String SERVICE_NAME_DB2_PARAM = "service_name_db2";
    public static final String SERVICE_NAME_BTS_PARAM = "service_name_bts";

    // Parameter key for the folder name
    public static final String FOLDER_NAME_PARAM = "folder_name";

    // Parameters for query configuration
    public static final String WHERE_COLUMN = "query_where_column";
    /**
     * Its value must be a Query.ColumnType constant name, and DATE_RANGE's a Query.DateRangeType
     * name, since both go through valueOf when a where column is given.
     */
    public static final String COLUMN_TYPE = "query_column_type";
    public static final String DATE_RANGE = "query_date_range";

    // Parameters for source table names
    public static final String SOURCE_NAME_DB2_PARAM = "source_name_db2";
    /**
     * Key that prepareQuery sets to schema.table plus an optional WHERE clause before
     * interpolating SOURCE_QUERY_STRING.
     */
    public static final String SOURCE_PART_PARAM = "source_part";

    public static List<String> getPedt011Columns() {
        return PEDT011_COLUMNS;
    }

    public static List<String> getPedt011IndColumns() {
        return PEDT011_IND_COLUMNS;
    }

    // SQL query string to fetch data from PEDT011 table
    static String columnsString = String.join(", ", getPedt011Columns());
    /**
     * Relies on columnsString and PEDT011_COLUMNS being declared above, because static fields
     * initialize in textual order; the result reads SELECT NUMCLIEN, SECUINRE, ..., TEXINRES FROM
     * $(source_part).
     */
    public static final String SOURCE_QUERY_STRING = "SELECT " + columnsString + " FROM $(" + SOURCE_PART_PARAM + ")";

    // Parameters for output file configurations
    public static final String OUTPUT_FILE_NAME_1_PARAM = "output_file_name1";
    /**
     * Values for these keys must be constant names of the availability, visibility and content
     * type enums, because registerTargets converts them with valueOf.
     */
    public static final String OUTPUT_AVAILABILITY_PARAM = "output_availability";
    public static final String OUTPUT_VISIBILITY_PARAM = "output_visibility";
    public static final String OUTPUT_CONTENT_TYPE_PARAM = "output_content_type";

    // Expected source and target aliases
    protected static final String[] EXPECTED_SOURCES = {PEDT011_ALIAS};
    protected static final String[] EXPECTED_TARGETS = {PEDT011_ALIAS_OUT};

    public static Integer getExpectedSourcesSize() {
        return EXPECTED_SOURCES.length;
    }

    public static Integer getExpectedTargetsSize() {
        return EXPECTED_TARGETS.length;
    }

    /**
     * Only index 0 is valid, as each expected array holds one alias; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getExpectedAlias(int index) {
        return EXPECTED_SOURCES[index];
    }

    public static String getExpectedTarget(int index) {
        return EXPECTED_TARGETS[index];
    }

    public static Integer get011ColumnsSize() {
        return PEDT011_COLUMNS.size();
    }

    /**
     * Valid indexes run from 0 to 10, matching the eleven selected columns; others throw
     * IndexOutOfBoundsException.
     */
    public static String get011Column(int index) {
        return PEDT011_COLUMNS.get(index);
    }
}
