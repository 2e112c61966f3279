/*
 * Shared string constants for the job: aliases linking the builder's sources and targets to
 * Transformer's map keys, date and timestamp patterns, and the regex and format templates
 * JobParams uses for interpolation and date building. It also holds source column names, parameter
 * keys with their DEFAULT_ fallbacks, and arrays of the expected aliases and columns read through
 * index accessors.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl01.v00.util;

import java.util.List;

public class Constants {

    /**
     * A private constructor keeps this holder of static members from being instantiated.
     */
    private Constants() {
    }

    /**
     * Name of the source tables.
     **/
    public static final String PEDT001_IN_ALIAS = "pedt001_host";

    /**
     * Name of the target table.
     **/
    public static final String RESULT_TARGET_ALIAS = "pedt001_bts";
    /**
     * Alias of the second target, paired with output_file_name2 and the nine-column projection.
     */
    public static final String PCND0300_TARGET_ALIAS = "pcnd0300_bts";

    /**
     * Formats for timestamp conversion.
     */
    public static final String TIMESTAMP_FORMAT_MILLIS_2 = "yyyy-MM-dd-HH.mm.ss.SSSSSS";

    /**
     * Format for date conversion.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Used by JobParams for the stored timestamps; it differs from TIMESTAMP_FORMAT_MILLIS_2,
     * which parses the source timestamp column.
     */
    public static final String TIMESTAMP_FORMAT_MILLIS = "yyyy-MM-dd HH:mm:ss.SSS";
    /**
     * Matches "$(", one or more characters other than ")", then ")"; JobParams.interpolate removes
     * the first two characters and the last one to get the variable name.
     */
    public static final String REGEX_VARIABLE_PLACEHOLDER = "\\$\\([^)]+\\)";
    /**
     * Any non-digit character; JobParams deletes these from oDate before taking its last eight
     * digits.
     */
    public static final String NON_DIGIT_REGEX = "\\D";
    /**
     * Rebuilds the yyyy-MM-dd form from the four, two and two digit parts of a basic date.
     */
    public static final String TRIPLE_DASH_STRING_FORMAT = "%s-%s-%s";
    /**
     * Joins a folder and a file name when the folder is not blank.
     */
    public static final String DOUBLE_SLASH_STRING_FORMAT = "%s/%s";
    public static final String DASH = "-";
    /**
     * Placeholder returned for a missing key, so an unresolved $(name) in an interpolated value
     * comes back unchanged.
     */
    public static final String INTERPOLATE_FORMAT = "$(%s)";

    public static final String FILLER = "FILLER";
    /**
     * Column names as read from the source; Transformer uses them as Spark column names, so they
     * must match the names the copybook produces.
     */
    public static final String T001_NUMCLIEN = "T001_NUMCLIEN";
    public static final String T001_CLAIDENT = "T001_CLAIDENT";
    public static final String T001_NOMBRE = "T001_NOMBRE";
    public static final String T001_PRIAPE = "T001_PRIAPE";
    public static final String T001_FENACIMI = "T001_FENACIMI";
    public static final String T001_FEANTIG = "T001_FEANTIG";
    public static final String T001_FEJUSTIF = "T001_FEJUSTIF";
    public static final String T001_FEULBAJA = "T001_FEULBAJA";
    public static final String T001_FEDOCACT = "T001_FEDOCACT";
    public static final String T001_FEALTCLI = "T001_FEALTCLI";
    public static final String T001_PEDEXPD = "T001_PEDEXPD";
    public static final String T001_PEFECHA1 = "T001_PEFECHA1";
    public static final String T001_PEHSTAMP = "T001_PEHSTAMP";
    public static final String T001_DIREC1 = "T001_DIREC1";
    public static final String T001_PEADEPD = "T001_PEADEPD";
    public static final String T001_SEGAPE = "T001_SEGAPE";
    public static final String T001_PECCGDD = "T001_PECCGDD";
    public static final String T001_PECCGMD = "T001_PECCGMD";
    protected static final List<String> T001_COLUMNS = List.of(
            T001_NUMCLIEN,
            T001_CLAIDENT,
            T001_NOMBRE,
            T001_PRIAPE,
            T001_FENACIMI,
            T001_FEANTIG,
            T001_FEJUSTIF,
            T001_FEULBAJA,
            T001_FEDOCACT,
            T001_FEALTCLI,
            T001_PEDEXPD,
            T001_PEFECHA1,
            T001_PEHSTAMP,
            T001_DIREC1,
            T001_PEADEPD,
            T001_SEGAPE,
            T001_PECCGDD,
            T001_PECCGMD
    );

    /**
     * Date parameters
     **/
    public static final String ODATE_PARAM = "oDate";
    /**
     * Keys JobParams fills in ApplicationContext when it loads. oDate is reduced to digits,
     * prefixed with "20" and cut to its last eight digits, so six digits gain the "20" prefix
     * while eight keep their own; Short forms drop the first two digits of Basic.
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
    public static final String SERVICE_NAME_BTS_PARAM = "service_name_bts";
    /**
     * Read with an empty-string default by the builder, so leaving it unset yields bare file
     * names.
     */
    public static final String FOLDER_NAME_PARAM = "folder_name";
    public static final String DEFAULT_SOURCE_FILE_NAME_1_PARAM = "COBP.PE.FISD1.B6";
    public static final String DEFAULT_SOURCE_COPYBOOK_1_PARAM = "PEGT001.CBL";
    /**
     * Parsed with Integer.valueOf by the builder.
     */
    public static final String DEFAULT_SOURCE_RECORD_LENGTH_1_PARAM = "577";
    /**
     * Boolean defaults are strings, parsed with Boolean.parseBoolean.
     */
    public static final String DEFAULT_SOURCE_DROP_VALUE_FILLERS_1_PARAM = "true";
    public static final String DEFAULT_SOURCE_IGNORE_MISSING_FILES_1_PARAM = "false";
    public static final String DEFAULT_SOURCE_DELETE_FILE_1_PARAM = "false";
    public static final String DEFAULT_OUTPUT_FILE_NAME_1_PARAM = "t_cbtq_pedt001_full.parquet";
    public static final String DEFAULT_OUTPUT_FILE_NAME_2_PARAM = "t_cbtq_pcnd0300_pedt001.parquet";
    /**
     * The three output defaults must equal enum constant names, because the builder converts them
     * with valueOf.
     */
    public static final String DEFAULT_OUTPUT_AVAILABILITY_PARAM = "THREE_DAYS";
    public static final String DEFAULT_OUTPUT_VISIBILITY_PARAM = "GROUP_SHARED";
    public static final String DEFAULT_OUTPUT_CONTENT_TYPE_PARAM = "NOT_PROTECTED_DATA";
    public static final String DEFAULT_SERVICE_NAME_BTS_PARAM = "bts.CBTQ.BATCH";
    /**
     * Parameter keys the builder reads; each is looked up before its DEFAULT_ counterpart is used.
     */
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
     * EXPECTED Constants.
     */
    protected static final String[] EXPECTED_SOURCES = {PEDT001_IN_ALIAS};

    /**
     * Order matches the builder's target registration: full dataset first, projection second.
     */
    protected static final String[] EXPECTED_TARGETS = {RESULT_TARGET_ALIAS, PCND0300_TARGET_ALIAS};


    /**
     * Returns 1 for the single source alias.
     */
    public static Integer getExpectedSourcesSize () {
        return EXPECTED_SOURCES.length;
    }

    /**
     * Returns 2, one per target alias.
     */
    public static Integer getExpectedTargetsSize () {
        return EXPECTED_TARGETS.length;
    }

    /**
     * Valid only for index 0; any other index throws ArrayIndexOutOfBoundsException.
     */
    public static String getExpectedAlias (int index) {
        return EXPECTED_SOURCES[index];
    }

    /**
     * Valid for indexes 0 and 1.
     */
    public static String getExpectedTarget (int index) {
        return EXPECTED_TARGETS[index];
    }

    /**
     * Returns 18, the number of names in T001_COLUMNS.
     */
    public static Integer getT001ColumnsSize () {
        return T001_COLUMNS.size();
    }

    /**
     * List.get throws IndexOutOfBoundsException outside 0 to 17.
     */
    public static String getT001Column (int index) {
        return T001_COLUMNS.get(index);
    }
}
