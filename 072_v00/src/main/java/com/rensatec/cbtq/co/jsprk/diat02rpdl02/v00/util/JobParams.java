package com.rensatec.cbtq.co.jsprk.diat02rpdl02.v00.util;

import com.rensatec.lrba.context.ApplicationContext;
import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

import static com.rensatec.cbtq.co.jsprk.diat02rpdl02.v00.util.Constants.*;

/**
 * Utility class for handling job-specific parameters and dates in the Spark job.
 */
public final class JobParams {

    // Private constructor to prevent instantiation
    private JobParams() {}

    // DateTimeFormatter for ISO format dates and timestamps
    private static final DateTimeFormatter ISO_DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            .withZone(ZoneId.systemDefault());

    /**
     * Uses the system zone. For example, a midnight instant renders as "2024-03-14 00:00:00.000".
     */
    private static final DateTimeFormatter ISO_TIMESTAMP_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")
            .withZone(ZoneId.systemDefault());

    // Pattern for identifying placeholders in parameter values (e.g., $(parameterName))
    private static final Pattern PARAM_PATTERN = Pattern.compile(REGEX_VARIABLE_PLACEHOLDER);

    // LRBA Properties instance used for fetching properties
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    static {initializeGlobalDates();}

    /**
     * Initializes global date parameters.
     * This method generates the current date and timestamp in various formats and stores
     * them in the application context for later use.
     */
    private static void initializeGlobalDates() {
        // Get current instant and format the date
        final Instant now = Instant.now();

        final String currentDateISO = ISO_DATE_FORMATTER.format(now);
        // For example, "2024-03-15" becomes "20240315".
        final String currentDateBasic = currentDateISO.replace(DASH, StringUtils.EMPTY);

        // This runs from the static initializer. get() may fall back to lrbaProperties, so that
        // field must be declared above the static block, because static fields initialize in
        // textual order. Without oDate the current date in the system zone is used.
        final String oDate = JobParams.get(ODATE_PARAM, currentDateISO);
        // Prefixing "20" lets six- and eight-digit forms share one path. For example, "240315"
        // becomes "20240315", and "2024-03-15" becomes "2020240315", whose last 8 digits are again
        // "20240315".
        String foDate = "20" + oDate.replaceAll(NON_DIGIT_REGEX, StringUtils.EMPTY);
        // Fewer than 6 digits makes the start index negative, and substring then throws.
        foDate = foDate.substring(foDate.length() - 8);
        final String oDateISO = String.format(TRIPLE_DASH_STRING_FORMAT, foDate.substring(0, 4), foDate.substring(4, 6), foDate.substring(6, 8));

        // An impossible month or day throws DateTimeParseException. Because this runs during class
        // init, it surfaces as ExceptionInInitializerError on the first use of JobParams.
        final LocalDate oLocalDate = LocalDate.parse(oDateISO);
        final LocalDate yesterdayLocalDate = oLocalDate.minusDays(1);
        final LocalDate tomorrowLocalDate = oLocalDate.plusDays(1);

        final String yesterdayISO = yesterdayLocalDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        final String yesterdayBasic = yesterdayISO.replace(DASH, StringUtils.EMPTY);
        // Drops the century. For example, "20240314" becomes "240314".
        final String yesterdayShort = yesterdayBasic.substring(2);
        final String tomorrowISO = tomorrowLocalDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        final String tomorrowBasic = tomorrowISO.replace(DASH, StringUtils.EMPTY);
        final String tomorrowShort = tomorrowBasic.substring(2);

        // Midnight in the system zone, so these timestamps always end in "00:00:00.000".
        final Instant yesterdayInstant = yesterdayLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant();
        final Instant tomorrowInstant = tomorrowLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant();

        final String oDateBasic = foDate.substring(foDate.length() - 8);

        // Store formatted dates and timestamps in the application context
        ApplicationContext.put(ODATE_ISO_PARAM, oDateISO);
        ApplicationContext.put(ODATE_ISO_BASIC_PARAM, oDateBasic);
        ApplicationContext.put(ODATE_SHORT_PARAM, oDateBasic.substring(2));
        ApplicationContext.put(CDATE_ISO_PARAM, currentDateISO);
        ApplicationContext.put(CDATE_ISO_BASIC_PARAM, currentDateBasic);
        ApplicationContext.put(CDATE_SHORT_PARAM, currentDateBasic.substring(2));
        ApplicationContext.put(YDATE_ISO_PARAM, yesterdayISO);
        ApplicationContext.put(YDATE_ISO_BASIC_PARAM, yesterdayBasic);
        ApplicationContext.put(YDATE_SHORT_PARAM, yesterdayShort);
        ApplicationContext.put(TDATE_ISO_PARAM, tomorrowISO);
        ApplicationContext.put(TDATE_ISO_BASIC_PARAM, tomorrowBasic);
        ApplicationContext.put(TDATE_SHORT_PARAM, tomorrowShort);
        ApplicationContext.put(CTIMESTAMP_ISO_PARAM, ISO_TIMESTAMP_FORMATTER.format(now));
        ApplicationContext.put(YTIMESTAMP_ISO_PARAM, ISO_TIMESTAMP_FORMATTER.format(yesterdayInstant));
        ApplicationContext.put(TTIMESTAMP_ISO_PARAM, ISO_TIMESTAMP_FORMATTER.format(tomorrowInstant));
    }

