package com.rensatec.cbtq.co.jsprk.diat02rpdl01.v00.util;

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

/**
 * Utility class for accessing job parameters using different sources with priority.
 * Provides static methods to retrieve parameters from ApplicationContext, InputParams,
 * or LRBAProperties with fallback to default values. Supports variable interpolation
 * with $(varName) syntax and automatic date/timestamp formatting for job execution dates.
 * Handles ISO, basic, and short date formats automatically.
 */
public final class JobParams {

    private JobParams() {
    }

    /**
     * ISO date formatter for yyyy-MM-dd format.
     */
    private static final DateTimeFormatter ISO_DATE_FORMATTER = DateTimeFormatter.ofPattern(Constants.DATE_FORMAT)
            .withZone(ZoneId.systemDefault());
    /**
     * ISO timestamp formatter for yyyy-MM-dd HH:mm:ss.SSS format.
     */
    private static final DateTimeFormatter ISO_TIMESTAMP_FORMATTER = DateTimeFormatter.ofPattern(Constants.TIMESTAMP_FORMAT_MILLIS)
            .withZone(ZoneId.systemDefault());
    /**
     * Pattern for detecting variable placeholders $(varName).
     */
    private static final Pattern PARAM_PATTERN = Pattern.compile(Constants.REGEX_VARIABLE_PLACEHOLDER);
    /**
     * LRBA properties instance for static configuration access.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    static {
        // Runs once, on first use of the class. It calls get, which needs lrbaProperties and the
        // formatters, so this block must stay after those field declarations; if moved above them,
        // they would still be null. Any exception here surfaces as ExceptionInInitializerError.
        initializeGlobalDates();
    }

    /**
     * Initializes global date variables in ApplicationContext.
     * Computes all date formats (ISO, basic, short, timestamps) from the oDate parameter
     * and stores them in ApplicationContext for reuse across the application lifecycle.
     */
    private static void initializeGlobalDates() {
        // One instant serves both the current date and cTimestampISO, so the two always agree.
        // Both use the JVM default time zone.
        Instant now = Instant.now();
        String currentDateISO = ISO_DATE_FORMATTER.format(now);
        String currentDateBasic = currentDateISO.replace(Constants.DASH, "");

        // ApplicationContext is consulted first, so an oDate already stored there wins. If none is
        // set anywhere, today's date is used.
        String oDate = JobParams.get(Constants.ODATE_PARAM, currentDateISO);
        // Keeps digits only, prefixes "20", then keeps the last eight. Six digits (yyMMdd) become
        // 20yyMMdd; eight digits (yyyyMMdd) become ten and lose the leading "20". Fewer than six
        // digits make the substring index negative and throw.
        String oDateBasicFull = "20" + oDate.replaceAll(Constants.NON_DIGIT_REGEX, "");
        String oDateBasic = oDateBasicFull.substring(oDateBasicFull.length() - 8);
        String oDateISO = String.format(Constants.TRIPLE_DASH_STRING_FORMAT,
                oDateBasic.substring(0, 4), oDateBasic.substring(4, 6), oDateBasic.substring(6, 8));

        // An impossible month or day, such as month 13, throws DateTimeParseException.
        LocalDate oLocalDate = LocalDate.parse(oDateISO);

        // LocalDate handles month and year rollover, so the day after the last of a month is the
        // first of the next.
        LocalDate yesterdayLocalDate = oLocalDate.minusDays(1L);
        LocalDate tomorrowLocalDate = oLocalDate.plusDays(1L);

        String yesterdayISO = yesterdayLocalDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        String yesterdayBasic = yesterdayISO.replace(Constants.DASH, "");
        String yesterdayShort = yesterdayBasic.substring(2);
        String tomorrowISO = tomorrowLocalDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        String tomorrowBasic = tomorrowISO.replace(Constants.DASH, "");
        String tomorrowShort = tomorrowBasic.substring(2);

        // Midnight in the JVM default zone, so the y and t timestamps always end in 00:00:00.000.
        Instant yesterdayInstant = yesterdayLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant();
        Instant tomorrowInstant = tomorrowLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant();

        // Written into ApplicationContext, which get checks first, so these keys shadow any input
        // parameter of the same name.
        ApplicationContext.put(Constants.ODATE_ISO_PARAM, oDateISO);
        ApplicationContext.put(Constants.ODATE_ISO_BASIC_PARAM, oDateBasic);
        ApplicationContext.put(Constants.ODATE_SHORT_PARAM, oDateBasic.substring(2));

        ApplicationContext.put(Constants.CDATE_ISO_PARAM, currentDateISO);
        ApplicationContext.put(Constants.CDATE_ISO_BASIC_PARAM, currentDateBasic);
        ApplicationContext.put(Constants.CDATE_SHORT_PARAM, currentDateBasic.substring(2));

        ApplicationContext.put(Constants.YDATE_ISO_PARAM, yesterdayISO);
        ApplicationContext.put(Constants.YDATE_ISO_BASIC_PARAM, yesterdayBasic);
        ApplicationContext.put(Constants.YDATE_SHORT_PARAM, yesterdayShort);

        ApplicationContext.put(Constants.TDATE_ISO_PARAM, tomorrowISO);
        ApplicationContext.put(Constants.TDATE_ISO_BASIC_PARAM, tomorrowBasic);
        ApplicationContext.put(Constants.TDATE_SHORT_PARAM, tomorrowShort);

        ApplicationContext.put(Constants.CTIMESTAMP_ISO_PARAM, ISO_TIMESTAMP_FORMATTER.format(now));
        ApplicationContext.put(Constants.YTIMESTAMP_ISO_PARAM, ISO_TIMESTAMP_FORMATTER.format(yesterdayInstant));
        ApplicationContext.put(Constants.TTIMESTAMP_ISO_PARAM, ISO_TIMESTAMP_FORMATTER.format(tomorrowInstant));
    }

