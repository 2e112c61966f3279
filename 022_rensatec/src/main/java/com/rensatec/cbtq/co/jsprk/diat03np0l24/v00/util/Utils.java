/*
 * Offers two kinds of helpers. The first reads job settings through one shared LRBAProperties
 * instance, pairing each key with a fallback from Constants. The second turns a JSON mapping
 * resource into the array of Spark columns that Transformer passes to select. It also parses
 * precision and scale from a NUMBER(p,s) type for Alpha.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l24.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np0l24.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.sparkproject.guava.reflect.TypeToken;

import static com.rensatec.cbtq.co.jsprk.diat03np0l24.v00.util.Constants.*;

public final class Utils {
    static LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * Captures the generic type List<Alpha> so Gson builds Alpha objects instead of generic maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {
    }.getType();

    private Utils(){}

    /**
     * Takes the text between the first '(' and the first ')', splits it on commas, strips each
     * part and parses it. "NUMBER(10, 2)" gives "10, 2", then [10, 2], then (10, 2). The input
     * needs both parentheses and two integers; a part that is not a number throws
     * NumberFormatException.
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        final List<Integer> pair =
                Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')'))
                                .split(","))
                        .map(String::strip)
                        .map(Integer::parseInt)
                        .toList();

        return new ImmutablePair<>(
                pair.get(0),
                pair.get(1)
        );
    }

    /**
     * Loads the resource through the thread's context class loader. A missing resource or a failed
     * read is rethrown as NullPointerException("Not found").
     */
    public static Column[] transformAlpha(String jsonName) {
        final InputStream alphaJson = Thread.currentThread()
                .getContextClassLoader()
                .getResourceAsStream(jsonName);

        String modelAlpha;
        // try-with-resources accepts a null resource, so a missing file reaches requireNonNull
        // rather than failing on close.
        try (alphaJson) {
            modelAlpha = new String(Objects.requireNonNull(alphaJson, "Impossible")
                    .readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new NullPointerException("Not found");
        }

        // The JSON must be an array of objects whose keys match Alpha's field names. The column
        // order of the result follows the array order.
        final List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);

        return modelGlobal.stream()
                .map(Alpha::getColumn)
                .toArray(Column[]::new);
    }

    /**
     * Each getter looks its property up on every call, so a caller that needs a stable value
     * should keep the result.
     */
    public static String getPropertyT01SourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_NAME_T01_DATASET_SOURCE_ALIAS,DEFAULT_T01_SOURCE_ALIAS);
    }

    public static String getPropertyT03SourceAlias() {
        return lrbaProperties.getDefault( PROPERTY_NAME_T03_DATASET_SOURCE_ALIAS, DEFAULT_T03_SOURCE_ALIAS);

    }

    public static String getPropertyTKbtqSourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_NAME_TKBTQ_DATASET_SOURCE_ALIAS, DEFAULT_TKBTQ_SOURCE_ALIAS);
    }

    public static String getPropertyBTSServiceName(){
        return lrbaProperties.getDefault(PROPERTY_NAME_BTS_SERVICENAME, BTS_SERVICE_NAME);
    }

    public static String getPropertyBTSKBTQServiceName(){
        return lrbaProperties.getDefault(PROPERTY_NAME_BTS_KBTQ_SERVICENAME, BTS_SERVICE_NAME_KBTQ);
    }


    public static String getPropertyT01DataPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_NAME_T01_SOURCE_DATA_PHYSICAL_NAME, DEFAULT_T01_DATA_PHYSICAL_NAME);
    }

    public static String getPropertyT03DataPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_NAME_T03_SOURCE_DATA_PHYSICAL_NAME,DEFAULT_T03_DATA_PHYSICAL_NAME);
    }

    public static String getPropertyTKbtqDataPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_NAME_TKBTQ_SOURCE_DATA_PHYSICAL_NAME, DEFAULT_TKBTQ_DATA_PHYSICAL_NAME);
    }

    public static String getPropertyIncrmentalDatasetTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_NAME_INCREMENTAL_DATASET_PHYSICAL_NAME, DEFAULT_INCREMENTAL_DATASET_PHYSICAL_NAME);
    }

    public static String getPropertyIncrementalDatasetTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_NAME_INCREMENTAL_DATASET_TARGET_ALIAS, DEFAULT_INCREMENTAL_DATASET_TARGET_ALIAS);
    }
}
