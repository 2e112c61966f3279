/*
 * Static helpers for the job: property lookups with defaults, the country-code UDF, building
 * output columns from a JSON list of Alpha entries, and an empty deleted-nationalities dataset.
 * Static fields initialise on first use of the class, and that loads the country mappings through
 * the IsoCountry constructor. A missing or malformed mapping file therefore fails class
 * initialisation with ExceptionInInitializerError, and any later use of the class fails as well.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.api.java.UDF1;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

import static com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.util.Constants.*;

/**
 * Static fields initialise in the order written: properties, list type, country mappings, then the
 * deleted schema.
 */
public final class Utils {

    // Load parameters
    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    // Type of the alpha model list
    private static final Type LIST_TYPE =
            new TypeToken<List<Alpha>>() {}.getType();
    // ISO Country mapping instance
    private static final IsoCountry isoCountry = new IsoCountry();
    // Schema for deleted nationalities
    private static final StructType DELETED_NATIONALITIES_SCHEMA = DataTypes.createStructType(
            new StructField[] {
                DataTypes.createStructField(
                        G_CUSTOMER_ID,
                        DataTypes.StringType,
                        true),
                DataTypes.createStructField(
                        G_COUNTRY_NATIONALITY_ID,
                        DataTypes.StringType,
                        true)
            });

    private Utils() {
        // Prevent instantiation
    }

    /**
     * Each property getter returns the configured value or its default; with JOIN_SOURCE_ALIAS
     * unset this one returns JOIN_PEDT094_PEDT001.
     */
    public static String getPropertyJoinSourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_JOIN_SOURCE_ALIAS, DEFAULT_JOIN_SOURCE_ALIAS);
    }

    public static String getPropertyJoinSourcePhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_JOIN_SOURCE, DEFAULT_JOIN_SOURCE_PHYSICAL_NAME);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyAlphaTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_ALPHA_TARGET_ALIAS, DEFAULT_ALPHA_TARGET_ALIAS);
    }

    public static String getPropertyAlphaTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_ALPHA_TARGET, DEFAULT_ALPHA_TARGET_PHYSICAL_NAME);
    }

    public static String getPropertyDeletedTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_DELETED_TARGET_ALIAS, DEFAULT_DELETED_TARGET_ALIAS);
    }

    public static String getPropertyDeletedTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_DELETED_TARGET, DEFAULT_DELETED_TARGET_PHYSICAL_NAME);
    }

    /**
     * Unlike getCountryIso, this passes the code to the lookup without trimming, so ' XX' is
     * looked up with its leading space.
     */
    public static String convertIsoCodeInternal(String countryCode) {
        return countryCode == null || countryCode.trim().isEmpty()
                ? null
                : isoCountry.getIsoCode(countryCode);
    }

    /**
     * The intersection cast makes the lambda Serializable so Spark can send it to executors;
     * isoCountry is a static field, not captured, so it is read from Utils in whichever JVM runs
     * the lambda.
     */
    public static UDF1<String, String> getCountryIso() {
        return (UDF1<String, String> & Serializable) countryCode -> countryCode == null || countryCode.trim().isEmpty()
                ? null  // Return null for invalid/empty country codes
                : isoCountry.getIsoCode(countryCode.trim());
    }

    /**
     * Columns come out in the JSON list order. Example: an entry with db2Model NUMCLIEN,
     * globalModel G_CUSTOMER_ID and no newType becomes col(NUMCLIEN) renamed G_CUSTOMER_ID and
     * cast to string.
     */
    public static Column[] transformAlpha(String jsonName) {
        try (InputStream alphaJson =
                     Thread.currentThread()
                        .getContextClassLoader()
                        .getResourceAsStream(jsonName)) {

            // Validate resource existence
            if (alphaJson == null) {
                // The first catch rethrows this unchanged, so the missing-resource message reaches
                // callers unwrapped.
                throw new IllegalArgumentException(
                        ERROR_RESOURCE_NOT_FOUND + jsonName);
            }

            // A file holding only null makes fromJson return null, and the stream call then throws
            // and is wrapped with ERROR_JSON_TRANSFORM.
            String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);

            Gson gson = new Gson();

            // Model alpha global
            List<Alpha> modelGlobal = gson.fromJson(modelAlpha, LIST_TYPE);

            // Convert DTO list to Column array
            return modelGlobal.stream()
                    .map(Alpha::getColumn)
                    .toArray(Column[]::new);

        } catch (IllegalArgumentException e) {
            // Re-throw validation exceptions as-is
            throw e;
        } catch (Exception e) {
            // Wrap other exceptions
            throw new IllegalArgumentException(
                    ERROR_JSON_TRANSFORM + jsonName, e);
        }
    }

    /**
     * Each call builds a new empty DataFrame with the fixed two-column schema.
     */
    public static Dataset<Row> getDatasetDeletedNationalities() {
        return new DatasetUtils().createDataFrame(Collections.emptyList(), DELETED_NATIONALITIES_SCHEMA);
    }

}
