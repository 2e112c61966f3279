/*
 * Supplies the job's configuration values and builds the output column list from the TMAR.json
 * mapping. Every property getter reads the shared lrbaProperties and falls back to a constant when
 * its key is unset. transformAlpha loads the mapping, lets Gson build Alpha objects and converts
 * each one to a column. Alpha calls getPairDecimal while resolving NUMBER types.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l24.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03np1l24.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.sparkproject.guava.reflect.TypeToken;

import static com.rensatec.cbtq.co.jsprk.semt03np1l24.v00.util.Constants.*;

/**
 * Utils
 */
public class Utils {

    private Utils() {
        //default.
    }

    static LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * Captures the generic List<Alpha> type so Gson builds Alpha elements; with a raw List it
     * would not know the element type.
     */
    final static Type LIST_TYPE = new TypeToken<List<Alpha>>() {
    }.getType();

    /**
     * Reads the two integers between the first '(' and ')', trimming spaces, so 'NUMBER(10,2)'
     * gives (10, 2). Alpha calls it only after its pattern has confirmed both numbers are present.
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        final List<Integer> pair = Stream
                .of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')')).split(","))
                .map(String::strip)
                .map(Integer::parseInt)
                .collect(Collectors.toList());

        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    public static Column[] transformAlpha(final String jsonName) {
        String modelAlpha;

        // The stream is closed by try-with-resources. A missing resource or any read error is
        // rethrown as a NullPointerException with the message 'Not found', without the original
        // cause.
        try (final InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {
            modelAlpha = new String(Objects.requireNonNull(alphaJson, "Impossible").readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new NullPointerException("Not found");
        }

        final List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
        // Columns come out in the order of the JSON array, which sets the column order of the
        // written dataset.
        return modelGlobal.stream()
                .map(Alpha::getColumn)
                .toArray(Column[]::new);
    }

    public static String getPropertyAliasTmarSource() {
        return lrbaProperties
                .getDefault(PROPERTY_ALIAS_DATA_SOURCE, DEFAULT_ALIAS_DATA_SOURCE);
    }

    public static String getPropertyPhysicalNameTmarSource() {
        return lrbaProperties
                .getDefault(PROPERTY_PHYSICAL_NAME_DATA_SOURCE, DEFAULT_PHYSICAL_NAME_DATA_SOURCE);
    }

    public static String getPropertyServiceNameBtsSource() {
        return lrbaProperties
                .getDefault(PROPERTY_BTS_SERVICENAME_SOURCE, BTS_SERVICE_NAME_SOURCE);
    }

    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties
                .getDefault(PROPERTY_PHYSICAL_NAME_INCOME_SOURCE_TARGET_COMPLETE, DEFAULT_PHYSICAL_NAME_INCOME_SOURCE_TARGET_COMPLETE);
    }

    public static String getPropertyTargetAlias() {
        return lrbaProperties
                .getDefault(PROPERTY_ALIAS_INCOME_SOURCE_TARGET_COMPLETE, DEFAULT_ALIAS_INCOME_SOURCE_TARGET_COMPLETE);
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties
                .getDefault(PROPERTY_INCOME_SOURCE_USER_AUDIT, DEFAULT_INCOME_SOURCE_USER_AUDIT);
    }

}
