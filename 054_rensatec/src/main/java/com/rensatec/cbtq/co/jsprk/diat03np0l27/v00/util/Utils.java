/*
 * Static helpers for a Spark job. They parse precision and scale from a decimal type string, build
 * a Spark column array from a JSON list of Alpha entries on the classpath, expose the IsoCountry
 * lookup as a Spark UDF, and read job settings from LRBA properties with fallback defaults. One
 * LRBAProperties and one IsoCountry instance are created at class load and shared by every call.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.model.Alpha;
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
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>(){}.getType();

    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        // Takes the text between the first '(' and the first ')', splits it on commas and parses
        // each trimmed part, so "decimal(10, 2)" gives (10, 2); fewer than two numbers throws
        // IndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        List<Integer> pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')')).split(","))
                .map(String::strip)
                .map(Integer::parseInt)
                .collect(Collectors.toList());
        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    public static Column[] transformAlpha(String jsonName) {
        try (InputStream alphaJson = Thread.currentThread()
                .getContextClassLoader()
                .getResourceAsStream(jsonName)) {
            if (alphaJson == null) {
                throw new IllegalArgumentException("Resource not found: " + jsonName);
            }
            // The resource is read as UTF-8 and Gson fills a List<Alpha> through LIST_TYPE, and
            // each entry yields one Column in list order; every failure, including the
            // missing-resource check above, is rewrapped by the catch below.
            final String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            final List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
            return modelGlobal.stream()
                    .map(Alpha::getColumn)
                    .toArray(Column[]::new);
        } catch (Exception e) {
            throw new IllegalArgumentException("Error processing JSON resource: " + jsonName, e);
        }
    }

    /**
     * A method reference bound to the shared IsoCountry instance, typed as UDF1 so Spark can
     * register it.
     */
    public static UDF1<String, String> getCountryIso() {return isoCountry::getIsoCode;}

    /**
     * Each getter returns the named property, or the given default when it is not set.
     */
    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault("BTS_SERVICE_NAME", "bts.CBTQ.BATCH");
    }

    public static String getPropertySourcePhysicalName() {
        return lrbaProperties.getDefault("BTS_SOURCE_DATA_FILENAME_UP3_27", "PEDTUP3_FATCA_INCREMENTAL.parquet");
    }

    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault("BTS_TARGET_DATA_FILENAME_UP3_27", "PEDTUP3_CUSTOMER_DOCUMENT_INCREMENTAL.parquet");
    }

    public static String getPropertySourceAlias() {
        return lrbaProperties.getDefault("ALIAS_BTS_DATA_SOURCE_DPU3", "customerSource_DPU3");
    }

    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault("ALIAS_BTS_DATA_TARGET_DPU3", "customerTarget_DPU3");
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault("USER_INFO_AUDIT_DPU3", "CBTQ-CO-JSPRK-DIAT03NP0L27-V00");
    }
}
