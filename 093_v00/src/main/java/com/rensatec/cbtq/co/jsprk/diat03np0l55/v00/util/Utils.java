package com.rensatec.cbtq.co.jsprk.diat03np0l55.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np0l55.v00.model.Alpha;
import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.api.java.UDF1;

/**
 * The Class Utils.
 */
public class Utils {

    /** The constructor */
    private Utils() {
    }

    /** the LRBAProperties variable */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /** the IsoCountry variable */
    private static final IsoCountry isoCountry = new IsoCountry();

    /** the LIST_TYPE constant */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {}.getType();

    /**
     * This method reads the model json as a list of fields, to perform the matching and appropriate transformation.
     * @param jsonName the name of the model's json to carry out the respective transformation.
     * @return column list with the respective transformation.
     */
    public static Column [] transformAlpha(String jsonName){
        // The resource is resolved through the context class loader, so the JSON must sit at the
        // classpath root under this exact name.
        try (final InputStream alphaJson = Thread.currentThread()
                .getContextClassLoader()
                .getResourceAsStream(jsonName)) {
            if (alphaJson == null) {
                // This is thrown inside the try, so the catch below wraps it again under the
                // "Error processing" message.
                throw new IllegalArgumentException("Resource not found: " + jsonName);
            }
            final String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            // Each array element maps to Alpha by field name. The returned column order follows
            // the JSON array order, so the order of the written columns does too.
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
            return modelGlobal.stream()
                    .map(Alpha::getColumn)
                    .toArray(Column[]::new);
        }
        catch (Exception e){
            // Any failure here surfaces as IllegalArgumentException with the resource name. That
            // covers a missing file, malformed JSON, or a bad NUMBER spec in getColumn.
            throw new IllegalArgumentException("Error processing JSON resource: " + jsonName, e);
        }
    }

    /**
     * Gets the target alias for person_rel_005 dataset.
     *
     * @return the target alias
     */
    public static String getPropertyPersonRel005TargetAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PERSON_REL_005_TARGET_ALIAS, Constants.DEFAULT_PERSON_REL_005_TARGET_ALIAS);
    }

    /**
     * Gets the property bts service name.
     *
     * @return the property bts service name
     */
    public static String getPropertyBtsServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    /**
     * Gets the user audit ID property for GF audit columns.
     *
     * @return the user audit ID
     */
    public static String getPropertyUserAudit() {
        // The key string equals PROPERTY_GF_USER_AUDIT_ID, so either constant reads the same
        // property.
        return lrbaProperties.getDefault(Constants.GF_USER_AUDIT_ID, Constants.DEFAULT_GF_USER_AUDIT_ID);
    }

    /**
     * Gets the 005 source alias.
     *
     * @return the 005 source alias
     */
    public static String getProperty005SorcesAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_005_SOURCES_ALIAS, Constants.DEFAULT_005_SOURCES_ALIAS);
    }

    /**
     * Gets the UDF that maps a country code to its ISO code. It reads the static isoCountry field
     * instead of capturing it; unknown codes give null.
     *
     * @return the country UDF
     */
    public static UDF1<String, String> getCountryIso() {
        return (UDF1<String, String> & Serializable) country -> isoCountry.getIsoCode(country);
    }

    /**
     * Gets the source physical name for 005 data.
     *
     * @return the source physical name
     */
    public static String getPropertySourcePhysicalName() {
        return InputParams.get(Constants.SOURCE_PHYSICAL_NAME);
    }

    /**
     * Gets the target physical name for 005 data.
     *
     * @return the target physical name
     */
    public static String getPropertyTargetPhysicalName() {
        return InputParams.get(Constants.TARGET_PHYSICAL_NAME);
    }
}
