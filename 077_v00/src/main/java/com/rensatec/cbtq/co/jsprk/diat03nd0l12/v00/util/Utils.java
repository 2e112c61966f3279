/*
 * Static helpers for a Spark job: Column factories, a country-code UDF, and getters for source and
 * target aliases, physical names, the service name and the audit user. transformAlpha reads a JSON
 * array from the classpath, parses it with Gson into Alpha objects, and maps each one to a Column.
 * The customer, fiscal and regulatory helpers return unevaluated Columns that Spark resolves only
 * against the Dataset they are used on. The property getters all go through one shared
 * LRBAProperties. The UDF uses the single IsoCountry that is built when the class loads.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l12.v00.util;

import static com.rensatec.cbtq.co.jsprk.diat03nd0l12.v00.util.Constants.*;

import com.rensatec.cbtq.co.jsprk.diat03nd0l12.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.api.java.UDF1;
import org.apache.spark.sql.functions;
import org.sparkproject.guava.reflect.TypeToken;

public class Utils {

    /**
     * A single LRBAProperties shared by every property getter. It is package-private and not
     * final, so other classes in this package can reach it or replace it.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * Built when Utils is first loaded, which also fills the shared country map.
     */
    private static IsoCountry ISO_COUNTRY = new IsoCountry();
    /**
     * The anonymous TypeToken subclass keeps the generic type List<Alpha>, which erasure would
     * otherwise lose, so Gson builds Alpha elements rather than generic maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {
    }.getType();

    /**
     * The private constructor means the class is used only through its static members.
     */
    private Utils() {
    }

    /**
     * Reads a JSON array of Alpha definitions from the classpath and returns one Column per
     * element, in array order.
     */
    public static Column[] transformAlpha(String jsonName) {
        // getResourceAsStream gives null when the resource is missing; that null reaches
        // requireNonNull inside the try below.
        final InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName);
        String modeAlpha = "";
        // The try-with-resources closes the stream after reading, and skips the close when the
        // stream is null.
        try (alphaJson) {
            modeAlpha = new String(Objects.requireNonNull(alphaJson, "Impossible").readAllBytes(),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Every failure in the try, a missing resource included, comes out as a
            // NullPointerException with message "Not found" and no cause attached.
            throw new NullPointerException("Not found");
        }
        // Parsing sits outside the try, so a Gson syntax error propagates unchanged instead of
        // becoming the "Not found" exception.
        List<Alpha> modelGlobal = new Gson().fromJson(modeAlpha, LIST_TYPE);

        // Column order follows the JSON array, and an empty array gives an empty Column array.
        return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
    }

    /**
     * Customer ids of the deletes, built the way the alphapedtup mappings build G_CUSTOMER_ID:
     * NUMCLIEN 123 gives "CO00130123".
     */
    public static Column getCustomer() {
        return functions.expr("CONCAT('CO','0013','0',NUMCLIEN)");
    }

    /**
     * Applies the same prefix to NUMCLIEN2: for example, 45 gives "CO0013045". Spark's CONCAT
     * yields null when the number is null.
     */
    public static Column getCustomer2() {
        return functions.expr("CONCAT('CO','0013','0',NUMCLIEN2)");
    }

    /**
     * Applies the same prefix to NUMCLIEN_JUR: for example, 7 gives "CO001307".
     */
    public static Column getCustomer3() {
        return functions.expr("CONCAT('CO','0013','0',NUMCLIEN_JUR)");
    }

    /**
     * The fiscal countries, already mapped to their ISO codes by the Transformer.
     */
    public static Column getPaisFiscal() {
        return functions.col(COUNTRY_FISCAL);
    }

    /**
     * A plain reference by the RES_FISCAL name, resolved only when the Column is applied to a
     * Dataset.
     */
    public static Column getResFiscal() {
        return functions.col(RES_FISCAL);
    }

    /**
     * Regulatory types of the PEDTUP1 (FATCA) and PEDTUP3 (CRS) deletes; PEDTUP2 uses OTHER_REPORT.
     */
    public static Column getReglty1() {
        return functions.lit("FATCA");
    }

    /**
     * A literal, so every row gets the same "CRS" value.
     */
    public static Column getReglty3() {
        return functions.lit("CRS");
    }

    /**
     * The static field is not captured by the lambda, so each executor uses the IsoCountry its own
     * loaded Utils class builds.
     */
    public static UDF1<String, String> getCountryIso() {
        // The intersection cast makes the lambda Serializable, so Spark can send it to executors.
        return (UDF1<String, String> & Serializable) country -> ISO_COUNTRY.getIsoCode(country);
    }

    /**
     * Each getter below hands one property key and one default constant to getDefault. Utils keeps
     * no copy of the result, so every call queries the shared instance again.
     */
    public static String getPropertyPedtup1SourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_NAME_PEDTUP1_ALIAS, DEFAULT_PEDTUP1_ALIAS);
    }

    public static String getPropertyPedtup2SourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_NAME_PEDTUP2_ALIAS, DEFAULT_PEDTUP2_ALIAS);
    }

    public static String getPropertyPedtup3SourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_NAME_PEDTUP3_ALIAS, DEFAULT_PEDTUP3_ALIAS);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(PROPERTY_NAME_BTS_SERVICE_NAME, BTS_SERVICE_NAME);
    }

    /**
     * The defaults for all three source filenames carry the FATCA_ prefix, PEDTUP3 included.
     */
    public static String getPropertySourcePhysicalNamePedtup1() {
        return lrbaProperties.getDefault(PROPERTY_NAME_SOURCE_PEDTUP1_FILENAME, FATCA_DEFAULT_SOURCE_FILENAME_PEDTUP1);
    }

    public static String getPropertySourcePhysicalNamePedtup2() {
        return lrbaProperties.getDefault(PROPERTY_NAME_SOURCE_PEDTUP2_FILENAME, FATCA_DEFAULT_SOURCE_FILENAME_PEDTUP2);
    }

    public static String getPropertySourcePhysicalNamePedtup3() {
        return lrbaProperties.getDefault(PROPERTY_NAME_SOURCE_PEDTUP3_FILENAME, FATCA_DEFAULT_SOURCE_FILENAME_PEDTUP3);
    }

    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_NAME_TARGET_FATCA_ALIAS, FATCA_DEFAULT_TARGET_ALIAS);
    }

    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_NAME_TARGET_FATCA_FILENAME, FATCA_DEFAULT_TARGET_FILENAME);
    }

    /**
     * The deletes target has its own alias and filename keys, separate from those used by the two
     * main-target getters above.
     */
    public static String getPropertyTargetDeletesAlias() {
        return lrbaProperties.getDefault(PROPERTY_NAME_TARGET_DELETES_ALIAS, DELETES_DEFAULT_TARGET_ALIAS);
    }

    public static String getPropertyTargetDeletesPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_NAME_TARGET_DELETES_FILENAME, DELETES_DEFAULT_TARGET_FILENAME);
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(PROPERTY_USER_AUDIT, DEFAULT_USER_AUDIT);
    }
}
