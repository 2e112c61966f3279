/*
 * Reads the job's configurable names from properties, falling back to the defaults in Constants,
 * and derives the reference time used to build the query. It also supplies the Spark column
 * expressions Transformer adds and the one-row control dataset written to the timestamp target.
 * Each reference-time helper reads the clock and the hours property again on every call.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model;

import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Constants.*;

import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

/**
 * This class handles the utility methods for all the source, target and transform
 * classes.
 */
public class Utils {

  private Utils() {
  }

  /**
   * One shared instance; every property getter calls getDefault on it with a key from Constants
   * and that key's fallback.
   */
  private static final LRBAProperties lrbaProperties = new LRBAProperties();

  /**
   * Four non-nullable fields; download_date must match the TIMESTAMP_YESTERDAY column Transformer
   * reads from the timestamp source.
   */
  private static final StructType SCHEMA_CBTQ =
      DataTypes.createStructType(new StructField[]{
          DataTypes.createStructField("source_table", DataTypes.StringType, false),
          DataTypes.createStructField("object_label", DataTypes.StringType, false),
          DataTypes.createStructField("target_table", DataTypes.StringType, false),
          DataTypes.createStructField("download_date", DataTypes.TimestampType, false),});

  public static Dataset<Row> getCBTQDataset() {
    // Three fixed labels plus the current time, so the row records when it was built rather than
    // the reference time used in the query.
    Row row = RowFactory.create("PEDT001/PEDT002/PEDT094/PEDTMAR/PEDT00B/PEDTCYG",
        "DATOSECONOMICOS", "T_KBTQ_CUSTOMER_ECONOMIC_INFO", now());
    return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
  }

  public static Timestamp now() {
    return new Timestamp(System.currentTimeMillis());
  }

  public static String getPropertySchema() {
    return lrbaProperties.getDefault(PROPERTY_NAME_SCHEMA_DB2_CBTQ, DEFAULT_SCHEMA_DB2_CBTQ);
  }

  public static String getPropertyDataPhysicalName() {
    return lrbaProperties.getDefault(PROPERTY_NAME_DATA_PHYSICAL_NAME, BTS_DATA_PHYSICAL_NAME);
  }

  public static String getPropertyTimestampFilename() {
    return lrbaProperties.getDefault(PROPERTY_NAME_TIMESTAMP_FILENAME, BTS_TIMESTAMP_FILENAME);
  }

  public static String getPropertyBTSServiceName() {
    return lrbaProperties.getDefault(PROPERTY_NAME_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
  }

  public static String getPropertyBTSTimestampServiceName() {
    return lrbaProperties.getDefault(PROPERTY_NAME_BTS_TIMESTAMP_SERVICE_NAME, DEFAULT_BTS_TIMESTAMP_SERVICE_NAME);
  }

  public static String getPropertyDB2ServiceName() {
    return lrbaProperties.getDefault(PROPERTY_NAME_DB2_SERVICE_NAME, DEFAULT_DB2_SERVICE_NAME);
  }

  public static String getPropertyAliasBTSTimestampTarget() {
    return lrbaProperties.getDefault(PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_TARGET,
        DEFAULT_ALIAS_BTS_TIMESTAMP_TARGET);
  }

  public static String getPropertyAliasBTSDataTarget() {
    return lrbaProperties.getDefault(PROPERTY_NAME_ALIAS_BTS_DATA_TARGET,
        DEFAULT_ALIAS_BTS_DATA_TARGET);
  }

  public static String getPropertyAliasBTSTimestampSource() {
    return lrbaProperties.getDefault(PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_SOURCE,
        DEFAULT_ALIAS_BTS_TIMESTAMP_SOURCE);
  }

  public static String getPropertyBTSSourceTimestampFilename() {
    return lrbaProperties.getDefault(PROPERTY_NAME_BTS_SOURCE_TIMESTAMP_FILENAME,
        BTS_SOURCE_TIMESTAMP_FILENAME);
  }

  public static String getPropertyAliasDB2DataSource() {
    return lrbaProperties.getDefault(PROPERTY_NAME_ALIAS_DB2_DATA_SOURCE,
        DEFAULT_ALIAS_DB2_DATA_SOURCE);
  }

  public static String getPropertyTimestampMinusHours() {
    return lrbaProperties.getDefault(PROPERTY_TIMESTAMP_MINUS_HOURS,
        DEFAULT_TIMESTAMP_MINUS_HOURS);
  }

  /**
   * Obtiene la fecha de referencia respecto al momento actual de la ejecucion.
   *
   * @return Devuelve un objeto de tipo LocalDateTime con el valor del momento actual menos las
   *     horas configuradas.
   */
  public static LocalDateTime getODate() {
    LocalDateTime fechaHoraActual = LocalDateTime.now();
    // With the default of 26 hours, a run at 10:00 gives 08:00 on the previous day; a non-numeric
    // property makes parseInt throw NumberFormatException.
    return fechaHoraActual.minusHours(Integer.parseInt(getPropertyTimestampMinusHours()));
  }

  public static String oDateForDataQuery() {
    // Full reference time, used for the five stamp comparisons in Query.
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    return getODate().format(formatter);
  }

  public static String oDateFor94DataQuery() {
    // Date and time are formatted separately for the PEDT094 branch, which compares its FEULMOD
    // and HORULMOD columns one by one.
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    return getODate().format(formatter);
  }

  public static String oTimeFor94DataQuery() {
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
    return getODate().format(formatter);
  }

  public static Column getPEHSTAMP94() {
    // Takes the 8 characters from position 12 (1-based) of HORULMOD as HH:mm:ss and appends them
    // to FEULMOD. A FEULMOD rendered as yyyy-MM-dd with time 10:15:30 becomes
    // yyyy-MM-dd-10:15:30.000000, parsed with TIMESTAMP_FORMAT; a null part yields a null
    // timestamp.
    return functions.to_timestamp(
        functions.expr("concat(FEULMOD,'-',SUBSTRING(HORULMOD,12,8),'.000000')"),
        Constants.TIMESTAMP_FORMAT);
  }

  public static Column getMaxStamp() {
    // Spark's greatest skips null arguments, so a client missing from some tables still gets the
    // latest of its other stamps; the result is null only when all six are null.
    return functions.expr("greatest(PEHSTAMP01,PEHSTAMP02,PEHSTAMP94,TIMESTAMPMAR,TIMESTAMP_MOD,T00B_PEHSTAMP)");
  }
}
