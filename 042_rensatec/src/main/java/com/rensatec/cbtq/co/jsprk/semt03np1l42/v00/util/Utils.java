/*
 * Loads the JSON column mapping from the classpath into Spark columns and exposes one getter per
 * job setting, each asking the framework properties for a key with a fallback from Constants. The
 * builder and the Transformer both call these getters, so names match on the reading and writing
 * sides.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l42.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03np1l42.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.spark.sql.Column;
import org.sparkproject.guava.reflect.TypeToken;

public class Utils {
  private Utils() {
  }

  private static final LRBAProperties lrbaProperties = new LRBAProperties();

  /**
   * A generic list type for Gson, which cannot learn the element type from List.class because of
   * type erasure.
   */
  static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {
  }.getType();

  public static Column[] transformAlpha(String jsonName) {
    // Resolved through the thread's context class loader, so the file must be packaged on the
    // job's classpath.
    try (InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {
      if (alphaJson == null) {
        throw new IllegalArgumentException("Resource not found: " + jsonName);
      }

      String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
      List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);

      // Columns keep the JSON array order, which becomes the output column order; an empty array
      // gives no columns.
      return modelGlobal
          .stream()
          .map(Alpha::getColumn)
          .toArray(Column[]::new);
    } catch (Exception e) {
      // Any failure, including the missing-resource case above, is rethrown as one
      // IllegalArgumentException carrying the resource name.
      throw new IllegalArgumentException("Error processing JSON resource: " + jsonName, e);
    }
  }

  public static String getPropertyHighRiskTargetAlias() {
    return lrbaProperties.getDefault(
        Constants.PROPERTY_HIGH_RISK_PER_TARGET_ALIAS,
        Constants.DEFAULT_HIGH_RISK_PER_TARGET_ALIAS);
  }

  public static String getPropertyHighRiskTargetPhysicalName() {
    return lrbaProperties.getDefault(
        Constants.PROPERTY_HIGH_RISK_PER_TARGET_PHYSICAL_NAME,
        Constants.DEFAULT_HIGH_RISK_PER_TARGET_PHYSICAL_NAME);
  }

  public static String getPropertyBtsServiceName() {
    return lrbaProperties.getDefault(
        Constants.PROPERTY_BTS_SERVICE_NAME,
        Constants.DEFAULT_BTS_SERVICE_NAME);
  }

  public static String getPropertyUserAudit() {
    return lrbaProperties.getDefault(
        Constants.PROPERTY_GF_USER_AUDIT_ID,
        Constants.DEFAULT_GF_USER_AUDIT_ID);
  }

  public static String getPropertyPerSorcesAlias() {
    return lrbaProperties.getDefault(
        Constants.PROPERTY_PER_SOURCES_ALIAS,
        Constants.DEFAULT_PER_SOURCES_ALIAS);
  }

  public static String getPropertyPerSourcesPhysicalName() {
    return lrbaProperties.getDefault(
        Constants.PROPERTY_PER_SOURCES_PHYSICAL_NAME,
        Constants.DEFAULT_PER_SOURCES_PHYSICAL_NAME);
  }
}
