/*
 * Helpers for the job. Property getters pair a key with a Constants fallback through one shared
 * LRBAProperties instance. transformAlpha loads the JSON column model from the classpath, has Gson
 * build a list of Alpha, and turns each into a Column. getPairDecimal supplies the precision and
 * scale that Alpha.getDataType needs for NUMBER(p,s).
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l25.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03np1l25.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.sparkproject.guava.reflect.TypeToken;

public class Utils {

    private Utils() {}

    /**
     * Created once at class load and shared by every getter.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * The anonymous TypeToken subclass keeps the generic element type so Gson builds Alpha objects
     * rather than maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>(){}.getType();

    /**
     * Extrae precision y escala de un tipo con formato NUMBER(p,s).
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(final String type) {
        // Takes the text between the parentheses, splits on commas and trims; "NUMBER(10, 2)"
        // gives 10 and 2. Input needs two numbers, which Alpha ensures by its regex.
        List<Integer> pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')'))
                .split(",")).map(String::strip).map(Integer::parseInt).collect(Collectors.toList());

        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    /**
     * Lee el modelo JSON del classpath y construye las columnas finales.
     */
    public static Column[] transformAlpha(final String jsonName) {
        // Looked up through the context class loader; a missing resource yields null here.
        InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName);

        String modelAlpha;

        // Try-with-resources on the existing variable closes the stream; a null resource is
        // accepted and then rejected by requireNonNull inside the block.
        try (alphaJson) {
            modelAlpha = new String(Objects.requireNonNull(alphaJson,"Impossible").readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A missing resource and a read error both surface as this one exception.
            throw new NullPointerException("Not found");
        }

        List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
        
        // Columns keep the JSON array order, which sets the output column order.
        return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
    }

    /**
     * Each getter returns the configured property or its fallback from Constants.
     */
    public static String getPropertyAliasTmarSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_DATA_SOURCE,Constants.DEFAULT_ALIAS_DATA_SOURCE);
    }

    public static String getPropertyPhysicalNameTmarSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_DATA_SOURCE,Constants.DEFAULT_PHYSICAL_NAME_DATA_SOURCE);
    }

    public static String getPropertyServiceNameBtsSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICENAME_SOURCE,Constants.BTS_SERVICE_NAME_SOURCE);
    }

    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_CUSTOMER_ASSET_TARGET_COMPLETE, Constants.DEFAULT_PHYSICAL_NAME_CUSTOMER_ASSET_TARGET_COMPLETE);
    }

    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_CUSTOMER_ASSET_TARGET_COMPLETE, Constants.DEFAULT_ALIAS_CUSTOMER_ASSET_TARGET_COMPLETE);

    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(Constants.PROPERTY_CUSTOMER_ASSET_USER_AUDIT, Constants.DEFAULT_CUSTOMER_ASSET_USER_AUDIT);
    }

}
