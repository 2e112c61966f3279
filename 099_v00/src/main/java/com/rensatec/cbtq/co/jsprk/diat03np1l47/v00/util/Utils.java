/*
 * Reads job configuration through one shared LRBAProperties instance, with each getter passing a
 * property key and its default from Constants. It also turns the JSON column list into Spark
 * columns. transformAlpha deserializes the resource into Alpha objects and maps each one to its
 * Column. getPairDecimal parses the precision and scale that Alpha.getDataType needs for NUMBER
 * types.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l47.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np1l47.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.sparkproject.guava.reflect.TypeToken;

public class Utils {
    private Utils() {
    }

    /**
     * Created once when the class loads and shared by every getter.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * The TypeToken keeps the generic element type, so Gson builds Alpha objects rather than
     * generic maps.
     */
    final static Type LIST_TYPE = new TypeToken<List<Alpha>>() {
    }.getType();


    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(Constants.PROPERTY_GF_USER_AUDIT_ID, Constants.DEFAULT_GF_USER_AUDIT_ID);
    }

    public static Column[] transformAlpha(String jsonName) {
        // The resource is looked up through the thread's context class loader and closed by
        // try-with-resources.
        try (var alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {
            // This exception is caught below and rewrapped, so callers see the processing message
            // with this one as the cause.
            if (alphaJson == null) {
                throw new IllegalArgumentException("Resource not found: " + jsonName);
            }
            var modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            // Column order follows the JSON array order, which fixes both the select order and the
            // hash input. Gson returns null for empty content, which then fails in the stream and
            // is also rewrapped.
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
            return modelGlobal.stream()
                    .map(Alpha::getColumn)
                    .toArray(Column[]::new);
        } catch (Exception e) {
            throw new IllegalArgumentException("Error processing JSON resource: " + jsonName, e);
        }
    }

    /**
     * Parses the numbers between the first '(' and the first ')', so "NUMBER(5, 2)" gives (5, 2)
     * after strip. Fewer than two numbers throws at get(1); Alpha reaches this only after its
     * regex has guaranteed two.
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        var pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')')).split(","))
                .map(String::strip)
                .map(Integer::parseInt)
                .toList();
        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    public static String getPropertySourcePhysicalName() {
        return lrbaProperties.getDefault(Constants.BTS_SOURCE_PEDT001_JOIN_PEDT007_PHYSICAL_NAME, Constants.BTS_SOURCE_PEDT001_JOIN_PEDT007_PHYSICAL_NAME_DEFAULT);
    }

    public static String getPropertyTargetPhysicalName() {

        return lrbaProperties.getDefault(Constants.PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME, Constants.PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME_DEFAULT);
    }

    public static String getPropertyTargetDelPhysicalName() {

        return lrbaProperties.getDefault(Constants.PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME_DEL, Constants.PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME_DEL_DEFAULT);
    }
}
