/*
 * Validates the run date given in the input parameters and returns the configured names that the
 * builder and Transformer use. All getters read from one shared properties instance, each passing
 * a key and a default from Constants.
 */
package com.rensatec.cbtq.co.jsprk.evet03tp0l02.v00.util;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Optional;

public class Utils {

    /**
     * This instance is created when the class is first used and is shared by all getters.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();

    private Utils() {
    }


    public static String inputDateValidation(){
        // If FECHA is missing, this throws a RuntimeException instead of building a file name from
        // null.
        String odate = Optional.ofNullable(InputParams.get("FECHA"))
                .orElseThrow( () -> new RuntimeException("DEBES INDICAR UNA FECHA DE EJECUCION"));
        // Under STRICT, yyyy is year-of-era and fails without an era, so uuuu is needed. STRICT
        // also rejects a day that does not exist in its month, such as the thirtieth of February.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
        // Text that does not match yyyyMMdd or is not a real date throws DateTimeParseException.
        LocalDate dateRun = LocalDate.parse(odate, formatter);
        // Formatting with the same pattern returns the same eight digits that were parsed.
        return formatter.format(dateRun);
    }

    /**
     * Returns the configured source alias; Transformer must look up the same value the builder
     * registers.
     */
    public static String getPropertySourceAliasIdicators() {
        return lrbaProperties.getDefault(Constants.ALIAS_SOURCE_INDICATORS, Constants.ALIAS_SOURCE_INDICATORS_DEFAULT);
    }
    public static String getPropertySourcePhysicalNameIndicators() {
        return lrbaProperties.getDefault(Constants.PHYSICAL_NAME_INPUT_INDICATORS, Constants.PHYSICAL_NAME_INPUT_INDICATORS_DEFAULT);
    }
    public static String getPropertySourceServiceName() {
        return lrbaProperties.getDefault(Constants.SERVICE_NAME_BTS, Constants.SERVICE_NAME_BTS_DEFAULT);
    }

    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault(Constants.ALIAS_TARGET_INDICATORS_INSERT, Constants.ALIAS_TARGET_INDICATORS_INSERT_DEFAULT);
    }
    public static String getPropertyTargetServiceName() {
        return lrbaProperties.getDefault(Constants.SERVICE_NAME_ORACLE, Constants.SERVICE_NAME_ORACLE_DEFAULT);
    }
    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault(Constants.PHYSICAL_NAME_TARGET, Constants.PHYSICAL_NAME_TARGET_DEFAULT);
    }
}
