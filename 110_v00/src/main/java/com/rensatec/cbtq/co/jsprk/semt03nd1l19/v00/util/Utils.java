/*
 * Static helpers for the job. Property getters read each alias, physical name, service name and
 * the audit user from a shared properties object, each with a constant fallback. A loader turns a
 * classpath JSON model into an array of Spark columns through Alpha, which calls back here to
 * parse NUMBER(p,s) precision and scale. One more helper supplies the expression that builds
 * TIMESTAMP094.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l19.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03nd1l19.v00.model.Alpha;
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
import org.apache.spark.sql.functions;
import org.sparkproject.guava.reflect.TypeToken;

public final class Utils {
    static LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * The Guava TypeToken captures the generic List<Alpha> type, so Gson builds Alpha elements
     * instead of maps.
     */
    final static Type LIST_TYPE = new TypeToken<List<Alpha>>() { }.getType();

    private Utils() {
    }

    /**
     * Takes the text between the first "(" and the first ")", splits it on commas and parses each
     * part, so "NUMBER(10,2)" gives (10, 2). Alpha calls it only after its regex has confirmed two
     * numbers.
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        final List<Integer> pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')'))
                        .split(","))
                .map(String::strip)
                .map(Integer::parseInt)
                .collect(Collectors.toList());
        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    public static Column[] transformAlpha(String jsonName) {

        final InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName);
        String modelAlpha = "";

        // Any failure to find or read the resource, including a missing one caught by
        // requireNonNull, is rethrown as a NullPointerException with the message "Not found".
        try (alphaJson) {
            modelAlpha = new String(Objects.requireNonNull(alphaJson, "Impossible").readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new NullPointerException("Not found");
        }

        // The columns come out in the JSON array's order, which fixes the column order Transformer
        // relies on when it unions the email datasets.
        final List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);

        return modelGlobal.stream()
                .map(Alpha::getColumn)
                .toArray(Column[]::new);
    }

    public static Column getPEHSTAMP94() {
        // Joins FEULMOD, "-", the 8 characters of HORULMOD starting at 1-based position 12, and
        // ".000000", then parses the result with TIMESTAMP_FORMAT. FEULMOD must therefore supply
        // the yyyy-MM-dd part and that slice the HH:mm:ss part.
        return functions.to_timestamp(functions.expr("concat(FEULMOD,'-',SUBSTRING(HORULMOD,12,8),'.000000')"),
                Constants.TIMESTAMP_FORMAT);
    }

    /**
     * Each getter below looks up its property key and passes the matching constant as the
     * fallback.
     */
    public static String getPropertyT01SourceAlias() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_T01_DATASET_SOURCE_ALIAS,
                Constants.DEFAULT_T01_SOURCE_ALIAS);
    }

    public static String getPropertyT94SourceAlias() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_T94_DATASET_SOURCE_ALIAS,
                Constants.DEFAULT_T94_SOURCE_ALIAS);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_BTS_SERVICENAME,
                Constants.BTS_SERVICE_NAME);
    }

    public static String getPropertyT01DataPhysicalName() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_T01_SOURCE_DATA_PHYSICAL_NAME,
                Constants.DEFAULT_T01_DATA_PHYSICAL_NAME);
    }

    public static String getPropertyT94DataPhysicalName() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_T94_SOURCE_DATA_PHYSICAL_NAME,
                Constants.DEFAULT_T94_DATA_PHYSICAL_NAME);
    }

    public static String getPropertyT94DatasetTargetPhysicalName() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_T94_DATASET_PHYSICAL_NAME,
                Constants.DEFAULT_T94_DATASET_PHYSICAL_NAME);
    }

    public static String getPropertyT94DatasetTargetAlias() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_T94_DATASET_TARGET_ALIAS,
                Constants.DEFAULT_T94_DATASET_TARGET_ALIAS);
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_USER_INFO_AUDIT,
                Constants.CUSTOMER_DEFAULT_USER_AUDIT);
    }
}
