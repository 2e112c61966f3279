/*
 * Supplies static helpers for a Spark job. It turns a JSON resource listing Alpha entries into an
 * array of Spark columns, parses decimal precision and scale, and builds a customer-delete key
 * expression. It also wraps country and department lookups as Spark UDFs and reads job settings
 * such as file names, aliases and the audit user from LRBAProperties, passing a fallback value
 * with each key.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.api.java.UDF1;
import org.apache.spark.sql.functions;
import org.sparkproject.guava.reflect.TypeToken;

public final class Utils {

    /**
     * Shared by every property getter in this class, each of which passes a setting key and its
     * fallback value to getDefault.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();

    private static IsoCountry isoCountry = new IsoCountry();

    private static CodeDepartment codeDepartment = new CodeDepartment();

    /**
     * The anonymous TypeToken subclass keeps the generic type, so Gson builds a list of Alpha
     * objects instead of untyped maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>(){}.getType();

    /**
     * Private so the class cannot be instantiated; all members are static.
     */
    private Utils() {

    }

    public static Column[] transformAlpha(String jsonName) throws IOException {

        // The resource is looked up through the thread's context class loader, and
        // try-with-resources closes the stream on every path.
        try (InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)){
            if (alphaJson == null) {
                throw new FileNotFoundException("Resource not found: " + jsonName);
            }
            // Reads the whole resource into memory as UTF-8 before parsing.
            String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
            // Each Alpha yields one Column, in the same order as the JSON array.
            return modelGlobal
                    .stream()
                    .map(Alpha::getColumn)
                    .toArray(Column[]::new);
        } catch (Exception e) {
            // Every failure, including the missing-resource exception above, is rethrown as an
            // IOException naming the resource.
            throw new IOException("Error reading resource: " + jsonName, e);
        }
    }

    // Reads the two comma-separated numbers between the parentheses of a type such as "decimal(p,s)"
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        List<Integer> pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')'))
                .split(","))
                .map(String::strip)
                .map(Integer::parseInt)
                .collect(Collectors.toList());
        // For "decimal(10, 2)" the text "10, 2" splits and strips to 10 and 2; with fewer than two
        // numbers this get throws, and non-numeric text fails in parseInt.
        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    public static Column getCustomerDeletes() {
        // Prefixes each NUMCLIEN value with fixed literals, so NUMCLIEN 12345 gives CO0013012345.
        return functions.expr("CONCAT('CO','0013','0',NUMCLIEN)");
    }

    public static UDF1<String, String> getCountryIso() {
        // The intersection cast makes the lambda Serializable, which Spark needs to ship a UDF to
        // executors.
        return (UDF1<String, String> & Serializable) country -> isoCountry.getIsoCode(country);
    }

    public static UDF1<String, String> getDepartment() {
        return (UDF1<String, String> & Serializable) department -> codeDepartment.getDepartmentCode(department);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault("BTS_SERVICE_NAME", "bts.CBTQ.BATCH");
    }

    public static String getPropertySourceDataPhysicalName() {
        return lrbaProperties.getDefault("BTS_SOURCE_DATA_INC_FILENAME", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_UPDB2.parquet");
    }

    public static String getPropertySourceDeletesPhysicalName() {
        return lrbaProperties.getDefault("BTS_SOURCE_DELETE_FILENAME", "BTQ-CO-CONVIVENCIA_PEDT016_DATOSBASICOS_DEDB2.parquet");
    }

    public static String getPropertyTargetDataPhysicalName() {
        return lrbaProperties.getDefault("BTS_TARGET_DATA_INC_FILENAME", "incremental_customer.parquet");
    }

    public static String getPropertyTargetDeletesPhysicalName() {
        return lrbaProperties.getDefault("BTS_TARGET_DELETE_FILENAME", "customer_deleted.parquet");
    }

    public static String getPropertySourceDataAlias() {
        return lrbaProperties.getDefault("ALIAS_BTS_DATA_SOURCE", "customerSource");
    }

    public static String getPropertySourceDeletesAlias() {
        return lrbaProperties.getDefault("ALIAS_BTS_DELETE_SOURCE", "deleteSource");
    }

    public static String getPropertyTargetDataAlias() {
        return lrbaProperties.getDefault("ALIAS_BTS_DATA_TARGET", "customerTarget");
    }

    public static String getPropertyTargetDeletesAlias() {
        return lrbaProperties.getDefault("ALIAS_BTS_DELETE_TARGET", "deleteTarget");
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault("USER_INCREMENTAL_AUDIT", "CBTQ-CO-JSPRK-DIAT03ND0L04-V00");
    }
}
