package com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00.util;

import static com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00.util.Constants.*;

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

/**
 * Utility class for centralized management of job parameters.
 * Retrieves parameters from a hierarchy of sources (customParams, context, InputParams,
 * lrbaProperties), supports variable interpolation, and resolves date placeholders based
 * on the execution date or current date.
 */
public final class JobParams {

    private JobParams() {}


    /**
     * Formatting an Instant needs a zone, so both formatters use the system default. Dates and
     * timestamps therefore follow the host's time zone.
     */
    private static final DateTimeFormatter ISO_DATE_FORMATTER = DateTimeFormatter
            .ofPattern(DATE_FORMAT)
            .withZone(ZoneId.systemDefault());

    private static final DateTimeFormatter ISO_TIMESTAMP_FORMATTER = DateTimeFormatter
            .ofPattern(TIMESTAMP_FORMAT_MILLIS)
            .withZone(ZoneId.systemDefault());
    private static final Pattern PARAM_PATTERN = Pattern.compile(Constants.REGEX_VARIABLE_PLACEHOLDER);

    private static final LRBAProperties lrbaProperties;

    private static final Map<String, String> customParams = new HashMap<>();

    static {
        // Static setup runs in textual order. customParams and lrbaProperties must be set before
        // initializeGlobalDates, because it calls get, which reads both.
        lrbaProperties = new LRBAProperties();
        initializeGlobalDates();
    }

