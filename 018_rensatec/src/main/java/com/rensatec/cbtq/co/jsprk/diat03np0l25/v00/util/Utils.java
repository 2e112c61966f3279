/*
 * Static helpers for a Spark job: they parse precision and scale out of a decimal type string,
 * turn a classpath JSON resource into an array of Spark columns through Gson, wrap IsoCountry's
 * lookup as a UDF, and read named settings with fallback values. The properties and IsoCountry
 * instances are built once at class load and shared by every call.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l25.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np0l25.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.api.java.UDF1;
import org.sparkproject.guava.reflect.TypeToken;

public class Utils {
    private Utils() {}
    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    private static final IsoCountry isoCountry = new IsoCountry();
    /**
     * The anonymous TypeToken subclass keeps the generic List<Alpha> type at runtime, so Gson
     * builds Alpha elements rather than untyped maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {}.getType();

    // Reads the two comma-separated integers between parentheses, e.g. "decimal(10, 2)" -> (10, 2)
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        List<Integer> pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')')).split(","))
                .map(String::strip)
                .map(Integer::parseInt)
                .collect(Collectors.toList());
        // An input with fewer than two numbers makes get(1) throw, and a non-numeric part throws
        // NumberFormatException.
        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    public static Column[] transformAlpha(String jsonName) {
        // Try-with-resources closes the stream on every path, including the not-found and parse
        // failures.
        try (InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {
            if (alphaJson == null) {
                throw new IllegalArgumentException("Resource not found: " + jsonName);
            }

            String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);

            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);

            // Columns keep the order of the entries in the JSON array; a JSON value of null gives
            // a null list, and the resulting exception is wrapped below.
            return modelGlobal.stream()
                    .map(Alpha::getColumn)
                    .toArray(Column[]::new);

        } catch (Exception e) {
            // This also catches the not-found exception thrown above, so callers always get this
            // message with the cause attached.
            throw new IllegalArgumentException("Error processing JSON resource: " + jsonName, e);
        }
    }

    public static UDF1<String, String> getCountryIso(){
        return isoCountry::getIsoCode;
    }

    //######################### PROPERTIES #########################
    public static String getPropertyBTSServiceName() {
        // Each getter passes the property key first and its fallback value second.
        return lrbaProperties.getDefault("BTS_SERVICE_NAME", "bts.CBTQ.BATCH");
    }

    public static String getPropertySourcePhysicalName() {
        return lrbaProperties.getDefault(
                "BTS_SOURCE_DATA_FILENAME_25",
                "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_UPDB2.parquet");
    }

    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault(
                "BTS_TARGET_DATA_FILENAME_25",
                "PEDT001_CUSTOMER_DOCUMENT_INCREMENTAL.parquet");
    }

    public static String getPropertySourceAlias() {
        return lrbaProperties.getDefault(
                "ALIAS_BTS_DATA_SOURCE_D1",
                "customerSource_D1");
    }

    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault(
                "ALIAS_BTS_DATA_TARGET_D1",
                "customerTarget_D1");
    }
    public static String getPropertyUserAudit(){
        return lrbaProperties.getDefault(
                "USER_INFO_AUDIT_D1",
                "CBTQ-CO-JSPRK-DIAT03NP0L25-V00");
    }

}
