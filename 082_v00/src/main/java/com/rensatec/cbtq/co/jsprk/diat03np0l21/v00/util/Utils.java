package com.rensatec.cbtq.co.jsprk.diat03np0l21.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np0l21.v00.model.Alpha;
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

/**
 * Utility class that contains common functions.
 */
public class Utils {

  /**
   * Utils class to get information from properties files.
   */
  static LRBAProperties lrbaProperties = new LRBAProperties();
  /**
   * Captures the generic List<Alpha> type so Gson builds Alpha instances rather than maps.
   */
  static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {
  }.getType();

  /**
   * Prevents instantiation.
   */
  private Utils() {
  }

  /**
   * It return an immutable pair of decimal
   *
   * @param type NUMBER(precision, scale)
   * @return Pair of decimal, precision and scale
   */
  public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
    // Takes the text between the first '(' and the first ')' and splits it on commas, so
    // "NUMBER(10,2)" gives (10, 2). It needs two integers, and Alpha calls it only after its
    // pattern has matched.
    var numbers = Stream.of(
            StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')'))
            .split(","))
        .map(String::strip)
        .map(Integer::parseInt)
        .collect(Collectors.toList());
    return new ImmutablePair<>(numbers.get(0), numbers.get(1));
  }


  /**
   * Transforms a DataFrame applying rename and cast operations
   * based on a JSON reader
   *
   * @param jsonName JSON file name with model information
   * @return An array of Spark Columns with the rename and cast applied
   */
  public static Column[] transformAlpha(String jsonName) {
    // The name is resolved against the classpath root through the context class loader.
    InputStream alphaJson = Thread.currentThread()
        .getContextClassLoader()
        .getResourceAsStream(jsonName);

    String modelAlpha;
    // A missing resource and a read failure both surface as NullPointerException "Not found". The
    // original exception is not attached.
    try (alphaJson) {
      modelAlpha = new String(
          Objects.requireNonNull(alphaJson, "Impossible").readAllBytes(),
          StandardCharsets.UTF_8
      );
    } catch (Exception e) {
      throw new NullPointerException("Not found");
    }

    // The JSON must be an array of objects keyed by Alpha's field names. Array order becomes
    // output column order.
    List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, Utils.LIST_TYPE);
    return modelGlobal.stream()
        .map(Alpha::getColumn)
        .toArray(Column[]::new);
  }

  /**
   * @return the réplica PEDT001 alias
   */
  public static String getPropertyAliasTmarSource() {
    // Each getter returns the property if it is set, otherwise the default in Constants.
    return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_DATA_SOURCE,
        Constants.DEFAULT_ALIAS_DATA_SOURCE);
  }

  /**
   * @return the réplica PEDT001 physical name
   */
  public static String getPropertyPhysicalNameTmarSource() {
    return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_DATA_SOURCE, Constants.DEFAULT_PHYSICAL_NAME_DATA_SOURCE);
  }

  /**
   * @return the delete target physical name
   */
  public static String getPropertyDeleteTargetPhysicalName() {
    return lrbaProperties.getDefault(Constants.PROPERTY_CUSTOMER_ASSET_DELETE_TARGET_PHYSICAL_NAME,
        Constants.DEFAULT_CUSTOMER_ASSET_DELETE_TARGET_PHYSICAL_NAME);
  }

  /**
   * @return the réplica PEDT001 Service name
   */
  public static String getPropertyServiceNameBtsSource() {
    // Shared by the source and both targets.
    return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICENAME_SOURCE, Constants.BTS_SERVICE_NAME_SOURCE);
  }

  /**
   * @return the target physical name
   */
  public static String getPropertyTargetPhysicalName() {
    return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_CUSTOMER_ASSET_TARGET_INCREMENTAL,
        Constants.DEFAULT_PHYSICAL_NAME_CUSTOMER_ASSET_TARGET_INCREMENTAL);
  }

  /**
   * @return the target alias
   */
  public static String getPropertyTargetAlias() {
    return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_CUSTOMER_ASSET_TARGET_INCREMENTAL,
        Constants.DEFAULT_ALIAS_CUSTOMER_ASSET_TARGET_INCREMENTAL);
  }

  /**
   * @return audit_user_target field property
   */
  public static String getPropertyUserAudit() {
    return lrbaProperties.getDefault(Constants.PROPERTY_CUSTOMER_ASSET_USER_AUDIT,
        Constants.DEFAULT_CUSTOMER_ASSET_USER_AUDIT);
  }

  /**
   * @return delete target alias value
   */
  public static String getPropertyDeleteTargetAlias() {
    return lrbaProperties.getDefault(Constants.PROPERTY_CUSTOMER_ASSET_DELETE_TARGET_ALIAS,
        Constants.DEFAULT_CUSTOMER_ASSET_DELETE_TARGET_ALIAS);
  }

  private static final StructType SCHEMA_CBTQ = createSchema();

  /**
   * Method to create schema for the delete dataset
   *
   * @return Structtype DDL
   */
  private static StructType createSchema() {
    return DataTypes.createStructType(new StructField[] {
        createField(Constants.G_CUSTOMER_ID, DataTypes.StringType),
        createField(Constants.GF_ASSET_ID, DataTypes.StringType)
    });
  }

  /**
   * Utility method to create a StructField with specified parameters.
   *
   * @param name     Field name.
   * @param dataType Field data type.
   * @return Created StructField.
   */
  private static StructField createField(String name, DataType dataType) {
    // Nullable is required because getDeleteDataset stores nulls in every field.
    return DataTypes.createStructField(name, dataType, true);
  }

  /**
   * Generate delete target
   *
   * @return memory dataset
   */
  public static Dataset<Row> getDeleteDataset() {
    // One row with one null per schema field. The number of values must match SCHEMA_CBTQ.
    Row row = RowFactory.create(null, null);
    return new DatasetUtils().createDataFrame(
        List.of(row),
        SCHEMA_CBTQ
    );
  }
}
