/*
 * Provides the job's shared helpers: reading configuration through LRBAProperties, building Spark
 * columns from the JSON mapping resources, parsing decimal precision and scale, and creating the
 * one-row delete dataset. Transformer and the builder call the property getters for names and
 * aliases. Alpha calls getPairDecimal while it resolves types.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l19.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np0l19.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;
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
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;
import org.sparkproject.guava.reflect.TypeToken;

public class Utils {
    private Utils() {}

    /**
     * A single LRBAProperties instance serves every property getter below.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * The TypeToken keeps the generic element type, so Gson builds Alpha objects instead of maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {}.getType();

    /**
     * Takes the text between the first '(' and the first ')', splits it on commas and parses each
     * trimmed part. Example: "NUMBER(15, 2)" gives (15, 2). Input without parentheses or a comma
     * throws.
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        List<Integer> pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')')).split(","))
            .map(String::strip).map(Integer::parseInt).collect(Collectors.toList());
        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    /**
     * The column order follows the order of the JSON list. That order matters because Transformer
     * unions the two results by position.
     */
    public static Column[] transformAlpha(String jsonName) {
        InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName);

        String modelAlpha;
        try (alphaJson) {
            // A missing resource makes requireNonNull throw inside the try. That error, and any
            // read error, is rethrown as a NullPointerException with the message "Not found".
            modelAlpha = new String(Objects.requireNonNull(alphaJson, "Impossible").readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new NullPointerException("Not found");
        }

        // An empty JSON array gives an empty list, so the select in Transformer gets no columns.
        List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);

        return modelGlobal.stream()
        .map(Alpha::getColumn)
        .toArray(Column[]::new);
    }

    /**
     * Each getter returns getDefault for its property key, passing the matching Constants value as
     * the default.
     */
    public static String getPropertyAliasTmarSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_DATA_TMAR_SOURCE,
            Constants.DEFAULT_ALIAS_DATA_TMAR_SOURCE);
    }

    public static String getPropertyAliasTacaSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_DATA_TACA_SOURCE,
            Constants.DEFAULT_ALIAS_DATA_TACA_SOURCE);
    }

    public static String getPropertyPhysicalNameTmarSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_DATA_TMAR_SOURCE,
            Constants.DEFAULT_PHYSICAL_NAME_DATA_TMAR_SOURCE);
    }

    public static String getPropertyPhysicalNameTacaSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_DATA_TACA_SOURCE,
            Constants.DEFAULT_PHYSICAL_NAME_DATA_TACA_SOURCE);
    }

    public static String getPropertyServiceNameBtsSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICENAME_SOURCE,
            Constants.BTS_SERVICE_NAME_SOURCE);
    }

    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_CUSTOMER_EXPENSE_TARGET_INCREMENTAL,
            Constants.DEFAULT_PHYSICAL_NAME_CUSTOMER_EXPENSE_TARGET_INCREMENTAL);
    }

    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_CUSTOMER_EXPENSE_TARGET_INCREMENTAL,
            Constants.DEFAULT_ALIAS_CUSTOMER_EXPENSE_TARGET_INCREMENTAL);
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(Constants.PROPERTY_CUSTOMER_EXPENSE_USER_AUDIT,
            Constants.DEFAULT_CUSTOMER_EXPENSE_USER_AUDIT);
    }

    public static String getPropertyDeleteTargetAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_CUSTOMER_DELETE_TARGET_ALIAS,
            Constants.DEFAULT_CUSTOMER_DELETE_TARGET_ALIAS);
    }

    public static String getPropertyDeleteTargetPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_CUSTOMER_DELETE_TARGET_PHYSICAL_NAME,
            Constants.DEFAULT_CUSTOMER_DELETE_TARGET_PHYSICAL_NAME);
    }

    /**
     * This schema is built once when the class loads and is shared by every call to
     * getDeleteDataset.
     */
    private static final StructType SCHEMA_CBTQ = createSchema();

    private static StructType createSchema() {
        return DataTypes.createStructType(new StructField[] {
            createField(Constants.G_CUSTOMER_ID, DataTypes.StringType),
            createField(Constants.GF_EXPENSE_SEQ_ID, DataTypes.StringType)
        });
    }

    /**
     * Fields are nullable so the null key values of the delete row fit the schema.
     */
    private static StructField createField(String name, DataType type) {
        return DataTypes.createStructField(name, type, true);
    }

    /**
     * Returns one row with G_CUSTOMER_ID and GF_EXPENSE_SEQ_ID both null. Transformer writes it to
     * the delete target.
     */
    public static Dataset<Row> getDeleteDataset() {
        Row row = RowFactory.create(null, null);
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }
}
