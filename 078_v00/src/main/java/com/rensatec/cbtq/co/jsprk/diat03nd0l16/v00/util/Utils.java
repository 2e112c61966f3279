/*
 * Static helpers for a Spark job: they build Spark SQL column expressions, read job settings with
 * fallback defaults, turn a JSON resource into columns, and wrap two country lookups as
 * serializable UDFs. The shared state is the properties reader and the IsoCountry and PrefixPhone
 * instances created when the class loads.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l16.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03nd0l16.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.api.java.UDF1;
import org.apache.spark.sql.functions;
import org.sparkproject.guava.reflect.TypeToken;

public final class Utils {

  static LRBAProperties lrbaProperties = new LRBAProperties();

  /**
   * Captures the generic type List<Alpha> so that Gson builds Alpha objects rather than untyped
   * maps.
   */
  static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {
  }.getType();

  private static IsoCountry isoCountry = new IsoCountry();

  /**
   * Creating this instance fills PrefixPhone's static map, which getPrefixPhone below relies on.
   */
  private static PrefixPhone prefixPhone = new PrefixPhone();

  private Utils() {

  }

  /**
   * Reads the integers between the parentheses: "DECIMAL(17, 2)" gives "17, 2", which is split,
   * stripped and parsed to the pair (17, 2). A single number such as "(5)" fails on get(1), and
   * non-numeric text makes parseInt throw.
   */
  public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
    List<Integer> pair =
        Stream
            .of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')')).split(","))
            .map(String::strip).map(Integer::parseInt).toList();
    return new ImmutablePair<>(pair.get(0), pair.get(1));
  }

  /**
   * Decodes the classpath resource as UTF-8 and parses it as a JSON array of Alpha, each mapped to
   * a Column in file order.
   */
  public static Column[] transformAlpha(String jsonName) {
    InputStream alphaJson =
        Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName);
    String modelAlpha = "";
    // A missing resource leaves alphaJson null, so requireNonNull throws; that error, or any read
    // error, is rethrown as a NullPointerException reading "Not found".
    try (alphaJson) {
      modelAlpha = new String(
          Objects.requireNonNull(alphaJson, "Impossible").readAllBytes(), StandardCharsets.UTF_8);
    } catch (Exception e) {
      throw new NullPointerException("Not found");
    }
    List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);

    return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
  }

  /**
   * Joins FEULMOD, a hyphen, the eight characters of HORULMOD from position 12 (Spark SQL counts
   * from 1) and six zero fraction digits, then parses the result with the matching pattern.
   */
  public static Column getPEHSTAMP94() {
    return functions.to_timestamp(
        functions.expr("concat(FEULMOD,'-',SUBSTRING(HORULMOD,12,8),'.000000')"),
        "yyyy-MM-dd-HH:mm:ss.SSSSSS");
  }

  /**
   * Only the exact value 'CO' yields '000057'; any other code, and a null CODPAIS01, fall to ELSE.
   */
  public static Column getCountry01PhoneCode() {
    return functions
        .expr("CASE WHEN CODPAIS01 = 'CO' THEN '000057' " + "ELSE '000000' END");
  }

  public static Column getCountry03PhoneCode() {
    return functions
        .expr("CASE WHEN CODPAIS03 = 'CO' THEN '000057' " + "ELSE '000000' END");
  }

  /**
   * A null DIREC101 makes CONTAINS null, so ELSE keeps the null.
   */
  public static Column deleteEmailDirec1() {
    return functions.expr("CASE WHEN CONTAINS(DIREC101,'@') THEN NULL ELSE DIREC101 END");
  }

  public static Column deleteEmailDirec3() {
    return functions.expr("CASE WHEN CONTAINS(DIREC103,'@') THEN NULL ELSE DIREC103 END");
  }

  /**
   * Each property getter returns the configured value for its key, or the literal default when the
   * key is unset.
   */
  public static String getPropertyT01SourceAlias() {
    return lrbaProperties.getDefault("T01_INCREMENTAL_DATASET_SOURCE_ALIAS", "PEDT001");
  }

  public static String getPropertyT03SourceAlias() {
    return lrbaProperties.getDefault("T03_INCREMENTAL_DATASET_SOURCE_ALIAS", "PEDT003");
  }

  public static String getPropertyT94SourceAlias() {
    return lrbaProperties.getDefault("T94_INCREMENTAL_DATASET_SOURCE_ALIAS", "PEDT094");
  }

  public static String getPropertyTKbtqSourceAlias() {
    return lrbaProperties.getDefault("TKBTQ_INCREMENTAL_DATASET_SOURCE_ALIAS", "KBTQ_CONTACT_CHANNEL");
  }

  public static String getPropertyBTSServiceName() {
    return lrbaProperties.getDefault("BTS_SERVICE_NAME", "bts.CBTQ.BATCH");
  }

  public static String getPropertyT01DataPhysicalName() {
    return lrbaProperties.getDefault("T01_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME",
        "PEDT001_CCHA_INCREMENTAL.parquet");
  }

  public static String getPropertyT03DataPhysicalName() {
    return lrbaProperties.getDefault("T03_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME",
        "PEDT003_CCHA_INCREMENTAL.parquet");
  }

  public static String getPropertyT94DataPhysicalName() {
    return lrbaProperties.getDefault("T94_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME",
        "PEDT094_CCHA_INCREMENTAL.parquet");
  }

  public static String getPropertyTKbtqDataPhysicalName() {
    return lrbaProperties.getDefault("TKBTQ_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME",
        "T_KBTQ_CUSTOMER_ADDRESS_FILTER.parquet");
  }

  public static String getPropertyIncrmentalDatasetTargetPhysicalName() {
    return lrbaProperties.getDefault("INCREMENTAL_FINAL_DATASET_PHYSICAL_NAME",
        "T_KBTQ_CUSTOMER_CCHA_INCREMENTAL.parquet");
  }

  public static String getPropertyIncrmentalDatasetTargetDelPhysicalName() {
    return lrbaProperties.getDefault("INCREMENTAL_FINAL_DATASET_DEL_PHYSICAL_NAME",
        "T_KBTQ_CUSTOMER_CCHAN_DEL.parquet");
  }

  public static String getPropertyIncrementalDatasetTargetAlias() {
    return lrbaProperties.getDefault("INCREMENTAL_FINAL_DATASET_TARGET_ALIAS", "CCHAN_INCREMENTAL");
  }

  public static String getPropertyIncrementalDatasetTargeDeltAlias() {
    return lrbaProperties.getDefault("INCREMENTAL_FINAL_DATASET_TARGET_DEL_ALIAS", "CCHAN_DEL_INCREMENTAL");
  }

  public static String getPropertyUserAudit() {
    return lrbaProperties.getDefault("USER_INCREMENTAL_INFO_AUDIT", "CBTQ-CO-JSPRK-DIAT03ND0L16-V00");
  }

  /**
   * The intersection cast makes the lambda Serializable so that Spark can send it to executors.
   */
  public static UDF1<String, String> getCountryIso() {
    return (UDF1<String, String> & Serializable) (country) -> isoCountry.getIsoCode(country);
  }

  /**
   * Yields null for codes absent from PrefixPhone's map.
   */
  public static UDF1<String, String> getPrefixPhone() {
    return (UDF1<String, String> & Serializable) (country) -> prefixPhone.getPrefixPhone(country);
  }

}
