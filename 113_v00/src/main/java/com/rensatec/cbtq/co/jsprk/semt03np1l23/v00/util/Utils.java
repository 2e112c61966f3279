package com.rensatec.cbtq.co.jsprk.semt03np1l23.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03np1l23.v00.model.Alpha;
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

/**
 * Property lookups with fallback defaults, and loading of the JSON column models.
 */
public class Utils {

    /**
     * One shared properties instance serves every getter below.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Carries the generic List<Alpha> type that Gson needs, which a plain class literal cannot
     * express.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {
    }.getType();

    /**
     * Parses the text between the first '(' and the first ')', so "NUMBER(15,2)" gives (15, 2).
     * Fewer than two values throws IndexOutOfBoundsException, and non-digits throw
     * NumberFormatException. Alpha only calls it after its regex has matched.
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        List<Integer> pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')'))
                        .split(","))
                .map(String::strip)
                .map(Integer::parseInt)
                .collect(Collectors.toList());
        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    /**
     * Returns one Column per JSON entry in file order. That order fixes the column positions the
     * union in Transformer depends on.
     */
    public static Column[] transformAlpha(String jsonName) {

        InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName);

        String modelAlpha;

        try (alphaJson) {
            // A missing resource and a read failure both surface as NullPointerException("Not
            // found"), and the original cause is not kept.
            modelAlpha = new String(Objects.requireNonNull(alphaJson, "Impossible").readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new NullPointerException("Not found");
        }

        // An empty file makes Gson return null, so the stream call below throws.
        List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);

        return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
    }

    /**
     * Retorna el valor asociado a la tag alias para datos de lectura TMAR expense.
     *
     * @return el valor en formato texto.
     */
    public static String getPropertyAliasTmarSource() {
        // Each getter passes its property key together with the matching default constant to
        // getDefault.
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_DATA_TMAR_SOURCE, Constants.DEFAULT_ALIAS_DATA_TMAR_SOURCE);
    }

    /**
     * Retorna el valor asociado a la tag alias para datos de lectura TACA expense.
     *
     * @return el valor en formato texto.
     */
    public static String getPropertyAliasTacaSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_DATA_TACA_SOURCE, Constants.DEFAULT_ALIAS_DATA_TACA_SOURCE);
    }

    /**
     * Retorna el valor asociado a la tag physical name para datos de lectura TMAR expense.
     *
     * @return el valor en formato texto.
     */
    public static String getPropertyPhysicalNameTmarSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_DATA_TMAR_SOURCE, Constants.DEFAULT_PHYSICAL_NAME_DATA_TMAR_SOURCE);
    }

    /**
     * Retorna el valor asociado a la tag physical name para datos de lectura TACA expense.
     *
     * @return el valor en formato texto.
     */
    public static String getPropertyPhysicalNameTacaSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_DATA_TACA_SOURCE, Constants.DEFAULT_PHYSICAL_NAME_DATA_TACA_SOURCE);
    }

    /**
     * Retorna el valor asociado a la tag bts service name para datos de lectura y escritura customer expense.
     *
     * @return el valor en formato texto.
     */
    public static String getPropertyServiceNameBtsSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICENAME_SOURCE, Constants.BTS_SERVICE_NAME_SOURCE);
    }

    /**
     * Retorna el valor asociado a la tag physical name para datos de escritura customer expense complete.
     *
     * @return el valor en formato texto.
     */
    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_CUSTOMER_EXPENSE_TARGET_COMPLETE, Constants.DEFAULT_PHYSICAL_NAME_CUSTOMER_EXPENSE_TARGET_COMPLETE);
    }

    /**
     * Retorna el valor asociado a la tag alias para datos de escritura customer expense complete.
     *
     * @return el valor en formato texto.
     */
    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_CUSTOMER_EXPENSE_TARGET_COMPLETE, Constants.DEFAULT_ALIAS_CUSTOMER_EXPENSE_TARGET_COMPLETE);
    }

    /**
     * Retorna el valor asociado a la tag usuario de auditoría para datos de escritura customer expense complete.
     *
     * @return el valor en formato texto.
     */
    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(Constants.PROPERTY_CUSTOMER_EXPENSE_USER_AUDIT, Constants.DEFAULT_CUSTOMER_EXPENSE_USER_AUDIT);
    }

    private Utils() {
    }

}
