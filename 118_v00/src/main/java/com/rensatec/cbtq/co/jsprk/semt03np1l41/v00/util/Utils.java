/*
 * Loads column projections from JSON and resolves the job's configuration. transformAlpha turns a
 * classpath JSON array into Alpha objects and each of those into a Spark column ready for select.
 * The getters share one static properties object and each pairs a key from Constants with its
 * fallback, so the builder and the Transformer read the same alias for the same dataset.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l41.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03np1l41.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.spark.sql.Column;
import org.sparkproject.guava.reflect.TypeToken;

import static com.rensatec.cbtq.co.jsprk.semt03np1l41.v00.util.Constants.*;

/**
 * Utility class for the utilities methods of the job CBTQ-CO-JSPRK-SEMT03NP1L41-V00
 */
public class Utils {

    private Utils() {
        // Prevent instantiation
    }

    /**
     * Created once when the class loads and shared by every getter below.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * The anonymous TypeToken subclass keeps the generic type, so Gson builds a List of Alpha
     * objects rather than a list of maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {}.getType();

    /**
     * Method that generates an arrays of Column objects from a Json file,
     * receives the filename as a parameter which is loaded from the classpath.
     * @param jsonName: name of the Json file that contains the fields, whit his rules to generates the Column.
     * @return a new instance of {@link Column}[]
     */
    public static Column[] transformAlpha(String jsonName) {
        try (InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {
            if (alphaJson == null) {
                throw new IllegalArgumentException("Resource not found: " + jsonName);
            }
            String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            // Each Alpha yields one column in array order, so the JSON order is the output column
            // order. Per entry a non-empty db2Model wins over exprValue, which wins over
            // defaultValue, else a null literal; e.g.
            // {"db2Model":"NUMCLIEN","globalModel":"X","newType":"VARCHAR"} reads NUMCLIEN,
            // aliases it X and casts it to string.
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
            return modelGlobal.stream()
                    .map(Alpha::getColumn)
                    .toArray(Column[]::new);
        } catch (Exception e) {
            // Any failure, including the missing-resource case above and malformed JSON, leaves as
            // an IllegalArgumentException naming the file, with the cause attached.
            throw new IllegalArgumentException("Error processing JSON resource: " + jsonName, e);
        }
    }

    public static String getPropertyPepSourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_T01_PEP_SOURCE_ALIAS,
                DEFAULT_PEP_SOURCE_ALIAS);
    }

    public static String getPropertyPepSourcesPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PEP_SOURCES_PHYSICAL_NAME,
                DEFAULT_PEP_SOURCES_PHYSICAL_NAME);
    }

    public static String getPropertyHighRiskTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_HIGH_RISK_TARGET_ALIAS,
                DEFAULT_HIGH_RISK_TARGET_ALIAS);
    }

    public static String getPropertyHighRiskTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_HIGH_RISK_TARGET_PHYSICAL_NAME,
                DEFAULT_HIGH_RISK_TARGET_PHYSICAL_NAME);
    }

    public static String getPropertyBtsServiceName() {
        return lrbaProperties.getDefault(
                PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }
    /**
     * Value stamped into GF_USER_AUDIT_ID on every output row by the Transformer.
     */
    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(PROPERTY_GF_USER_AUDIT_ID, DEFAULT_GF_USER_AUDIT_ID);
    }
    public static String getPropertyPerSorcesAlias() {
        return lrbaProperties.getDefault(PROPERTY_PER_SOURCES_ALIAS,
                DEFAULT_PER_SOURCES_ALIAS);
    }
    public static String getPropertyPerSourcesPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PER_SOURCES_PHYSICAL_NAME,
                DEFAULT_PER_SOURCES_PHYSICAL_NAME);
    }

}
