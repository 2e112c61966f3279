/*
 * Holds the shared names the job runs on: dataset aliases linking the builder and Transformer,
 * PEDT011 column names and their order, parameter keys with their defaults, and the date and
 * string formats JobParams uses. Lookup getters expose the expected aliases and column lists. The
 * column list feeds both the DB2 SELECT and the Transformer hash, so its order defines both.
 * Static initializers run in textual order, which matters for the generated query string.
 */
package com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00.util;

import java.util.List;

public class Constants {

    /**
     * Private so the holder class cannot be instantiated.
     */
    private Constants() {}


    public static final String PEDT011_ALIAS = "PEDT011IN";
    public static final String PEDT011_ALIAS_YESTERDAY = "PEDT011INYesterday";
    public static final String PEDT011_ALIAS_OUT = "PEDT011Out";
    public static final String PEDT011_AUDIT_OUT = "PEDT011AuditOut";
    /**
     * Columns derived by Transformer: the SHA-256 of all PEDT011 columns and the concatenation of
     * the index columns. They are added only to today's rows, so the previous-day parquet must
     * hold them too, in the same position, for the union.
     */
    public static final String CONCILIATION_ID = "PEDT011_CONCILIATION_ID";
    public static final String INDEX_ID = "INDEX_ID";
    public static final String AUDIT_DATE = "AUDIT_DATE";
    public static final String NAME_JOB = "NAME_JOB";
    public static final String NAME_JOB_VALUE = "CBTQ-CO-JSPRK-DIAT03RPDL04-V00";
    /**
     * Temporary window row numbers; both are dropped before the datasets are returned, so neither
     * reaches the output files.
     */
    public static final String ROW_NUM = "row_num";
    public static final String ROW_NUM_INDEX = "row_num_index";

    /**
     * DATE_FORMAT and TIMESTAMP_FORMAT_MILLIS drive JobParams' ISO date and timestamp formatters
     * in the system default zone.
     */
    public static final String ODATE_FORMAT = "yyyyMMdd";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIMESTAMP_FORMAT_MILLIS = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Matches a $(name) placeholder with at least one character and no closing parenthesis inside.
     * JobParams.interpolate strips the first two and the last character, so $(oDateISOBasic)
     * yields the key oDateISOBasic.
     */
    public static final String REGEX_VARIABLE_PLACEHOLDER = "\\$\\([^)]+\\)";
    /**
     * Strips an oDate to its digits, which are then prefixed with 20 and cut to the last eight, so
     * a six-digit yyMMdd value gains the century and an eight-digit value is kept as is.
     */
    public static final String NON_DIGIT_REGEX = "\\D";
    public static final String TRIPLE_DASH_STRING_FORMAT = "%s-%s-%s";
    public static final String DOUBLE_SLASH_STRING_FORMAT = "%s/%s";

    public static final String DASH = "-";
    /**
     * Escaped because String.split takes a regex; a bare dot would match every character and leave
     * no parts.
     */
    public static final String DOT_REGEX = "\\.";
    public static final String SPACE = " ";
    public static final String DOT_FORMAT =  "%s.%s";
    /**
     * Fallback for a parameter read without an explicit default: an unknown key comes back as its
     * own $(key) placeholder, so interpolation leaves unresolved placeholders in place.
     */
    public static final String INTERPOLATE_FORMAT = "$(%s)";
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


    /**
     * Order matters: it is the SELECT column list and the order in which values are concatenated
     * before hashing, so reordering changes every conciliation ID.
     */
    protected static final List<String> PEDT011_COLUMNS = List.of(
            NUMCLIEN, SECUINRE, CODINRE, IMPINRE, USUARIO, OFICOMEN, FECOMENT, HORCOMEN, PEHSTAMP, PENOFMOD, TEXINRES
    );

    /**
     * Concatenated in this order into INDEX_ID; the second window keeps one row per combination,
     * the one with the latest PEHSTAMP.
     */
    protected static final List<String> PEDT011_IND_COLUMNS = List.of(
            NUMCLIEN, SECUINRE, CODINRE
    );

    public static List<String> getPedt011Columns() {
        return PEDT011_COLUMNS;
    }

    public static List<String> getPedt011IndColumns() {
        return PEDT011_IND_COLUMNS;
    }

    /**
     * Keys JobParams fills in ApplicationContext at class load: o is the execution date (the oDate
     * parameter, else today), c is today, y is the day before oDate and t the day after. ISO means
     * yyyy-MM-dd, ISOBasic yyyyMMdd and Short yyMMdd.
     */
    public static final String ODATE_PARAM = "oDate";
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


    /**
     * Timestamps with milliseconds: c is the load instant, and y and t are the start of the day
     * before and after oDate in the system zone.
     */
    public static final String CTIMESTAMP_ISO_PARAM = "cTimestampISO";
    public static final String YTIMESTAMP_ISO_PARAM = "yTimestampISO";
    public static final String TTIMESTAMP_ISO_PARAM = "tTimestampISO";


