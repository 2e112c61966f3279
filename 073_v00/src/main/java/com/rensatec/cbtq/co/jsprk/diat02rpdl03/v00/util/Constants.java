/*
 * Holds the shared names and defaults for the job: dataset aliases, Spark date patterns, column
 * names, parameter keys with their fallback values, and the keys under which JobParams stores
 * derived dates. The builder, the Transformer and JobParams all refer to these same strings.
 * Changing one side without the other therefore breaks the link between registered sources,
 * targets and the datasets the Transformer reads and writes. Index-based getters expose the
 * expected aliases and the column list.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl03.v00.util;

import java.util.List;

public class Constants {

    /**
     * The input alias is the key the Transformer reads; the two output aliases are the keys it
     * writes and that the builder binds to Parquet files, so each must stay identical across both
     * classes.
     */
    public static final String PEDT008_IN_ALIAS = "pedt008In";
    public static final String PEDT008_OUT_FULL_ALIAS = "pedt008Out";
    public static final String PCNM5001_PEDT008_ALIAS = "pcnm5001Pedt008";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIMESTAMP_FORMAT_MILLIS = "yyyy-MM-dd HH:mm:ss.SSS";
    /**
     * Spark pattern with a dash between date and time, dots between the time fields and six
     * fraction digits, so values look like yyyy-MM-dd-HH.mm.ss followed by six digits.
     */
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH.mm.ss.SSSSSS";

    /**
     * Matches a $(name) placeholder: a dollar sign, an opening parenthesis, one or more characters
     * other than a closing parenthesis, then the closing one; INTERPOLATE_FORMAT below builds the
     * same shape.
     */
    public static final String REGEX_VARIABLE_PLACEHOLDER = "\\$\\([^)]+\\)";
    /**
     * Used to strip every non-digit from oDate before it is split into year, month and day.
     */
    public static final String NON_DIGIT_REGEX = "\\D";
    public static final String TRIPLE_DASH_STRING_FORMAT = "%s-%s-%s";
    public static final String DOUBLE_SLASH_STRING_FORMAT = "%s/%s";

    public static final String DASH = "-";
    public static final String INTERPOLATE_FORMAT = "$(%s)";

    /**
     * Used as a prefix test, not an exact match: any column whose name starts with FILLER is
     * dropped.
     */
    public static final String FILLER = "FILLER";
    public static final String W008_NUMCLIEN = "W008_NUMCLIEN";
    public static final String W008_FEALRELA = "W008_FEALRELA";
    public static final String W008_FECHAPE = "W008_FECHAPE";
    public static final String W008_FECANCEL = "W008_FECANCEL";
    public static final String W008_PEHSTAMP = "W008_PEHSTAMP";
    public static final String W008_PECENTID = "W008_PECENTID";
    public static final String W008_OFIAPE = "W008_OFIAPE";
    public static final String W008_CODISER = "W008_CODISER";
    public static final String W008_NUMECTA = "W008_NUMECTA";
    public static final String W008_CLAINTER = "W008_CLAINTER";
    public static final String W008_SECINTER = "W008_SECINTER";

    /**
     * Eleven column names in declaration order, read by index through getW008Column; the
     * Transformer selects seven of them for the second output.
     */
    protected static final List<String> W008_COLUMNS = List.of(
            W008_NUMCLIEN, W008_FEALRELA, W008_FECHAPE, W008_FECANCEL,
            W008_PEHSTAMP, W008_PECENTID, W008_OFIAPE, W008_CODISER,
            W008_NUMECTA, W008_CLAINTER, W008_SECINTER
    );

    /**
     * Key of the input date parameter. The keys below are where JobParams stores values derived
     * from it (o), from the current date (c), and from the days before (y) and after (t) oDate.
     * Each is stored as ISO, basic (no dashes) and short (two-digit year) text.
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

    public static final String CTIMESTAMP_ISO_PARAM = "cTimestampISO";
    public static final String YTIMESTAMP_ISO_PARAM = "yTimestampISO";
    public static final String TTIMESTAMP_ISO_PARAM = "tTimestampISO";

    /**
     * Each *_PARAM key below is looked up by JobParams and, when unset or blank everywhere,
     * replaced by its DEFAULT_* partner.
     */
    public static final String SERVICE_NAME_BTS_PARAM = "service_name_bts";
    public static final String FOLDER_NAME_PARAM = "folder_name";

    public static final String DEFAULT_SOURCE_FILE_NAME_1_PARAM = "COBP.PE.FISD8.B6";
    public static final String DEFAULT_SOURCE_COPYBOOK_1_PARAM = "PEWT0080.CBL";
    /**
     * Kept as text because JobParams returns strings; the builder parses it with Integer.valueOf.
     */
    public static final String DEFAULT_SOURCE_RECORD_LENGTH_1_PARAM = "97";
    public static final String DEFAULT_SOURCE_DROP_VALUE_FILLERS_1_PARAM = "true";
    public static final String DEFAULT_SOURCE_IGNORE_MISSING_FILES_1_PARAM = "false";
    public static final String DEFAULT_SOURCE_DELETE_FILE_1_PARAM = "false";

    public static final String DEFAULT_OUTPUT_FILE_NAME_1_PARAM = "t_cbtq_pedt008_full.parquet";
    public static final String DEFAULT_OUTPUT_FILE_NAME_2_PARAM = "t_cbtq_pcnm5001_pedt008.parquet";
    /**
     * These three must match enum constant names exactly, since the builder passes them to
     * valueOf.
     */
    public static final String DEFAULT_OUTPUT_AVAILABILITY_PARAM = "THREE_DAYS";
    public static final String DEFAULT_OUTPUT_VISIBILITY_PARAM = "GROUP_SHARED";
    public static final String DEFAULT_OUTPUT_CONTENT_TYPE_PARAM = "NOT_PROTECTED_DATA";
    public static final String DEFAULT_SERVICE_NAME_BTS_PARAM = "bts.CBTQ.BATCH";




    public static final String SOURCE_FILE_NAME_1_PARAM = "source_file_name1";
    public static final String SOURCE_COPYBOOK_1_PARAM = "source_binary_copybook_name1";
    public static final String SOURCE_RECORD_LENGTH_1_PARAM = "source_binary_record_length1";
    public static final String SOURCE_DROP_VALUE_FILLERS_1_PARAM = "source_binary_drop_value_fillers1";
    public static final String SOURCE_IGNORE_MISSING_FILES_1_PARAM = "source_binary_ignore_missing_files1";
    public static final String SOURCE_DELETE_FILE_1_PARAM = "source_binary_delete_file1";

    public static final String OUTPUT_FILE_NAME_1_PARAM = "output_file_name1";
    public static final String OUTPUT_FILE_NAME_2_PARAM = "output_file_name2";
    public static final String OUTPUT_AVAILABILITY_PARAM = "output_availability";
    public static final String OUTPUT_VISIBILITY_PARAM = "output_visibility";
    public static final String OUTPUT_CONTENT_TYPE_PARAM = "output_content_type";

    /**
     * The index getters below read these arrays directly, so an index outside their length throws
     * ArrayIndexOutOfBoundsException.
     */
    protected static final String EXPECTED_SOURCES[] = {PEDT008_IN_ALIAS};
    protected static final String EXPECTED_TARGETS[] = {PEDT008_OUT_FULL_ALIAS,PCNM5001_PEDT008_ALIAS};

    public static Integer getExpectedSourcesSize() {
        return EXPECTED_SOURCES.length;
    }

    public static Integer getExpectedTargetsSize() {
        return EXPECTED_TARGETS.length;
    }

    public static String getExpectedAlias(int index) {
        return EXPECTED_SOURCES[index];
    }

    public static String getExpectedTarget(int index) {
        return EXPECTED_TARGETS[index];
    }

    /**
     * List.get throws IndexOutOfBoundsException for any index outside 0 to 10.
     */
    public static Integer getW008ColumnsSize() { return W008_COLUMNS.size(); }

    public static String getW008Column(int index) { return W008_COLUMNS.get(index); }

    /**
     * Private constructor: the class only holds static members.
     */
    private Constants() {}
}
