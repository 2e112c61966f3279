/*
 * Resolves job settings from one shared LRBAProperties object, with each getter returning the
 * value of a Constants key or that key's default. It also reads and checks the FECHA run date. The
 * getters keep no other state and may be called in any order.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l01.v00.util;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Optional;

/**
 * Clase para obtener valore del prop de mapper segun property
 */
public final class Utils {

    private Utils() { /* Not implements */ }

    /**
     * Created once at class load and shared by every getter below.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();


    public  static  String getPropertySourceAliasDatosBasicos() {
        return lrbaProperties.getDefault(Constants.ALIAS_SOURCE_DATOS_BASICOS,
                Constants.ALIAS_SOURCE_DATOS_BASICOS_DEFAULT);
    }

    public  static  String getPropertySourceAliasKndtpnc() {
        return lrbaProperties.getDefault(Constants.ALIAS_SOURCE_KNDTPNC,
                Constants.ALIAS_SOURCE_KNDTPNC_DEFAULT);
    }

    public  static  String getPropertySourcePhysicalNameDatosBasicos() {
        return  lrbaProperties.getDefault(Constants.PHYSICAL_NAME_DATOS_BASICOS,
                Constants.PHYSICAL_NAME_DATOS_BASICOS_DEFAULT);
    }

    public  static  String getPropertySourcePhysicalNameKndtpnc() {
        return  lrbaProperties.getDefault(Constants.PHYSICAL_NAME_KNDTPNC,
                Constants.PHYSICAL_NAME_KNDTPNC_DEFAULT);
    }

    public  static  String getPropertySourceServiceName() {
        return  lrbaProperties.getDefault(Constants.SERVICE_NAME_BTS,
                Constants.SERVICE_NAME_BTS_DEFAULT);
    }

    public  static  String getPropertySourceServiceNameBtsCusu() {
        return  lrbaProperties.getDefault(Constants.SERVICE_NAME_BTS_CUSU,
                Constants.SERVICE_NAME_BTS_CUSU_DEFAULT);
    }

    /**
     * Reads the same SERVICE_NAME_BTS key as getPropertySourceServiceName, so the base-data source
     * and the target always share one service name.
     */
    public  static String getPropertyServiceNameTarget() {

        return lrbaProperties.getDefault(Constants.SERVICE_NAME_BTS,
                Constants.SERVICE_NAME_BTS_DEFAULT);
    }

    public  static String getPropertyPhysicalNameTargetKndtpnc() {

        return lrbaProperties.getDefault(Constants.PHYSICAL_NAME_TARGET_CKNDTPNC,
                Constants.PHYSICAL_NAME_TARGET_DEFAULT);
    }

    public  static String getPropertyTargetAlias() {

        return lrbaProperties.getDefault(Constants.ALIAS_TARGET,
                Constants.ALIAS_TARGET_DEFAULT);
    }

    /**
     * Returns FECHA as yyyyMMdd after checking it is present and a real calendar date.
     */
    public static  String inputDateValidation() {
        // A null FECHA becomes a RuntimeException with a message asking for a run date.
        final String odate =  Optional.ofNullable(InputParams.get(Constants.PROPERTY_FILEDATE))
                .orElseThrow( () ->  new RuntimeException("DEBES INDICAR UNA FECHA DE EJECUCION"));
        // With STRICT resolving, "uuuu" is needed because a "yyyy" year-of-era pattern would also
        // require an era field, and STRICT rejects impossible dates such as month 13 or February
        // 30.
        final DateTimeFormatter formatter =  DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
        // Throws DateTimeParseException unless FECHA matches yyyyMMdd and is a real date.
        final LocalDate dateRun = LocalDate.parse(odate, formatter);
        // Formatting with the same pattern gives back the same 8 characters for any valid 8-digit
        // FECHA.
        return formatter.format(dateRun);
    }
}
