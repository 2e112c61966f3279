/*
 * Resolves job settings by trying the application context, then the input parameters, then the
 * framework properties, and finally a caller default, treating blank values as absent. Class
 * loading runs a static block that builds the properties object and then derives dates from oDate
 * and the clock. It stores them in the application context, so later lookups find them first.
 * Values may contain $(name) placeholders, which interpolate replaces by single-level lookups, and
 * getFilePathFromParams joins an interpolated folder and file.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl03.v00.util;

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

import static com.rensatec.cbtq.co.jsprk.diat02rpdl03.v00.util.Constants.*;

public final class JobParams {

    private JobParams() {}

    /**
     * Uses the JVM's default time zone, so the current date and timestamps depend on where the job
     * runs.
     */
    private static final DateTimeFormatter ISO_DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault());
    private static final DateTimeFormatter ISO_TIMESTAMP_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS").withZone(ZoneId.systemDefault());
    private static final Pattern PARAM_PATTERN = Pattern.compile(REGEX_VARIABLE_PLACEHOLDER);
    private static final LRBAProperties lrbaProperties;

    static {
        // Must run before initializeGlobalDates. Its call to get falls back to lrbaProperties, so
        // with the order reversed a blank oDate in the first two sources would hit a null field.
        lrbaProperties = new LRBAProperties();
        initializeGlobalDates();
    }
    private static void initializeGlobalDates() {
        final Instant now = Instant.now();

        String currentDateISO = ISO_DATE_FORMATTER.format(now);
        String currentDateBasic = currentDateISO.replace("-", "");
        // Configuración de `oDate`
        String oDate = get(ODATE_PARAM, currentDateISO);  // Obtiene fecha de parámetros externos o actual
        // Keeps only digits and prefixes 20, so a six-digit yyMMdd value (8 characters) and an
        // eight-digit yyyyMMdd value (10 characters) both end in yyyyMMdd once the next line takes
        // the last eight. Fewer than six digits makes that substring throw.
        String oDateBasicFull = "20" + oDate.replaceAll(NON_DIGIT_REGEX, "");
        String oDateBasic = oDateBasicFull.substring(oDateBasicFull.length() - 8);
        String oDateISO = String.format(TRIPLE_DASH_STRING_FORMAT, oDateBasic.substring(0, 4), oDateBasic.substring(4, 6), oDateBasic.substring(6, 8));

        // Convertir oDateISO a LocalDate para facilitar los cálculos
        LocalDate oLocalDate = LocalDate.parse(oDateISO);
        // LocalDate arithmetic handles month and year rollovers for the neighbouring days.
        LocalDate yesterdayLocalDate = oLocalDate.minusDays(1);
        LocalDate tomorrowLocalDate = oLocalDate.plusDays(1);

        String yesterdayISO = yesterdayLocalDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        String yesterdayBasic = yesterdayISO.replace("-", "");
        // Short forms drop the first two characters, the century, giving yyMMdd.
        String yesterdayShort = yesterdayBasic.substring(2);

        String tomorrowISO = tomorrowLocalDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        String tomorrowBasic = tomorrowISO.replace("-", "");
        String tomorrowShort = tomorrowBasic.substring(2);

        // Convertir yesterday y tomorrow a timestamps
        Instant yesterdayInstant = yesterdayLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant();
        // Midnight of each day in the system zone, used only for the y and t timestamps below; the
        // c timestamp is the actual current instant.
        Instant tomorrowInstant = tomorrowLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant();

        // Guardar valores en el contexto global
        ApplicationContext.put(ODATE_ISO_PARAM, oDateISO);
        // Because get consults ApplicationContext first, these keys resolve to the derived values
        // from here on.
        ApplicationContext.put(ODATE_ISO_BASIC_PARAM, oDateBasic);
        ApplicationContext.put(ODATE_SHORT_PARAM, oDateBasic.substring(2));  // Fecha en formato corto (yyMMdd)

        ApplicationContext.put(CDATE_ISO_PARAM, currentDateISO);
        ApplicationContext.put(CDATE_ISO_BASIC_PARAM, currentDateBasic);
        ApplicationContext.put(CDATE_SHORT_PARAM, currentDateBasic.substring(2));

        ApplicationContext.put(YDATE_ISO_PARAM, yesterdayISO);
        ApplicationContext.put(YDATE_ISO_BASIC_PARAM, yesterdayBasic);
        ApplicationContext.put(YDATE_SHORT_PARAM, yesterdayShort);

        ApplicationContext.put(TDATE_ISO_PARAM, tomorrowISO);
        ApplicationContext.put(TDATE_ISO_BASIC_PARAM, tomorrowBasic);
        ApplicationContext.put(TDATE_SHORT_PARAM, tomorrowShort);

        // Configurar valores de timestamp
        ApplicationContext.put(CTIMESTAMP_ISO_PARAM, ISO_TIMESTAMP_FORMATTER.format(now));
        ApplicationContext.put(YTIMESTAMP_ISO_PARAM, ISO_TIMESTAMP_FORMATTER.format(yesterdayInstant));
        ApplicationContext.put(TTIMESTAMP_ISO_PARAM, ISO_TIMESTAMP_FORMATTER.format(tomorrowInstant));
    }

    /**
     * With no default, the fallback is the literal placeholder $(key), so an unknown key returns
     * its own placeholder rather than null.
     */
    public static String get(String key) {
        return get(key, false);
    }

    public static String get(String key, String defaultValue) {
        return get(key, defaultValue, false);
    }

    public static String get(String key, boolean transform) {
        return get(key, String.format(INTERPOLATE_FORMAT, key), transform);
    }

    /**
     * defaultIfBlank turns empty or whitespace-only values into null so the chain moves on to the
     * next source; only when all three are blank is defaultValue returned.
     */
    public static String get(String key, String defaultValue, boolean transform) {
        String value = Optional.ofNullable((String) StringUtils.defaultIfBlank((String) ApplicationContext.get(key), null))
                .or(() -> Optional.ofNullable((String) StringUtils.defaultIfBlank(InputParams.get(key), null)))
                .or(() -> Optional.ofNullable((String) StringUtils.defaultIfBlank(lrbaProperties.get(key), null)))
                .orElse(defaultValue);
        return transform ? interpolate(value) : value;
    }

    /**
     * Replaces each $(name) with get(name), which does not interpolate again, so nesting resolves
     * one level only, and an unresolved name comes back as its own placeholder. For example, with
     * folder_name set to in, "$(folder_name)/x" becomes "in/x".
     */
    public static String interpolate(String value) {
        Matcher matcher = PARAM_PATTERN.matcher(value);
        StringBuilder sb = new StringBuilder();

        while (matcher.find()) {
            String param = matcher.group();
            // Strips the leading $( and the trailing ) to get the key.
            String paramName = param.substring(2, param.length() - 1);
            // quoteReplacement keeps any $ or backslash in the looked-up value literal instead of
            // reading them as group references.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(get(paramName)));
        }
        matcher.appendTail(sb);

        return sb.toString();
    }

    public static String getFilePathFromParams(String folderParamName, String folderParamNameDefault, String fileParamName, String fileParamNameDefault) {
        String folder = get(folderParamName, folderParamNameDefault, true);
        String file = get(fileParamName, fileParamNameDefault, true);
        // A blank folder, such as the empty default when folder_name is unset, yields the file
        // name alone.
        return StringUtils.isBlank(folder) ? file : String.format("%s/%s", folder, file);
    }


}
