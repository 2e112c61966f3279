/*
 * Static helpers for the job's Spark code. They build columns from SQL expressions or from a JSON
 * classpath resource, read job properties with built-in fallbacks, parse type strings with two
 * numbers in parentheses, and wrap the IsoCountry and PrefixPhone lookups as serializable UDFs.
 * The lookup objects and the properties reader are created once when the class initializes, so
 * PrefixPhone's table is filled as soon as Utils loads.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.api.java.UDF1;
import org.apache.spark.sql.functions;
import org.sparkproject.guava.reflect.TypeToken;

public final class Utils {

    static LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * The anonymous TypeToken subclass keeps the generic List<Alpha> type at run time, so Gson
     * builds Alpha elements rather than untyped maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>(){}.getType();

    private static IsoCountry isoCountry = new IsoCountry();
    private static PrefixPhone prefixPhone = new PrefixPhone();

    private Utils() {
    }

    /**
     * Reads the two numbers between the parentheses: "NUMBER(10, 2)" gives "10, 2", which is split
     * and stripped to the pair (10, 2). A single number, as in "NUMBER(10)", fails on pair.get(1),
     * and a name without parentheses such as "NUMBER" fails in parseInt.
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        List<Integer> pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')')).split(","))
                .map(String::strip).map(Integer::parseInt).toList();

        return new ImmutablePair<Integer, Integer>(pair.get(0), pair.get(1));
    }

    public static Column[] transformAlpha(String jsonName) throws IOException {
        try (InputStream alphaJson =
                     Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {

            if (alphaJson == null) {
                throw new FileNotFoundException("Resource not found: " + jsonName);
            }

            String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);

            // Columns come out in the order of the JSON array, one per element.
            return modelGlobal.stream()
                    .map(Alpha::getColumn)
                    .toArray(Column[]::new);

        } catch (Exception e) {
            // Every failure reaches the caller as one IOException carrying the original as its
            // cause, including the missing-resource exception above, a JSON error or a failing
            // getColumn.
            throw new IOException("Error reading resource: " + jsonName, e);
        }
    }

    public static Column getCountry03PhoneCode() {
        // Resolves CODPAIS03 against whichever dataset uses the column. CO gives '000057'; any
        // other value, or null, gives '000000', since a comparison with null is not true.
        return functions.expr("CASE WHEN CODPAIS03 = 'CO' THEN '000057' ELSE '000000' END");
    }


    public static Column deleteEmailDirec3() {
        // A DIREC103 value with '@' anywhere becomes null; other values, and null, pass through
        // unchanged.
        return functions.expr("CASE WHEN CONTAINS(DIREC103,'@') THEN NULL ELSE DIREC103 END");
    }

    /**
     * Like the getters below, reads a Java system property, then an environment variable, then
     * falls back to the Constants default, and reads again on every call.
     */
    public static String getPropertyT03SourceAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_T03_DATASET_SOURCE_ALIAS, Constants.DEFAULT_T03_SOURCE_ALIAS);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_SERVICENAME, Constants.BTS_SERVICE_NAME);
    }

    public static String getPropertyT03DataPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_T03_SOURCE_DATA_PHYSICAL_NAME, Constants.DEFAULT_T03_DATA_PHYSICAL_NAME);
    }

    public static String getPropertyT03DatasetTargetPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_COMPLETE_DATASET_PHYSICAL_NAME, Constants.DEFAULT_COMPLETE_DATASET_PHYSICAL_NAME);
    }

    public static String getPropertyT03DatasetTargetPhysicalName02() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_COMPLETE_DATASET_PHYSICAL_NAME_02, Constants.DEFAULT_COMPLETE_DATASET_PHYSICAL_NAME_02);
    }

    public static String getPropertyT03DatasetTargetAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_COMPLETE_DATASET_TARGET_ALIAS, Constants.DEFAULT_COMPLETE_DATASET_TARGET_ALIAS);
    }

    public static String getPropertyT03DatasetTargetAlias02() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_COMPLETE_DATASET_TARGET_ALIAS_02, Constants.DEFAULT_COMPLETE_DATASET_TARGET_ALIAS_02);
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_USER_INFO_AUDIT, Constants.CUSTOMER_DEFAULT_USER_AUDIT);
    }

    public static UDF1<String, String> getCountryIso() {
        // The intersection cast makes the lambda Serializable, which Spark needs to send a UDF to
        // executors. The lambda reads the static field when it runs, not when it is created.
        return (UDF1<String, String> & Serializable) country -> isoCountry.getIsoCode(country);
    }

    public static UDF1<String, String> getPrefixPhone() {
        return (UDF1<String, String> & Serializable) country -> prefixPhone.getPrefixPhone(country);
    }
}
