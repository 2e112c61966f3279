/*
 * Supplies shared helpers: property getters that read through one static LRBAProperties with
 * Constants values as fallbacks, a parser for NUMBER(p,s) precision and scale, and a loader that
 * turns the TMAR.json classpath resource into Spark columns. transformAlpha reads the resource,
 * Gson builds Alpha objects, and each Alpha yields one column, calling getPairDecimal for decimal
 * types.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.sparkproject.guava.reflect.TypeToken;

import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.BTS_SERVICE_NAME_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.DEFAULT_ALIAS_CUSTOMER_LIABILITY_TARGET_COMPLETE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.DEFAULT_ALIAS_DATA_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.DEFAULT_CUSTOMER_LIABILITY_USER_AUDIT;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.DEFAULT_PHYSICAL_NAME_CUSTOMER_LIABILITY_TARGET_COMPLETE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.DEFAULT_PHYSICAL_NAME_DATA_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.PROPERTY_ALIAS_CUSTOMER_LIABILITY_TARGET_COMPLETE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.PROPERTY_ALIAS_DATA_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.PROPERTY_BTS_SERVICENAME_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.PROPERTY_CUSTOMER_LIABILITY_USER_AUDIT;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.PROPERTY_PHYSICAL_NAME_CUSTOMER_LIABILITY_TARGET_COMPLETE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.PROPERTY_PHYSICAL_NAME_DATA_SOURCE;
import static java.util.Objects.requireNonNull;

public class Utils {

    private Utils() {
    }

    /**
     * Every getter reads through this same instance.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * The anonymous TypeToken subclass captures the full List<Alpha> type, which erasure would
     * lose, so Gson builds Alpha elements rather than generic maps.
     */
    final static Type LIST_TYPE = new TypeToken<List<Alpha>>() {
    }.getType();

    /**
     * Passes key and fallback to getDefault; the builder and Transformer call the same getters,
     * which keeps aliases consistent between them.
     */
    public static String getPropertyAliasTmarSource() {
        return lrbaProperties.getDefault(PROPERTY_ALIAS_DATA_SOURCE, DEFAULT_ALIAS_DATA_SOURCE);
    }

    public static String getPropertyPhysicalNameTmarSource() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_DATA_SOURCE, DEFAULT_PHYSICAL_NAME_DATA_SOURCE);
    }

    public static String getPropertyServiceNameBtsSource() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICENAME_SOURCE, BTS_SERVICE_NAME_SOURCE);
    }

    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_CUSTOMER_LIABILITY_TARGET_COMPLETE, DEFAULT_PHYSICAL_NAME_CUSTOMER_LIABILITY_TARGET_COMPLETE);
    }

    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_ALIAS_CUSTOMER_LIABILITY_TARGET_COMPLETE, DEFAULT_ALIAS_CUSTOMER_LIABILITY_TARGET_COMPLETE);
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(PROPERTY_CUSTOMER_LIABILITY_USER_AUDIT, DEFAULT_CUSTOMER_LIABILITY_USER_AUDIT);
    }

    /**
     * Takes the text between the first '(' and the first ')', splits on commas and trims, so
     * NUMBER(15, 2) gives 15 and 2. Alpha calls this only after its pattern has confirmed two
     * numbers; with a single number there would be no second element.
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        List<Integer> pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')')).split(","))
                .map(String::strip)
                .map(Integer::parseInt)
                .collect(Collectors.toList());
        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    public static Column[] transformAlpha(String jsonName) {
        var alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName);

        String modelAlpha;
        // The try closes the stream; a missing resource makes requireNonNull throw inside it, and
        // that or any read error is rethrown as a NullPointerException.
        try (alphaJson) {
            modelAlpha = new String(requireNonNull(alphaJson, "Impossible").readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new NullPointerException("Not found");
        }


        // The JSON must be an array of objects whose keys match Alpha's field names (db2Model,
        // globalModel, defaultValue, exprValue, newType); keys left out leave those fields null.
        final List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
        // Columns keep the JSON array order, so the mapped dataset's column order follows the
        // file.
        return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
    }

}
