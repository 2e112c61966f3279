/*
 * Static helper shared by the job: it parses decimal precision and scale from type strings, turns
 * a JSON resource of Alpha entries into an array of Spark columns, exposes an IsoCountry lookup as
 * a Spark UDF and reads named job properties. The properties reader and the IsoCountry instance
 * are created once and shared by every call.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.model.Alpha;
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
    private Utils() {
    }

    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    private static final IsoCountry isoCountry = new IsoCountry();
    /**
     * The anonymous TypeToken subclass keeps the generic List<Alpha> type, so Gson builds Alpha
     * objects rather than untyped maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {
    }.getType();

    /**
     * Reads the two comma-separated numbers between the parentheses of a type such as "decimal(p,s)".
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        // For "decimal(10, 2)" the text between the parentheses is "10, 2", which splits and
        // strips to [10, 2].
        List<Integer> pair = Stream.of(
                StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')')).split(",")
        ).map(String::strip).map(Integer::parseInt).collect(Collectors.toList());
        // Only the first two numbers are used; a type with fewer than two makes get throw.
        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    public static Column[] transformAlpha(String jsonName) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            try (InputStream alphaJson = classLoader.getResourceAsStream(jsonName)) {
                // The class loader gives null for a missing resource, so the null check turns that
                // case into a clear error.
                if (alphaJson == null) {
                    throw new IllegalArgumentException("Resource not found: " + jsonName);
                }

                String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
                List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
                // The returned array keeps the order of the entries in the JSON array.
                return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
            }
        } catch (Exception e) {
            // Any failure, including the missing-resource error above, is rethrown wrapped with
            // the resource name.
            throw new IllegalArgumentException("Error processing JSON resource: " + jsonName, e);
        }
    }


    public static UDF1<String, String> getCountryIso() {
        // The method reference binds the shared isoCountry instance, so every UDF returned uses
        // the same lookup object.
        return isoCountry::getIsoCode;
    }

    public static String getPropertyBTSServiceName() {
        // Each property getter passes a key and a value to use by default.
        return lrbaProperties.getDefault("BTS_SERVICE_NAME", "bts.CBTQ.BATCH");
    }

    public static String getPropertySourcePhysicalName() {
        return lrbaProperties.getDefault("BTS_SOURCE_DATA_FILENAME_UP1_31", "PEDTUP1_FATCA_COMPLETE.parquet");
    }

    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault("BTS_TARGET_DATA_FILENAME_UP1_31", "PEDTUP1_CUSTOMER_DOCUMENT_COMPLETE.parquet");
    }

    public static String getPropertySourceAlias() {
        return lrbaProperties.getDefault("ALIAS_BTS_DATA_SOURCE_UP1", "customerSource_UP1");
    }

    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault("ALIAS_BTS_DATA_TARGET_UP1", "customerTarget_UP1");
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault("USER_INFO_AUDIT_UP1", "CBTQ-CO-JSPRK-SEMT03NP0L31-V00");
    }
}
