/*
 * Holds the shared constants of the job: dataset aliases, date patterns, the regex and format
 * templates used by JobParams, input column names, parameter keys and their defaults. It also
 * gives index-based accessors over the expected source and target aliases and the W094 column
 * list. Each accessor indexes a fixed array or an immutable list directly, so an index out of
 * range throws rather than returning null.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl02.v00.util;

import java.util.List;

/**
 * The private constructor blocks instantiation; other classes use these members through static
 * imports.
 */
public class Constants {
    // Constructor
    private Constants(){}

    // Aliases for the datasets (sources and targets)
    public static final String PEDT094_IN_ALIAS = "pedt094In";
    /**
     * The two target aliases are shared by the builder, which registers them, and Transformer,
     * which fills them; a change here changes both sides.
     */
    public static final String FULL_PEDT094_ALIAS = "pedt094_bts";
    public static final String PCND0300_PEDT094_ALIAS = "pcnd0300_bts";

    // Date and timestamp formats
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIMESTAMP_FORMAT_MILLIS = "yyyy-MM-dd HH:mm:ss.SSS";

    // Regex patterns
    public static final String REGEX_VARIABLE_PLACEHOLDER = "\\$\\([^)]+\\)";
    /**
     * JobParams strips every non-digit from oDate, prefixes "20" and keeps the last eight digits,
     * so a six-digit yymmdd value gains the century while an eight-digit value keeps its own
     * digits.
     */
    public static final String NON_DIGIT_REGEX = "\\D";

    // String constants
    public static final String TRIPLE_DASH_STRING_FORMAT = "%s-%s-%s";
    /**
     * Joins the folder and the file name in getFilePathFromParams when the folder is not blank.
     */
    public static final String DOUBLE_SLASH_STRING_FORMAT = "%s/%s";

    // Dash separator and interpolation format
    public static final String DASH = "-";
    /**
     * JobParams.get(key, interpolation) uses "$(key)" as its default, so during interpolation a
     * placeholder whose parameter is not found is written back unchanged instead of being removed.
     */
    public static final String INTERPOLATE_FORMAT = "$(%s)";

    // Input columns
    public static final String W094_NUMCLIEN = "W094_NUMCLIEN";
    public static final String W094_EMAIL = "W094_EMAIL";
    public static final String W094_EMAIL2 = "W094_EMAIL2";
    public static final String W094_EMAIL3 = "W094_EMAIL3";
    public static final String W094_EMAIL4 = "W094_EMAIL4";
    public static final String W094_SITCLIENTE = "W094_SITCLIENTE";
    public static final String W094_UTILCTAS = "W094_UTILCTAS";
    public static final String W094_FECVTAS = "W094_FECVTAS";
    public static final String W094_NACIHMAY = "W094_NACIHMAY";
    public static final String W094_FECMATRIM = "W094_FECMATRIM";
    public static final String W094_FECDATC = "W094_FECDATC";
    public static final String W094_FEULMOD = "W094_FEULMOD";
    public static final String W094_FEULBAJA = "W094_FEULBAJA";
    public static final String W094_FEEXCLUSI = "W094_FEEXCLUSI";
    public static final String W094_FECHAMAI = "W094_FECHAMAI";
    public static final String W094_FECHALLA = "W094_FECHALLA";
    public static final String W094_FECHAEMA = "W094_FECHAEMA";
    public static final String W094_FECHACEL = "W094_FECHACEL";
    /**
     * An immutable list of the 18 W094 columns read through getW094Column; its order is
     * independent of the column order in the dataset.
     */
    protected static final List<String> W094_COLUMNS = List.of(
            W094_NUMCLIEN,
            W094_EMAIL,
            W094_EMAIL2,
            W094_EMAIL3,
            W094_EMAIL4,
            W094_SITCLIENTE,
            W094_UTILCTAS,
            W094_FECVTAS,
            W094_NACIHMAY,
            W094_FECMATRIM,
            W094_FECDATC,
            W094_FEULMOD,
            W094_FEULBAJA,
            W094_FEEXCLUSI,
            W094_FECHAMAI,
            W094_FECHALLA,
            W094_FECHAEMA,
            W094_FECHACEL
    );

    // Date parameters
    public static final String ODATE_PARAM = "oDate";
    /**
     * Keys under which the JobParams static block stores derived dates in ApplicationContext. ISO
     * is yyyy-MM-dd, Basic is the same without dashes, and Short drops the first two digits of
     * Basic. The o prefix comes from the oDate parameter, c from the current date, y and t from
     * the day before and after the oDate value. Because get checks ApplicationContext first, these
     * values take precedence over input parameters with the same keys.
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
    /**
     * The c timestamp is formatted from the current instant; the y and t timestamps are taken from
     * midnight, in the system time zone, of the day before and after the oDate value.
     */
    public static final String CTIMESTAMP_ISO_PARAM = "cTimestampISO";
    public static final String YTIMESTAMP_ISO_PARAM = "yTimestampISO";
    public static final String TTIMESTAMP_ISO_PARAM = "tTimestampISO";
    /**
     * Read once per builder instance and used for the source and both targets.
     */
    public static final String SERVICE_NAME_BTS_PARAM = "service_name_bts";
    /**
     * A blank value leaves file names without a folder prefix.
     */
    public static final String FOLDER_NAME_PARAM = "folder_name";