    public static final String SERVICE_NAME_DB2_PARAM = "service_name_db2";
    public static final String SERVICE_NAME_BTS_PARAM = "service_name_bts";
    public static final String FOLDER_NAME_PARAM = "folder_name";
    public static final String WHERE_COLUMN = "query_where_column";
    public static final String COLUMN_TYPE = "query_column_type";
    public static final String DATE_RANGE = "query_date_range";

    /**
     * Interpolated through getFilePathFromParams. With unchanged defaults, a run reads the data
     * file written by the run whose oDate was one day earlier.
     */
    public static final String DEFAULT_SOURCE_FILE_NAME_1_PARAM = "t_cbtq_pedt011_$(yDateISOBasic).parquet";
    public static final String DEFAULT_OUTPUT_FILE_NAME_1_PARAM = "t_cbtq_pedt011_$(oDateISOBasic).parquet";
    public static final String DEFAULT_OUTPUT_FILE_NAME_2_PARAM = "t_cbtq_pedt011_$(oDateISOBasic)_audit.parquet";
    /**
     * Must equal constant names of AvailabilityType, VisibilityType and InformationContentType,
     * since the builder converts them with valueOf.
     */
    public static final String DEFAULT_OUTPUT_AVAILABILITY_PARAM = "THREE_DAYS";
    public static final String DEFAULT_OUTPUT_VISIBILITY_PARAM = "GROUP_SHARED";
    public static final String DEFAULT_OUTPUT_CONTENT_TYPE_PARAM = "NOT_PROTECTED_DATA";
    public static final String DEFAULT_SERVICE_NAME_BTS_PARAM = "bts.CBTQ.BATCH";
    public static final String DEFAULT_SERVICE_NAME_DB2_PARAM = "db2.CBTQ.BATCH";

    /**
     * Must be schema.table: prepareQuery takes the parts before and after the dot as schema and
     * table.
     */
    public static final String DEFAULT_SOURCE_NAME_DB2_PARAM = "PADB2.PEDT011";
    public static final String DEFAULT_WHERE_COLUMN = "PEHSTAMP";

    public static final String SOURCE_NAME_DB2_PARAM = "source_name_db2";
    /**
     * Set by prepareQuery to the generated FROM part and read back when SOURCE_QUERY_STRING is
     * interpolated.
     */
    public static final String SOURCE_PART_PARAM = "source_part";
    public static final String SOURCE_FILE_NAME_1_PARAM = "source_file_name1";

    /**
     * Not final, so SOURCE_QUERY_STRING is built during class initialization. columnsString must
     * stay above it, or the query would read it as null. With the current list the result is
     * SELECT NUMCLIEN, SECUINRE, ..., TEXINRES FROM $(source_part).
     */
    static String columnsString = String.join(", ", Constants.getPedt011Columns() );
    public static final String SOURCE_QUERY_STRING = "SELECT " + Constants.columnsString + " FROM $(source_part)";

    public static final String OUTPUT_FILE_NAME_1_PARAM = "output_file_name1";
    public static final String OUTPUT_FILE_NAME_2_PARAM = "output_file_name2";
    public static final String OUTPUT_AVAILABILITY_PARAM = "output_availability";
    public static final String OUTPUT_VISIBILITY_PARAM = "output_visibility";
    public static final String OUTPUT_CONTENT_TYPE_PARAM = "output_content_type";



    /**
     * The eleven PEDT011 columns plus the two derived IDs, thirteen in all: the column layout of
     * today's rows after enrichment.
     */
    protected static final List<String> PEDT011_TEST_COLUMNS = List.of(
            NUMCLIEN, SECUINRE, CODINRE, IMPINRE, USUARIO, OFICOMEN, FECOMENT, HORCOMEN, PEHSTAMP, PENOFMOD, TEXINRES, CONCILIATION_ID, INDEX_ID
    );




    /**
     * Aliases in the order the builder registers them, sources and then targets.
     */
    protected static final String[] EXPECTED_SOURCES = {PEDT011_ALIAS, PEDT011_ALIAS_YESTERDAY};
    protected static final String[] EXPECTED_TARGETS = {PEDT011_ALIAS_OUT, PEDT011_AUDIT_OUT};

    public static Integer getExpectedSourcesSize() {
        return EXPECTED_SOURCES.length;
    }


    public static Integer getExpectedTargetsSize() {
        return EXPECTED_TARGETS.length;
    }


    /**
     * An index outside 0 to 1 throws ArrayIndexOutOfBoundsException, here and in
     * getExpectedTarget.
     */
    public static String getExpectedAlias(final int index) {
        return EXPECTED_SOURCES[index];
    }

    public static String getExpectedTarget(final int index) {
        return EXPECTED_TARGETS[index];
    }

    public static Integer get011ColumnsSize() {
        return PEDT011_COLUMNS.size();
    }

    public static Integer get011TestColumnsSize() {
        return PEDT011_TEST_COLUMNS.size();
    }

    /**
     * Valid indexes run from 0 to 10 here and from 0 to 12 in get011TestColumn; others throw
     * IndexOutOfBoundsException.
     */
    public static String get011Column(final int index) {
        return PEDT011_COLUMNS.get(index);
    }

    public static String get011TestColumn(final int index) {
        return PEDT011_TEST_COLUMNS.get(index);
    }

}