    /**
     * Retrieves a property value for the specified key from the application context, input params,
     * or the default properties file, in that order of precedence.
     *
     * @param key The key whose associated value is to be returned.
     * @return The property value for the specified key.
     */
    public static String get(final String key) {
        return get(key, false);
    }

    /**
     * Retrieves a property value for the specified key, or returns the given default value
     * if the key cannot be found.
     *
     * @param key          The key whose associated value is to be returned.
     * @param defaultValue The value to return if the key is not found.
     * @return The property value for the specified key, or the default value if the key is not found.
     */
    public static String get(final String key, final String defaultValue) {
        return get(key, defaultValue, false);
    }

    /**
     * Retrieves a property value for the specified key, with an option to enable interpolation.
     * If interpolation is enabled, parameter values that contain placeholders (e.g., $(paramName))
     * will be replaced with their corresponding parameter values.
     *
     * @param key          The key whose associated value is to be returned.
     * @param interpolation Whether to interpolate any placeholders in the value.
     * @return The property value for the specified key, optionally interpolated.
     */
    public static String get(final String key, final boolean interpolation) {
        // A missing key returns "$(key)" rather than null. interpolate resolves nested names
        // through this overload without interpolation, so expansion goes only one level and cannot
        // recurse.
        return get(key, String.format(INTERPOLATE_FORMAT, key), interpolation);
    }

    /**
     * The get method that retrieves a property value for the specified key, or returns the given
     * default value if the key cannot be found. Also allows for optional interpolation of placeholders
     * in the value.
     *
     * @param key          The key whose associated value is to be returned.
     * @param defaultValue The value to return if the key is not found.
     * @param interpolation Whether to interpolate any placeholders in the value.
     * @return The property value for the specified key, or the default value if the key is not found.
     */
    public static String get(final String key, final String defaultValue, final boolean interpolation) {
        // Precedence is ApplicationContext, then input params, then the properties file. A blank
        // value counts as absent and falls through to the next source. A non-String object stored
        // in ApplicationContext under this key throws ClassCastException.
        final String value = Optional.ofNullable(StringUtils.defaultIfBlank((String) ApplicationContext.get(key), null))
                .or(() -> Optional.ofNullable(StringUtils.defaultIfBlank(InputParams.get(key), null)))
                .or(() -> Optional.ofNullable(StringUtils.defaultIfBlank(lrbaProperties.get(key), null)))
                .orElse(defaultValue);

        return interpolation ? JobParams.interpolate(value) : value;
    }

    /**
     * Replaces placeholders in the given value with their corresponding parameter values.
     *
     * Placeholders should be in the format $(paramName), and they will be replaced by calling the
     * get(paramName) method on JobParams.
     *
     * @param value The value in which to replace placeholders with actual parameter values.
     * @return The value with all placeholders replaced by their corresponding parameter values.
     */
    public static String interpolate(final String value) {
        // value must be non-null, since Pattern.matcher rejects null.
        final Matcher matcher = PARAM_PATTERN.matcher(value);
        final StringBuilder sb = new StringBuilder();
        while (matcher.find()) {
            final String param = matcher.group();
            // Strips the leading "$(" and the trailing ")". For example, "$(oDateISOBasic)"
            // becomes "oDateISOBasic".
            final String paramName = param.substring(2, param.length() - 1);
            // quoteReplacement keeps any "$" or "\" in the looked-up value from being read as a
            // group reference.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(get(paramName)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Retrieves the full file path by combining the folder name with the file name. If the folder
     * name is left empty, only the file name is used.
     *
     * @param folderParamName The key to retrieve the folder name, if empty nothing is prepended to the filename.
     * @param defaultFolderParamName The default folder name.
     * @param fileParamName The key to retrieve the file name.
     * @param defaultFileName The default file name.
     * @return The full file path, either by combining the folder and file name or just the file name
     * if the folder is not provided.
     */
    public static String getFilePathFromParams(final String folderParamName, final String defaultFolderParamName, final String fileParamName, final String defaultFileName) {
        // Interpolation lets a folder such as "in/$(oDateISOBasic)" resolve to "in/20240315",
        // using the dates stored at class load.
        final String folder = get(folderParamName, defaultFolderParamName, true);
        final String file = get(fileParamName, defaultFileName, true);

        // A blank folder gives "file". Otherwise the result is "folder/file", with no check for a
        // trailing slash on folder.
        return StringUtils.isBlank(folder) ? file : String.format(DOUBLE_SLASH_STRING_FORMAT, folder, file);
    }
}
