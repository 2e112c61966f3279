/*
 * Static helpers for a Spark job. One loads a JSON resource of Alpha entries into a Column array,
 * and one parses precision and scale from a decimal type string. Others build timestamp column
 * expressions and wrap a country-to-ISO lookup as a serializable UDF. The rest read job
 * properties, each with a fallback value. The shared lrbaProperties and isoCountry instances back
 * the property getters and the UDF.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l06.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03nd1l06.v00.model.Alpha;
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

public class Utils {

    static LRBAProperties lrbaProperties = new LRBAProperties();

    private static IsoCountry isoCountry= new IsoCountry();

    /**
     * Logic of transformation of name columns source
     * @param jsonName
     * @return Column[]
     * @throws IOException
     */
    public static Column[] transformAlpha(String jsonName) throws IOException {
        // The resource is found through the context class loader. A null stream means it is
        // missing, and the catch below wraps that FileNotFoundException, like any parse or mapping
        // failure, in an IOException.
        try (InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {
            if (alphaJson == null) {
                throw new FileNotFoundException("Resource not found: " + jsonName);
            }
            String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            // LIST_TYPE keeps the generic element type, so Gson builds Alpha objects instead of
            // untyped maps.
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
            return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
        } catch (Exception e) {
            throw new IOException("Error reading resource: " + jsonName, e);
        }
    }

    /**
     * Logic of transformation of numeric columns source
     * @param type
     * @return ImmutablePair
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        // Takes the text between the first '(' and the first ')', splits it on commas, then strips
        // and parses each part. For example, "decimal(10, 2)" gives the pair (10, 2). A missing
        // second number makes pair.get(1) throw.
        List<Integer> pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')')).split(","))
            .map(String::strip)
            .map(Integer::parseInt)
            .collect(Collectors.toList());
        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    public static Column getMaxStamp(){
        // Spark's greatest skips null arguments, so the result is null only when all six stamps
        // are null.
        return functions.expr("greatest(PEHSTAMP01,PEHSTAMP02,PEHSTAMP94,TIMESTAMPMAR,TIMESTAMP_MOD,T00B_PEHSTAMP)");
    }

    public static Column getPEHSTAMP94(){
        // Joins FEULMOD, a dash, eight characters from position 12 of HORULMOD and ".000000" so
        // the text matches the pattern below.
        return functions.to_timestamp(
                functions.expr("concat(FEULMOD,'-',SUBSTRING(HORULMOD,12,8),'.000000')"),
                "yyyy-MM-dd-HH:mm:ss.SSSSSS");
    }

    public static UDF1<String, String> getCountryIso() {

        // The intersection cast makes the lambda Serializable, so Spark can ship it to executors.
        return (UDF1<String, String> & Serializable) country -> isoCountry.getIsoCode(country);

    }

    public static String getPropertyBTSServiceName() {
        // Each property getter passes its key and a fallback value to getDefault.
        return lrbaProperties.getDefault("BTS_SERVICE_NAME", "bts.CBTQ.BATCH");
    }

    public static String getPropertySourcePhysicalName() {
        return lrbaProperties.getDefault("SOURCE_DATA_PHYSICAL_NAME", "TOTAL_ECONOMICINFO_COMPLETE.parquet");
    }

    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault("TARGET_DATA_PHYSICAL_NAME", "T_KBTQ_CUSTOMER_ECONOMIC.parquet");
    }

    public static String getPropertySourceAlias() {
        return lrbaProperties.getDefault("ALIAS_ECONOMIC_DATA_SOURCE", "economicInfoSource");
    }

    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault("ALIAS_ECONOMIC_DATA_TARGET", "economicInfoTarget");
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault("USER_COMPLETE_INFO_AUDIT", "CBTQ-CO-JSPRK-SEMT03ND0L06-V00");
    }

    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {}.getType();

    /**
     * The private constructor keeps the class usable only through its static members.
     */
    private Utils() {
    }
}
