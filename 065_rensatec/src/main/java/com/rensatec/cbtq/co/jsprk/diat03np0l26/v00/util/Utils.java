package com.rensatec.cbtq.co.jsprk.diat03np0l26.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np0l26.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.api.java.UDF1;
import org.sparkproject.guava.reflect.TypeToken;

/**
 * Utility class for column transformations and job property lookups.
 */
public class Utils {
  /**
   * Only static helpers are offered, so no instances are created.
   */
  private Utils() {
  }
  private static final LRBAProperties lrbaProperties = new LRBAProperties();
  private static final IsoCountry isoCountry = new IsoCountry();
  /**
   * The anonymous TypeToken subclass keeps the generic List<Alpha> type, so Gson builds Alpha
   * objects instead of generic maps.
   */
  static final Type LIST_TYPE = new TypeToken<List<Alpha>>(){}.getType();

  /**
   * Builds one Column per Alpha entry, in the order the entries appear in the JSON array.
   */
  public static Column[] transformAlpha(String jsonName) {
    try (InputStream alphaJson = Thread.currentThread()
        .getContextClassLoader()
        .getResourceAsStream(jsonName);) {
      if (alphaJson == null) {
        throw new IllegalArgumentException("Resource not found: " + jsonName);
      }
      String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
      // Gson returns null for an empty resource, and the stream call then fails with a
      // NullPointerException that the catch wraps.
      List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
      return modelGlobal.stream()
          .map(Alpha::getColumn)
          .toArray(Column[]::new);

    } catch (Exception e) {
      // Every failure is wrapped here with the resource name, including the not-found exception
      // from above, so callers see a single exception type.
      throw new IllegalArgumentException("Error processing JSON resource: " + jsonName, e);
    }
  }


  public static UDF1<String, String> getCountryIso() {
    // Every call of the returned UDF shares the single static isoCountry instance.
    return country -> isoCountry.getIsoCode(country);
  }

  /**
   * Retrieves the BTS service name from LRBA properties.
   *
   * Returns the configured BTS service name using LRBAProperties with a default
   * value of "bts.CBTQ.BATCH" if not configured.
   *
   * @return BTS service name string
   */
  public static String getPropertyBTSServiceName() {
    return lrbaProperties.getDefault("BTS_SERVICE_NAME", "bts.CBTQ.BATCH");
  }

  /**
   * Input source dataset physical name from LRBA configuration.
   *
   * @return The configured source physical name.
   */
  public static String getPropertySourcePhysicalName() {
    return lrbaProperties.getDefault("BTS_SOURCE_DATA_FILENAME_UP1_26", "PEDTUP1_FATCA_INCREMENTAL.parquet");
  }

  /**
   * Output target dataset physical name from LRBA configuration.
   *
   * @return The configured target physical name.
   */
  public static String getPropertyTargetPhysicalName() {
    return lrbaProperties.getDefault("BTS_TARGET_DATA_FILENAME_UP1_26",
        "PEDTUP1_CUSTOMER_DOCUMENT_INCREMENTAL.parquet");
  }

  /**
   * Logical alias for the customer source dataset (UP1).
   *
   * @return The configured source alias.
   */
  public static String getPropertySourceAlias() {
    return lrbaProperties.getDefault("ALIAS_BTS_DATA_SOURCE_DUP1", "customerSource_DUP1");
  }

  /**
   * Logical alias for the customer target dataset (UP1).
   *
   * @return The configured target alias.
   */
  public static String getPropertyTargetAlias() {
    return lrbaProperties.getDefault("ALIAS_BTS_DATA_TARGET_DUP1", "customerTarget_DUP1");
  }

  /**
   * User identifier used for auditing operations executed by this job.
   *
   * @return The audit user configured in application properties.
   */
  public static String getPropertyUserAudit() {
    return lrbaProperties.getDefault("USER_INFO_AUDIT_DUP1", "CBTQ-CO-JSPRK-DIAT03NP0L26-V00");
  }

  // Extracts the two comma-separated integers between parentheses, e.g. "decimal(10, 2)" -> (10, 2)
  public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
    // Everything between the first '(' and the first ')' is split on commas. Only the first two
    // numbers are kept and any extra ones are ignored. A non-integer part throws
    // NumberFormatException, and fewer than two parts throws IndexOutOfBoundsException at
    // pair.get(1).
    List<Integer> pair = Stream.of(StringUtils.substring(type, (type.indexOf('(') + 1),
                    type.indexOf(')')).split(","))
            .map(String::strip).map(Integer::parseInt).collect(Collectors.toList());
    return new ImmutablePair<>(pair.get(0), pair.get(1));
  }
}