    /**
     * Initializes all date-related parameters in {@link ApplicationContext}.
     * Includes current date, previous day (yDate), next day (tDate), and their variations.
     * This method is executed once when the class is loaded.
     */
    private static void initializeGlobalDates() {

        Instant now = Instant.now();

        String currentDateISO = ISO_DATE_FORMATTER.format(now);
        String currentDateBasic = currentDateISO.replace(DASH, "");

        // oDate comes from the usual lookup chain. Without one, today's date in yyyy-MM-dd form is
        // used.
        String oDate = get(ODATE_PARAM, currentDateISO);

        // Keeps the digits, prefixes "20" and keeps the last 8. YYMMDD becomes 20YYMMDD, while
        // YYYY-MM-DD becomes 20YYYYMMDD and drops back to YYYYMMDD. Fewer than six digits makes
        // substring throw.
        String oDateBasicFull = "20" + oDate.replaceAll(NON_DIGIT_REGEX, "");
        String oDateBasic = oDateBasicFull.substring(oDateBasicFull.length() - 8);
        String oDateISO = String.format(TRIPLE_DASH_STRING_FORMAT, oDateBasic.substring(0, 4), oDateBasic.substring(4, 6), oDateBasic.substring(6, 8));

        // Throws DateTimeParseException if the digits are not a real date, so a bad oDate stops
        // class loading.
        LocalDate oLocalDate = LocalDate.parse(oDateISO);

        LocalDate yesterdayLocalDate = oLocalDate.minusDays(1);
        LocalDate tomorrowLocalDate = oLocalDate.plusDays(1);

        String yesterdayISO = yesterdayLocalDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        String yesterdayBasic = yesterdayISO.replace(DASH, "");
        String yesterdayShort = yesterdayBasic.substring(2);

        String tomorrowISO = tomorrowLocalDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        String tomorrowBasic = tomorrowISO.replace(DASH, "");
        String tomorrowShort = tomorrowBasic.substring(2);

        // Midnight in the system zone, formatted below with milliseconds.
        Instant yesterdayInstant = yesterdayLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant();
        Instant tomorrowInstant = tomorrowLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant();

        // These go into ApplicationContext, second in lookup priority, so a customParams entry
        // with the same key still wins.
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
     * Sets a parameter manually in the internal custom parameter map.
     * This value has the highest priority over other sources.
     *
     * @param key   The parameter name.
     * @param value The parameter value.
     */
    public static void setParameter(final String key, final String value) {
        // get ignores blank values and falls through to the next source. Entries stay in the
        // static map for the life of the JVM.
        customParams.put(key, value);
    }

    /**
     * Gets a parameter value without interpolation.
     *
     * @param key The parameter name.
     * @return The parameter value.
     */
    public static String get(final String key) {
        return get(key, false);
    }

    /**
     * Gets a parameter value with a default fallback, without interpolation.
     *
     * @param key          The parameter name.
     * @param defaultValue The default value if the parameter is not found.
     * @return The parameter value or default if not found.
     */
    public static String get(final String key, final String defaultValue) {
        return get(key, defaultValue, false);
    }

    /**
     * Gets a parameter value without default fallback, with optional interpolation.
     *
     * @param key          The parameter name.
     * @param interpolated If true, applies parameter interpolation.
     * @return The parameter value.
     */
    public static String get(final String key, final boolean interpolated) {
        // The default is the placeholder itself: key foo gives "$(foo)". interpolate therefore
        // leaves unknown placeholders unchanged.
        return get(key, String.format(INTERPOLATE_FORMAT, key), interpolated);
    }

    /**
     * Gets a parameter value with default fallback and optional interpolation.
     * Resolution order: customParams → ApplicationContext → InputParams → LRBAProperties → default.
     *
     * @param key          The parameter name.
     * @param defaultValue The default fallback value.
     * @param interpolated If true, applies parameter interpolation.
     * @return The resolved parameter value.
     */
    public static String get(final String key, final String defaultValue, final boolean interpolated) {

        // Each source counts only if it is non-blank; an empty or whitespace value falls through
        // to the next. A non-String value in ApplicationContext causes ClassCastException.
        final String value = Optional.ofNullable(StringUtils.defaultIfBlank(customParams.get(key), null))  // 1.- override temporal
                .or(() -> Optional.ofNullable(StringUtils.defaultIfBlank((String) ApplicationContext.get(key), null))) //2.- explícito desde contexto
                .or(() -> Optional.ofNullable(StringUtils.defaultIfBlank(InputParams.get(key), null))) //3.- parámetros de capa infra
                .or(() -> Optional.ofNullable(StringUtils.defaultIfBlank(lrbaProperties.get(key), null))) //4.- propiedades de centralización de lrba
                .orElse(defaultValue); //5.- default si todo lo anterior es vacío

        return interpolated ? interpolate(value) : value;
    }

    /**
     * Interpolates placeholders in a string using the format $(key).
     * Each placeholder is replaced by the parameter value without further interpolation.
     *
     * @param value The string to interpolate.
     * @return The resulting string with replaced values.
     */
    public static String interpolate(final String value) {

        // Single pass: replacement values come from plain get, so placeholders inside them are not
        // expanded again.
        Matcher matcher = PARAM_PATTERN.matcher(value);
        StringBuilder sb = new StringBuilder();

        while (matcher.find()) {
            final String param = matcher.group();
            // Strips the leading "$(" and trailing ")", so "$(oDate)" gives "oDate".
            final String paramName = param.substring(2, param.length() - 1);
            // quoteReplacement is needed because values may contain '$' or '\'. Without it, an
            // unresolved "$(x)" would be read as a group reference and throw.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(get(paramName)));
        }

        matcher.appendTail(sb);

        return sb.toString();
    }

    /**
     * Constructs a file path from two parameters:
     * one for the folder and one for the file.
     * If the folder is empty, returns only the file name.
     *
     * @param folderParamName    Name of the folder parameter.
     * @param fileParamName      Name of the file parameter.
     * @param defaultFileName    Default file name.
     * @return Complete file path (with or without folder).
     */
    public static String getFilePathFromParams(final String folderParamName, final String fileParamName, final String defaultFileName) {

        // The folder defaults to empty. Both names are interpolated so date placeholders resolve.
        final String folder = get(folderParamName, StringUtils.EMPTY, true);
        final String file = get(fileParamName, defaultFileName, true);

        // Folder "a" and file "b.parquet" give "a/b.parquet". A blank folder leaves the bare file
        // name.
        return StringUtils.isBlank(folder)
                ? file
                : String.format(DOUBLE_SLASH_STRING_FORMAT, folder, file);
    }

    /**
     * Builds a filtered query string based on the source table, column, column type and date range.
     * Sets the schema in the query object, generates the source part, and interpolates parameters.
     *
     * @param qualifiedTable Full qualified table name (schema.table).
     * @param whereColumn    Column name used for the WHERE clause.
     * @param columnType     Type of the column.
     * @param dateRange      Range type used for query filtering.
     * @param query          Query object used to construct the final query.
     * @return The final filtered and interpolated query string.
     */
    public static String prepareQuery(final String qualifiedTable,
                                      final String whereColumn,
                                      final String columnType,
                                      final String dateRange,
                                      Query query) {

        // Needs at least one dot, or parts[1] throws. Text after a second dot is ignored:
        // "PADB2.PEDT011" gives schema PADB2 and table PEDT011.
        String[] parts = qualifiedTable.split(DOT_REGEX);
        String schema = parts[0];
        String table = parts[1];

        query.setSchemaMc(schema);

        String sourcePart = query.buildSourcePart(table, whereColumn, columnType, dateRange);
        // Stored in customParams so it overrides every other source when SOURCE_QUERY_STRING is
        // interpolated. It stays set for later lookups.
        setParameter(Constants.SOURCE_PART_PARAM, sourcePart);

        return interpolate(Constants.SOURCE_QUERY_STRING);
    }


}
