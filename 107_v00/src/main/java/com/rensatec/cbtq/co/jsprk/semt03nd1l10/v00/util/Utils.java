/*
 * Static helpers for a Spark batch job: they build a column list from a JSON resource, read named
 * configuration values with fallbacks, and expose the country-code table as a Spark UDF. Static
 * fields are set when the class loads, so the IsoCountry map is filled before the function from
 * getCountryIso first runs.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l10.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03nd1l10.v00.model.Alpha;
import com.rensatec.lrba.context.InputParams;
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
import org.sparkproject.guava.reflect.TypeToken;

public class Utils {

    static LRBAProperties lrbaProperties = new LRBAProperties();
    private static IsoCountry ISO_COUNTRY = new IsoCountry();
    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds Alpha
     * objects instead of generic maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {
    }.getType();

    private Utils() {
    }

    public static Column[] transformAlpha(String jsonName) {
        String modeAlpha = "";
        try (final InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {
            modeAlpha = new String(Objects.requireNonNull(alphaJson, "Impossible").readAllBytes(),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure is rethrown as NullPointerException("Not found") and the original
            // exception is discarded. This covers a missing resource, rejected by requireNonNull,
            // as well as a read error.
            throw new NullPointerException("Not found");
        }
        List<Alpha> modelGlobal = new Gson().fromJson(modeAlpha, LIST_TYPE);

        // The array keeps the order of the JSON array's elements, one Column per Alpha.
        return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
    }

    public static String getPropertyPedtup1SourceAlias() {
        return lrbaProperties.getDefault("PEDTUP1_ALIAS", "pedtup1");
    }

    public static String getPropertyPedtup2SourceAlias() {
        return lrbaProperties.getDefault("PEDTUP2_ALIAS", "pedtup2");
    }

    public static String getPropertyPedtup3SourceAlias() {
        return lrbaProperties.getDefault("PEDTUP3_ALIAS", "pedtup3");
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault("BTS_SERVICE_NAME", "bts.CBTQ.BATCH");
    }

    public static String getPropertySourcePhysicalNamePedtup1() {
        return lrbaProperties.getDefault("BTS_SOURCE_DATA_FILENAME_PEDTUP1", "PEDTUP1_FATCA_COMPLETE.parquet");
    }

    public static String getPropertySourcePhysicalNamePedtup2() {
        return lrbaProperties.getDefault("BTS_SOURCE_DATA_FILENAME_PEDTUP2", "PEDTUP2_FATCA_COMPLETE.parquet");
    }

    public static String getPropertySourcePhysicalNamePedtup3() {
        return lrbaProperties.getDefault("BTS_SOURCE_DATA_FILENAME_PEDTUP3", "PEDTUP3_FATCA_COMPLETE.parquet");
    }

    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault("ALIAS_BTS_DATA_TARGET", "fatcaTarget");
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault("USER_AUDIT_COMPLETE", "CBTQ-CO-JSPRK-SEMT03ND0L1O-V00");
    }

    public static String getInputParamTargetPhysicalName() {
        // Unlike the property getters above, this reads a job input parameter and supplies no
        // fallback value.
        return InputParams.get("BTS_TARGET_DATA_FILENAME");
    }

    public static UDF1<String, String> getCountryIso() {
        // The intersection cast makes the lambda Serializable so Spark can ship it to executors.
        // ISO_COUNTRY is static and not serialized, so each JVM that loads Utils builds its own
        // table.
        return (UDF1<String, String> & Serializable) country -> ISO_COUNTRY.getIsoCode(country);
    }
}
