/*
 * Static helpers shared by the builder and the Transformer: property lookups for aliases, physical
 * names and the service name, the country code UDF, and the loader that turns NATIONALITY.json
 * into the Columns of the output projection. The LRBAProperties and IsoCountry instances are
 * created once, when the class loads. As a result, a missing or malformed country mapping file
 * makes the first use of any Utils method fail with an initialization error.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util;

import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.DEFAULT_ALPHA_TARGET_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.DEFAULT_ALPHA_TARGET_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.DEFAULT_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.DEFAULT_JOIN_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.DEFAULT_JOIN_SOURCE_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.ERROR_JSON_TRANSFORM;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.ERROR_RESOURCE_NOT_FOUND;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.PROPERTY_ALPHA_TARGET_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.PROPERTY_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.PROPERTY_JOIN_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.PROPERTY_PHYSICAL_NAME_ALPHA_TARGET;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.PROPERTY_PHYSICAL_NAME_JOIN_SOURCE;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.api.java.UDF1;

public final class Utils {

  private static final LRBAProperties lrbaProperties = new LRBAProperties();

  private static final Type LIST_TYPE = new TypeToken<List<Alpha>>(){}.getType();
  private static final IsoCountry isoCountry = new IsoCountry();

  private Utils() { /* Do nothing */ }

  /**
   * Each property getter asks LRBAProperties for its key and passes the matching constant from
   * Constants as the default.
   */
  public static String getPropertyJoinSourceAlias() {
    return lrbaProperties.getDefault(
        PROPERTY_JOIN_SOURCE_ALIAS, DEFAULT_JOIN_SOURCE_ALIAS);
  }

  public static String getPropertyJoinSourcePhysicalName() {
    return lrbaProperties.getDefault(
        PROPERTY_PHYSICAL_NAME_JOIN_SOURCE, DEFAULT_JOIN_SOURCE_PHYSICAL_NAME);
  }

  public static String getPropertyBTSServiceName() {
    return lrbaProperties.getDefault(
        PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
  }

  public static String getPropertyAlphaTargetAlias() {
    return lrbaProperties.getDefault(
        PROPERTY_ALPHA_TARGET_ALIAS, DEFAULT_ALPHA_TARGET_ALIAS);
  }

  public static String getPropertyAlphaTargetPhysicalName() {
    return lrbaProperties.getDefault(
        PROPERTY_PHYSICAL_NAME_ALPHA_TARGET, DEFAULT_ALPHA_TARGET_PHYSICAL_NAME);
  }

  /**
   * Unlike the UDF, this method passes the code to the lookup without trimming it, so ' A' and 'A'
   * can give different results.
   */
  public static String convertIsoCodeInternal(String countryCode) {
    if (countryCode == null || countryCode.trim().isEmpty()) {
      return null;
    }
    return isoCountry.getIsoCode(countryCode);
  }

  public static UDF1<String, String> getCountryIso() {
    // The intersection cast makes the lambda Serializable so Spark can ship it to executors. There
    // it reads the static isoCountry field, which loads the mapping file through Utils class
    // initialization in each executor JVM.
    return (UDF1<String, String> & Serializable) country -> {
      if (country == null || country.trim().isEmpty()) {
        return null;
      }
      return isoCountry.getIsoCode(country.trim());
    };
  }

  public static Column[] transformAlpha(String jsonName) {
    try (InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {

      if (alphaJson == null) {
        throw new IllegalArgumentException(ERROR_RESOURCE_NOT_FOUND + jsonName);
      }

      String modelAlpha = new String(alphaJson.readAllBytes(), UTF_8);
      // Each element of the JSON array becomes one Alpha and then one Column, in file order, and
      // that order sets the output column order.
      List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);

      return modelGlobal.stream()
          .map(Alpha::getColumn)
          .toArray(Column[]::new);

    } catch (IllegalArgumentException e) {
      // IllegalArgumentException is rethrown unchanged so the not-found message is not wrapped.
      // IO, parse and column-building errors are wrapped with ERROR_JSON_TRANSFORM and the file
      // name.
      throw e;
    } catch (Exception e) {
      throw new IllegalArgumentException(ERROR_JSON_TRANSFORM + jsonName, e);
    }
  }

}