    /**
     * Gets the value of parameter for the provided key, or the placeholder $(key) if parameter does not exist in ApplicationContext, InputParams, or lrbaProperties.
     *
     * @param key the key of parameter
     * @return the parameter or the placeholder $(key) if it not exists
     */
    public static String get(String key) {
        return get(key, false);
    }

    /**
     * Gets the value of parameter for the provided key, or default value if parameter does not exist in ApplicationContext, InputParams, or lrbaProperties.
     *
     * @param key          the key of parameter
     * @param defaultValue the default value for property
     * @return the parameter or default value if its not exists
     */
    public static String get(String key, String defaultValue) {
        return get(key, defaultValue, false);
    }

    /**
     * Gets the value of parameter for the provided key, or the placeholder $(key) if parameter does not exist in ApplicationContext, InputParams, or lrbaProperties.
     *
     * @param key           the key of parameter
     * @param interpolation parameter to make variable interpolation
     * @return the parameter or the placeholder $(key) if it not exists
     */
    public static String get(String key, boolean interpolation) {
        // A missing key yields the literal "$(key)", so callers can see it was unresolved.
        return get(key, String.format(Constants.INTERPOLATE_FORMAT, key), interpolation);
    }

    /**
     * Gets the value of parameter for the provided key, or default value if parameter does not exist in ApplicationContext, InputParams, or lrbaProperties.
     *
     * @param key           the key of parameter
     * @param defaultValue  the default value for property
     * @param interpolation parameter to make variable interpolation
     * @return the parameter or default value if its not exists
     */
    public static String get(String key, String defaultValue, boolean interpolation) {
        // Precedence is ApplicationContext, then InputParams, then lrbaProperties, then the
        // default. Blank values count as absent and fall through. A non-String stored in
        // ApplicationContext under the key throws ClassCastException.
        String value = Optional.ofNullable(StringUtils.defaultIfBlank((String) ApplicationContext.get(key), null))
                .or(() -> Optional.ofNullable(StringUtils.defaultIfBlank(InputParams.get(key), null)))
                .or(() -> Optional.ofNullable(StringUtils.defaultIfBlank(lrbaProperties.get(key), null)))
                .orElse(defaultValue);
        return interpolation ? interpolate(value) : value;
    }

    /**
     * Interpolates variables with format $(varName) with their PARAM values.
     *
     * @param value the original value containing variables to be interpolated
     * @return the interpolated value with variables replaced by their PARAM values
     */
    public static String interpolate(String value) {
        Matcher matcher = PARAM_PATTERN.matcher(value);

        StringBuilder sb = new StringBuilder();

        while (matcher.find()) {
            String param = matcher.group();
            // Strips "$(" and ")" to get the parameter name.
            String paramName = param.substring(2, param.length() - 1);
            // The replacement is quoted, so a "$" or "\" in a value is copied literally. The value
            // is looked up without interpolation, so resolution goes one level deep and an unknown
            // name is put back as "$(name)".
            matcher.appendReplacement(sb, Matcher.quoteReplacement(get(paramName)));
        }
        // Copies the text after the last match; with no placeholder, the value comes back
        // unchanged.
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Gets the file path for the provided folder and file keys, using the default values if a parameter does not exist in ApplicationContext, InputParams, or lrbaProperties.
     *
     * @param folderParamName           the folder parameter name
     * @param defaultFolderParamName    the default value for folder parameter
     * @param fileParamName             the file parameter name
     * @param defaultFileName           the default value for file parameter
     * @return the complete file path, or only the file when the folder is blank
     */
    public static String getFilePathFromParams(
            String folderParamName,
            String defaultFolderParamName,
            String fileParamName,
            String defaultFileName)
    {
        String folder = JobParams.get(folderParamName, defaultFolderParamName, true);

        String file = JobParams.get(fileParamName, defaultFileName, true);

        // A blank folder gives the file name alone; otherwise the result is "folder/file".
        return StringUtils.isBlank(folder) ? file : String.format(Constants.DOUBLE_SLASH_STRING_FORMAT, folder, file);
    }

}
