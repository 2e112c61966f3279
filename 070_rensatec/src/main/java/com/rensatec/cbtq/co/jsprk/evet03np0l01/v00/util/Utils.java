package com.rensatec.cbtq.co.jsprk.evet03np0l01.v00.util;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Optional;

public final class Utils {

    /**
     * One shared properties instance backs every getter, and each getter passes its _DEFAULT
     * constant as the fallback.
     */
    private final static LRBAProperties lrbaProperties = new LRBAProperties();

    private Utils() {
    }

    /**
     * GET PROPERTY Alias Source Datos Basicos.
     * @return Alias Source DAtos Basicos
     */
    public static String getPropertySourceAliasDatosBasicos() {
        return lrbaProperties.getDefault(Constants.ALIAS_SOURCE_DATOS_BASICOS, Constants.ALIAS_SOURCE_DATOS_BASICOS_DEFAULT);
    }

    /**
     * GET PROPERTY Alias Source KNDTPNC.
     * @return Alias Source KNDTPNC
     */
    public static String getPropertySourceAliasKndtpnc() {
        return lrbaProperties.getDefault(Constants.ALIAS_SOURCE_KNDTPNC, Constants.ALIAS_SOURCE_KNDTPNC_DEFAULT);
    }

    /**
     * GET PROPERTY PHYSICAL NAME Source Datos Basicos.
     * @return PHYSICAL NAME Source DAtos Basicos
     */
    public static String getPropertySourcePhysicalNameDatosBasicos() {
        return lrbaProperties.getDefault(
                Constants.PHYSICAL_NAME_DATOS_BASICOS_EVE,
                Constants.PHYSICAL_NAME_DATOS_BASICOS_EVE_DEFAULT);
    }

    /**
     * GET PROPERTY PHYSICAL NAME Source KNDTPNC.
     * @return PHYSICAL NAME KNDTPNC
     */
    public static String getPropertySourcePhysicalNameKndtpnc() {
        return lrbaProperties.getDefault(
                Constants.PHYSICAL_NAME_KNDTPNC,
                Constants.PHYSICAL_NAME_KNDTPNC_DEFAULT);
    }

    /**
     * GET PROPERTY SERVICE_NAME A SOURCE.
     * @return BTS NAME
     */
    public static String getPropertySourceServiceName() {
        return lrbaProperties.getDefault(Constants.SERVICE_NAME_BTS, Constants.SERVICE_NAME_BTS_DEFAULT);
    }

    /**
     * GET PROPERTY SERVICE_NAME CUSU PARA A SOURCE CKNDTPNC.
     * @return BTS NAME
     */
    public static String getPropertySourceServiceNameBtsCusu() {
        return lrbaProperties.getDefault(Constants.SERVICE_NAME_BTS_CUSU, Constants.SERVICE_NAME_BTS_CUSU_DEFAULT);
    }

    /**
     * GET PROPERTY SERVICE_NAME TARGET.
     * @return BTS NAME
     */
    public static String getPropertyServiceNameTarget() {
        // Reads the same key as getPropertySourceServiceName, so setting SERVICE_NAME_BTS moves
        // the basic-data source and both targets together.
        return lrbaProperties.getDefault(Constants.SERVICE_NAME_BTS, Constants.SERVICE_NAME_BTS_DEFAULT);
    }

    /**
     * GET PROPERTY PHYSICAL NAME OUTPUT JOIN DATA.
     * @return PHYSICAL NAME DATA
     */
    public static String getPropertyPhysicalNameTargetKndtpnc() {
        return lrbaProperties.getDefault(
                Constants.PHYSICAL_NAME_TARGET_CKNDTPNC,
                Constants.PHYSICAL_NAME_TARGET_DEFAULT);
    }

    /**
     * GET PROPERTY ALIAS PARQUET OUTPUT JOIN DATA.
     * @return ALIAS PARQUET OUTPUT JOIN DATA
     */
    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault(Constants.ALIAS_TARGET, Constants.ALIAS_TARGET_DEFAULT);
    }

    /**
     * Method to validate and format the execution date (yyyyMMdd).
     * @return String
     */
    public static String inputDateValidation() {
        // A missing FECHA input fails with a RuntimeException, and a value not matching yyyyMMdd
        // makes parse throw DateTimeParseException.
        String odate = Optional.ofNullable(InputParams.get(Constants.PROPERTY_FILEDATE)).orElseThrow(() -> new RuntimeException("DEBES INDICAR UNA FECHA DE EJECUCION"));
        // Strict resolving rejects day-of-month 31 in a 30-day month, as it does day 32 or month 13.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
        LocalDate date = LocalDate.parse(odate, formatter);
        // Formatting the parsed date returns the canonical yyyyMMdd, and that string is what the
        // file names get.
        return formatter.format(date);
    }
}
