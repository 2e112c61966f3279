/*
 * Static helpers for a batch job: one reads the FECHA input parameter and checks it as a strict
 * calendar date, and the rest return source and target aliases, physical names and service names
 * from job properties, each with a built-in fallback.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l03.v00.utils;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Optional;

public final class Utils {
    /**
     * One instance created at class load and shared by every getter below; each getter passes its
     * key and a fallback string to getDefault.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();


    /**
     * Private so the class is used only through its static methods.
     */
    private Utils(){

    }

    /**
     * Requires FECHA in yyyyMMdd form. A missing value throws a RuntimeException and a malformed
     * one, or a day past the month's end, throws DateTimeParseException.
     */
    public static String inputDateValidation(){
        String odate = Optional.ofNullable(InputParams.get("FECHA")).orElseThrow(() -> new RuntimeException("DEBES INDICAR UNA FECHA DE EJECUCION"));

        // uuuu is needed with STRICT, since yyyy is year-of-era and strict resolving would fail
        // without an era field.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
        LocalDate dateRun = LocalDate.parse(odate,formatter);
        // Returns the parsed date re-formatted with the same pattern rather than the raw input
        // string.
        return formatter.format(dateRun);
    }

    public static String getPropertySourceAliasDatosBasicos() {
        return lrbaProperties.getDefault("ALIAS_SOURCE_DATOS_BASICOS_CNDTUSU", "inputFileDatosBasicosKndtusu");
    }

    public static String getPropertySourcePhysicalNameDatosBasicos(){
        return lrbaProperties.getDefault("PHYSICAL_NAME_DATOS_BASICOS_KNDTUSU", "dataDATOSBASICOSKNDTUSU_");
    }

    public static String getPropertySourceServiceName(){
        return lrbaProperties.getDefault("SERVICE_NAME_BTS", "bts.CBTQ.BATCH");
    }

    public static String getPropertySourceAliasCndtusu(){
        return lrbaProperties.getDefault("ALIAS_SOURCE_CNDTUSU", "inputFileCndtusu");
    }

    public static String getPropertySourcePhysicalNameCndtusu(){
        return lrbaProperties.getDefault("PHYSICAL_NAME_CNDTUSU", "dataCNDTUSU_");
    }

    public static String getPropertySourceServiceNameBtsCusu(){
        return lrbaProperties.getDefault("SERVICE_NAME_BTS_CUSU", "bts.CUSU.BATCH");
    }

    public static String getPropertyTargetAlias(){
        return lrbaProperties.getDefault("ALIAS_TARGET_CNDTUSU", "outputFileJoinDatosBasicosCndtusu");
    }

    public static String getPropertyPhysicalNameTargetCndtusu(){
        return lrbaProperties.getDefault("PHYSICAL_NAME_TARGET_KNDTUSU", "dataDATOSBASICOSCNDTUSU_");
    }

    /**
     * Reads the same key and default as getPropertySourceServiceName, so source and target service
     * names always match.
     */
    public static String getPropertyServiceNameTarget(){
        return lrbaProperties.getDefault("SERVICE_NAME_BTS", "bts.CBTQ.BATCH");
    }


}