    // Default configuration parameters
    public static final String DEFAULT_SOURCE_FILE_NAME_1_PARAM = "COBP.PE.FWSM1.PED1000.UNLOAD.PEDT094";
    public static final String DEFAULT_SOURCE_COPYBOOK_1_PARAM = "PEWT0940.CBL";
    /**
     * Kept as a string because it passes through JobParams.get, then parsed with Integer.valueOf
     * in the builder.
     */
    public static final String DEFAULT_SOURCE_RECORD_LENGTH_1_PARAM = "797";
    public static final String DEFAULT_SOURCE_DROP_VALUE_FILLERS_1_PARAM = "false";
    public static final String DEFAULT_SOURCE_IGNORE_MISSING_FILES_1_PARAM = "false";
    public static final String DEFAULT_SOURCE_DELETE_FILE_1_PARAM = "false";
    public static final String DEFAULT_OUTPUT_FILE_NAME_1_PARAM = "t_cbtq_pedt094_full.parquet";
    public static final String DEFAULT_OUTPUT_FILE_NAME_2_PARAM = "t_cbtq_pcnd0300_pedt094.parquet";
    /**
     * This and the next two defaults must equal enum constant names exactly, since the builder
     * converts them with valueOf.
     */
    public static final String DEFAULT_OUTPUT_AVAILABILITY_PARAM = "THREE_DAYS";
    public static final String DEFAULT_OUTPUT_VISIBILITY_PARAM = "GROUP_SHARED";
    public static final String DEFAULT_OUTPUT_CONTENT_TYPE_PARAM = "NOT_PROTECTED_DATA";
    public static final String DEFAULT_SERVICE_NAME_BTS_PARAM = "bts.CBTQ.BATCH";

    // Source and target parameters
    public static final String SOURCE_FILE_NAME_1_PARAM = "source_file_name1";
    /**
     * Keys of the source settings read in registerSources; the trailing 1 pairs each key with its
     * DEFAULT_..._1 value.
     */
    public static final String SOURCE_COPYBOOK_1_PARAM = "source_binary_copybook_name1";
    public static final String SOURCE_RECORD_LENGTH_1_PARAM = "source_binary_record_length1";
    public static final String SOURCE_DROP_VALUE_FILLERS_1_PARAM = "source_binary_drop_value_fillers1";
    public static final String SOURCE_IGNORE_MISSING_FILES_1_PARAM = "source_binary_ignore_missing_files1";
    public static final String SOURCE_DELETE_FILE_1_PARAM = "source_binary_delete_file1";

    /**
     * Both output keys share folder_name as their folder.
     */
    public static final String OUTPUT_FILE_NAME_1_PARAM = "output_file_name1";
    public static final String OUTPUT_FILE_NAME_2_PARAM = "output_file_name2";
    public static final String OUTPUT_AVAILABILITY_PARAM = "output_availability";
    public static final String OUTPUT_VISIBILITY_PARAM = "output_visibility";
    public static final String OUTPUT_CONTENT_TYPE_PARAM = "output_content_type";

    // Expected sources and targets
    protected static final String[] EXPECTED_SOURCES = {
            PEDT094_IN_ALIAS
    };
    /**
     * Listed in the same order the builder adds its targets: the full dataset first, then the
     * projection.
     */
    protected static final String[] EXPECTED_TARGETS = {
            FULL_PEDT094_ALIAS, PCND0300_PEDT094_ALIAS
    };

    /**
     * Returns the array length boxed as an Integer; with one source alias it is 1.
     */
    public static Integer getExpectedSourcesSize() {
        return EXPECTED_SOURCES.length;
    }

    public static Integer getExpectedTargetsSize() {
        return EXPECTED_TARGETS.length;
    }

    /**
     * Indexes the source aliases, so only index 0 is valid; other indexes throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String getExpectedAlias(int index) {
        return EXPECTED_SOURCES[index];
    }

    /**
     * Valid indexes are 0 and 1; any other throws ArrayIndexOutOfBoundsException.
     */
    public static String getExpectedTarget(int index) {
        return EXPECTED_TARGETS[index];
    }

    public static Integer getW094ColumnsSize() {
        return W094_COLUMNS.size();
    }

    /**
     * List.get throws IndexOutOfBoundsException for an index outside 0 to 17.
     */
    public static String getW094Column(int index) {
        return W094_COLUMNS.get(index);
    }
}
