/*
 * Static helpers for the job: property lookups with packaged defaults, the choice of target file
 * from the execution type, and loading of the JSON column model into Spark columns through Alpha.
 * Every property lookup goes through the single shared properties instance.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.model.Alpha;
import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.sparkproject.guava.reflect.TypeToken;

import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.BTS_SOURCE_PEDT001_JOIN_PEDT007_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.BTS_SOURCE_PEDT001_JOIN_PEDT007_PHYSICAL_NAME_DEFAULT;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.DEFAULT_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.DEFAULT_GF_USER_AUDIT_ID;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.PROPERTY_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.PROPERTY_EXECUTION_TYPE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.PROPERTY_GF_USER_AUDIT_ID;

public class Utils {

    private Utils() {
    }

    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Gson needs the full generic type to build Alpha elements rather than maps, so the type is
     * captured once through an anonymous TypeToken subclass.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {
    }.getType();

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(PROPERTY_GF_USER_AUDIT_ID, DEFAULT_GF_USER_AUDIT_ID);
    }

    /**
     * Columns come out in the order the JSON array lists them, and the select in Transformer keeps
     * that order. Every failure, including the missing-resource error, is rethrown as an
     * IllegalArgumentException that names the resource and carries the cause. An empty resource
     * parses to null and also ends up there.
     */
    public static Column[] transformAlpha(final String jsonName) {
        try (final var alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {
            if (alphaJson == null) {
                throw new IllegalArgumentException("Resource not found: " + jsonName);
            }

            final var modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);

            final var modelGlobal = (List<Alpha>) new Gson().fromJson(modelAlpha, LIST_TYPE);

            return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
        } catch (Exception e) {
            throw new IllegalArgumentException("Error processing JSON resource: " + jsonName, e);
        }
    }


    /**
     * WEEKLY or weekly gives the CONCI file and EVENTUAL gives the INIT file. Any other value,
     * including an empty string, falls through to the CONCI file as well. Only an absent parameter
     * throws.
     */
    public static String inputValidationPhysicalNameTarget() {
        final var executionType = Optional.ofNullable(InputParams.get(PROPERTY_EXECUTION_TYPE))
                .orElseThrow(() -> new RuntimeException("DEBES INDICAR EL TIPO DE EJECUCION SEMANAL O EVENTUAL"));

        if (executionType.equalsIgnoreCase(Constants.WEEKLY)) {
            return Constants.PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME_SEM;
        } else if (executionType.equalsIgnoreCase(Constants.EVENTUAL)) {
            return Constants.PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME;
        }

        return Constants.PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME_SEM;
    }

    /**
     * Takes the text between the first '(' and the first ')', splits it on commas and strips each
     * part, so "NUMBER(10,2)" gives (10,2). A part that is not an integer throws
     * NumberFormatException, and fewer than two parts throw an index error.
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(final String type) {
        final var pair = Stream.of(StringUtils
                        .substring(type, type.indexOf('(') + 1, type.indexOf(')'))
                        .split(","))
                .map(String::strip)
                .map(Integer::parseInt)
                .toList();

        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    public static String getPropertySourcePhysicalName() {
        return lrbaProperties.getDefault(BTS_SOURCE_PEDT001_JOIN_PEDT007_PHYSICAL_NAME, BTS_SOURCE_PEDT001_JOIN_PEDT007_PHYSICAL_NAME_DEFAULT);
    }
}
