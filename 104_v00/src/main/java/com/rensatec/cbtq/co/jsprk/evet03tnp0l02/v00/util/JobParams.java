package com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00.util;

import com.rensatec.lrba.context.ApplicationContext;
import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

import static com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00.util.Constants.*;

/**
 * JobParams is a utility class for managing and retrieving job parameters dynamically.
 * It handles global date initialization, custom and context parameters, value interpolation,
 * and queries which are required for the job pipeline.
 */
public final class JobParams {

    private JobParams() {
    }

    private static final DateTimeFormatter ISO_DATE_FORMATTER = DateTimeFormatter
            .ofPattern(DATE_FORMAT)
            .withZone(ZoneId.systemDefault());

    private static final DateTimeFormatter ISO_TIMESTAMP_FORMATTER = DateTimeFormatter
            .ofPattern(TIMESTAMP_FORMAT_MILLIS)
            .withZone(ZoneId.systemDefault());

    private static final Pattern PARAM_PATTERN = Pattern.compile(REGEX_VARIABLE_PLACEHOLDER);

    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    private static final Map<String, String> customParams = new HashMap<>();

    static {
        initializeGlobalDates();
    }

    private static void initializeGlobalDates() {
        // Get the current date and time
        Instant now = Instant.now();

        // Generate current date presentations
        String currentDateISO = ISO_DATE_FORMATTER.format(now);
        String currentDateBasic = currentDateISO.replace(DASH, "");

        // Extract oDate parameter or fallback to currentDateISO
        String oDate = get(ODATE_PARAM, currentDateISO);

        // Process oDate to generate normalized forms
        String oDateBasicFull = "20" + oDate.replaceAll(NON_DIGIT_REGEX, "");
        String oDateBasic = oDateBasicFull.substring(oDateBasicFull.length() - 8);

        // Build ISO 8601 format for oDate
        String oDateISO = String.format(TRIPLE_DASH_STRING_FORMAT,
                oDateBasic.substring(0, 4),
                oDateBasic.substring(4, 6),
                oDateBasic.substring(6, 8));

        // Generate relative dates based on oDate
        LocalDate oLocalDate = LocalDate.parse(oDateISO);
        LocalDate yesterdayLocalDate = oLocalDate.minusDays(1);
        LocalDate tomorrowLocalDate = oLocalDate.plusDays(1);

        // Generate formatted yesterday dates
        String yesterdayISO = yesterdayLocalDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        String yesterdayBasic = yesterdayISO.replace(DASH, "");
        String yesterdayShort = yesterdayBasic.substring(2);

        // Generate formatted tomorrow dates
        String tomorrowISO = tomorrowLocalDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        String tomorrowBasic = tomorrowISO.replace(DASH, "");
        String tomorrowShort = tomorrowBasic.substring(2);

        // Convert LocalDate to Instant for timestamp calculations
        Instant yesterdayInstant = yesterdayLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant();
        Instant tomorrowInstant = tomorrowLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant();

        // Set all global dates in the application context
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

        // Set global timestamp parameters
        ApplicationContext.put(CTIMESTAMP_ISO_PARAM, ISO_TIMESTAMP_FORMATTER.format(now));
        ApplicationContext.put(YTIMESTAMP_ISO_PARAM, ISO_TIMESTAMP_FORMATTER.format(yesterdayInstant));
        ApplicationContext.put(TTIMESTAMP_ISO_PARAM, ISO_TIMESTAMP_FORMATTER.format(tomorrowInstant));
    }

    /**
     * Sets a custom parameter that will take precedence over any other parameter source.
     *
     * @param key   The parameter key.
     * @param value The parameter value.
     */
    public static void setParameter(String key, String value) {
        customParams.put(key, value);
    }

    /**
     * Retrieves a parameter value without interpolation, returning the placeholder "$(key)" if not found.
     *
     * @param key The parameter key to fetch.
     * @return The parameter value.
     */
    public static String get(String key) {
        return get(key, false);
    }

    /**
     * Retrieves a parameter value, returning a default value if not found, and performs no interpolation.
     *
     * @param key          The parameter key to fetch.
     * @param defaultValue The default value if the parameter is not found.
     * @return The parameter value or the default value.
     */
    public static String get(String key, String defaultValue) {
        return get(key, defaultValue, false);
    }

    /**
     * Retrieves a parameter value from various sources and performs interpolation if required.
     *
     * @param key           The parameter key to fetch.
     * @param interpolation Flag to perform interpolation.
     * @return The parameter value, interpolated if necessary.
     */
    public static String get(String key, boolean interpolation) {
        return get(key, String.format(INTERPOLATE_FORMAT, key), interpolation);
    }

    /**
     * Retrieves a parameter value from different sources based on priority. Optionally performs interpolation
     * of the value if it contains placeholders.
     * Sources in order of priority:
     * 1. Custom parameters.
     * 2. Application context.
     * 3. Input parameters.
     * 4. LRBA properties file.
     *
     * @param key           The parameter key to fetch.
     * @param defaultValue  The default value if the parameter is not found.
     * @param interpolation Flag to enable or disable interpolation of the retrieved value.
     * @return The retrieved and optionally interpolated parameter value, or the default value if not found.
     */
    public static String get(String key, String defaultValue, boolean interpolation) {
        String value = Optional.ofNullable(StringUtils.defaultIfBlank(customParams.get(key), null))
                .or(() -> Optional.ofNullable(StringUtils.defaultIfBlank((String) ApplicationContext.get(key), null)))
                .or(() -> Optional.ofNullable(StringUtils.defaultIfBlank(InputParams.get(key), null)))
                .or(() -> Optional.ofNullable(StringUtils.defaultIfBlank(lrbaProperties.get(key), null)))
                .orElse(defaultValue);

        return interpolation ? interpolate(value) : value;
    }

    /**
     * Interpolates variables in the input value by replacing variable placeholders with actual values.
     * Placeholders follow the pattern $(variableName) and are replaced by corresponding parameter values.
     *
     * @param value The input value containing placeholders.
     * @return The interpolated value with placeholders replaced by their actual values.
     */
    public static String interpolate(String value) {
        Matcher matcher = PARAM_PATTERN.matcher(value);
        StringBuilder sb = new StringBuilder();

        while (matcher.find()) {
            String param = matcher.group();
            String paramName = param.substring(2, param.length() - 1); // Remove $( and )
            matcher.appendReplacement(sb, Matcher.quoteReplacement(get(paramName)));
        }

        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Constructs the file path from folder and file parameters, performing interpolation on both.
     * If the folder parameter is blank, the file path will only consist of the file parameter.
     *
     * @param folderParamName The name of the folder parameter.
     * @param fileParamName   The name of the file parameter.
     * @return The constructed file path.
     */
    public static String getFilePathFromParams(String folderParamName, String fileParamName) {
        String folder = get(folderParamName, "", true);
        String file = get(fileParamName, true);

        return StringUtils.isBlank(folder) ? file : String.format(DOUBLE_SLASH_STRING_FORMAT, folder, file);
    }

    public static String prepareQuery(String qualifiedTable, String whereColumn, String columnType, String dateRange, Query query) {

        // Parse schema and table names
        String[] parts = qualifiedTable.split(DOT_REGEX);
        String schema = parts[0];
        String table = parts[1];

        // Configure query with schema
        query.setSchemaMc(schema);

        // Build source part of the query
        String sourcePart = query.buildSourcePart(table, whereColumn, columnType, dateRange);
        JobParams.setParameter(SOURCE_PART_PARAM, sourcePart);

        // Return the interpolated query
        return JobParams.interpolate(Constants.SOURCE_QUERY_STRING);
    }
}
