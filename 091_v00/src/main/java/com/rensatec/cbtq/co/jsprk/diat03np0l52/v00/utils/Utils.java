/*
 * Static helpers for a Spark job. transformAlpha loads a JSON array of Alpha definitions from the
 * classpath and turns it into Columns. getCountryIso wraps the class's IsoCountry as a Spark UDF.
 * Four getters return the join physical names, the service name and the audit user. The two
 * physical names come from InputParams with no fallback here, while the service name and audit
 * user go through one shared LRBAProperties with default constants.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.utils;

import com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.model.Alpha;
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

import static com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.utils.Constants.DEFAULT_GF_USER_AUDIT_ID;
import static com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.utils.Constants.DEFAULT_PROPERTY_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.utils.Constants.PROPERTY_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.utils.Constants.PROPERTY_GF_USER_AUDIT_ID;
import static com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.utils.Constants.PROPERTY_PEDT_JOIN_PHYSICAL_NAME_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.utils.Constants.PROPERTY_PERSONREL_JOIN_PHYSICAL_NAME_TARGET;

public class Utils {

    private Utils() {
    }

    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Created once when Utils initializes in a JVM, so each JVM that runs the UDF builds its own
     * instance.
     */
    private static final IsoCountry isoCountry = new IsoCountry();

    /**
     * Keeps List<Alpha> past erasure so that Gson creates Alpha objects.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {
    }.getType();

    public static Column[] transformAlpha(String jsonName) {
        // The stream is closed on every exit from the try, including when an exception is thrown.
        try (InputStream alphaJson = Thread.currentThread()
                .getContextClassLoader()
                .getResourceAsStream(jsonName)) {
            // The exception thrown here is caught below and wrapped again, so callers see the
            // outer message with this one attached as the cause.
            if (alphaJson == null)
                throw new IllegalArgumentException("Resource not found: " + jsonName);

            String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            // Gson syntax errors are inside the try too, so every failure reaches the caller as
            // one IllegalArgumentException that names jsonName.
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
            // Builds one Column per element, in array order.
            return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
        } catch (Exception e) {
            throw new IllegalArgumentException(
                    "Error in the Json of the transformAlpha: " + jsonName, e);
        }
    }

    /**
     * The UDF reads the static isoCountry field instead of capturing it; unknown codes give null.
     */
    public static UDF1<String, String> getCountryIso() {
        return (UDF1<String, String> & Serializable) country -> isoCountry.getIsoCode(country);
    }

    /**
     * Reads from InputParams rather than LRBAProperties, so no default value is supplied here.
     */
    public static String getPropertyPedtJoinPhysicalNameSource() {
        return InputParams.get(PROPERTY_PEDT_JOIN_PHYSICAL_NAME_SOURCE);
    }

    public static String getPropertyPersonRelJoinPhysicalNameTarget() {
        return InputParams.get(PROPERTY_PERSONREL_JOIN_PHYSICAL_NAME_TARGET);
    }

    /**
     * When going through getDefault, the default constant is passed together with the key; the
     * audit-user getter below follows the same pattern.
     */
    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(
                PROPERTY_BTS_SERVICE_NAME,
                DEFAULT_PROPERTY_BTS_SERVICE_NAME);
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(
                PROPERTY_GF_USER_AUDIT_ID,
                DEFAULT_GF_USER_AUDIT_ID);
    }
}
