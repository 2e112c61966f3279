package com.rensatec.cbtq.co.jsprk.semt03np1l32.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03np1l32.v00.model.Alpha;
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

    /**
     * Holds only static helpers, so instances are never created.
     */
    private Utils() {
    }

    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    private static final IsoCountry isoCountry = new IsoCountry();
    /**
     * The anonymous subclass keeps the generic argument, so Gson builds Alpha objects rather than
     * plain maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {
    }.getType();

    /**
     * Returns a pair of integers with the precision and scale of a Decimal type
     *
     * @param type a String with the type of data, for example: "decimal(2,0)"
     * @return a pair of integer with the precision and scale
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        // Takes the text between the first '(' and ')', splits on commas and trims, e.g.
        // "decimal(10, 2)" gives (10, 2). A null type, a non-numeric part or a single value like
        // "decimal(5)" throws.
        List<Integer> pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')')).split(","))
                .map(String::strip).map(Integer::parseInt).collect(Collectors.toList());
        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    /**
     * Reads the alpha json resource and builds the columns that define
     * the transformation of the data
     * @param jsonName a string with the name of the alpha json
     * @return an array of columns that contains the transformation of the data
     */
    public static Column[] transformAlpha(String jsonName) {
        // Try-with-resources closes the stream on every path, including the throws below.
        try(InputStream alphaJson = Thread.currentThread()
                .getContextClassLoader().getResourceAsStream(jsonName)){

            // getResourceAsStream returns null instead of throwing. This exception is caught below
            // and becomes the cause of the wrapped one.
            if (alphaJson == null) {
                throw new IllegalArgumentException("Resource not found: " + jsonName);
            }
            String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            // Gson returns null for an empty document; the stream call then fails and is wrapped
            // below.
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
            // Column order follows the order of entries in the JSON array.
            return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
        } catch (Exception e) {
            throw new IllegalArgumentException("Error processing JSON resource: " + jsonName, e);
        }
    }

    /**
     * Returns a UDF1 that fetches the ISO code of a country.
     *
     * @return a UDF1 function that takes a country value as input and returns its ISO code.
     */
    public static UDF1<String, String> getCountryIso() {
        // Each call returns a function bound to the one shared isoCountry instance.
        return isoCountry::getIsoCode;
    }

    /**
     * Returns the value of the BTS_SERVICE_NAME property, or a default value if the property is not set.
     * @return the service name
     */
    public static String getPropertyBTSServiceName(){
        return lrbaProperties.getDefault("BTS_SERVICE_NAME", "bts.CBTQ.BATCH");
    }

    /**
     * Returns the value of the BTS_SOURCE_DATA_FILENAME_UP3_32 property, or a default value if the property is not set.
     * This property contains the name of the input file
     * @return the name of the input file
     */
    public static String getPropertySourcePhysicalName(){
        return lrbaProperties.getDefault("BTS_SOURCE_DATA_FILENAME_UP3_32", "PEDTUP3_FATCA_COMPLETE.parquet");
    }

    /**
     * Returns the value of the BTS_TARGET_DATA_FILENAME_UP3_32 property, or a default value if the property is not set.
     * This property contains the name of the output file
     * @return the name of the output file
     */
    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault("BTS_TARGET_DATA_FILENAME_UP3_32", "PEDTUP3_CUSTOMER_DOCUMENT_COMPLETE.parquet");
    }

    /**
     * Returns the value of the ALIAS_BTS_DATA_SOURCE_UP3 property, or a default value if the property is not set.
     * This property contains the name of the source data alias
     * @return the source data alias
     */
    public static String getPropertySourceAlias() {
        return lrbaProperties.getDefault("ALIAS_BTS_DATA_SOURCE_UP3", "customerSource_UP3");
    }

    /**
     * Returns the value of the ALIAS_BTS_DATA_TARGET_UP3 property, or a default value if the property is not set.
     * This property contains the name of the target data alias.
     * @return the target data alias
     */
    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault("ALIAS_BTS_DATA_TARGET_UP3", "customerTarget_UP3");
    }

    /**
     * Returns the value of the USER_INFO_AUDIT_UP3 property, or a default value if the property is not set.
     * @return the user info audit
     */
    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault("USER_INFO_AUDIT_UP3", "CBTQ-CO-JSPRK-SEMT03NP0L32-V00");
    }


}
