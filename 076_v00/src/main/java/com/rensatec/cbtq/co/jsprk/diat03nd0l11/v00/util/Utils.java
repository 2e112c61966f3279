/*
 * Resolves every job setting through a single shared LRBAProperties instance, falling back to a
 * Constants default when a property is absent. It also builds the one-row timestamp dataset
 * written by Transformer and computes the cutoff string used in the SQL WHERE clauses. The getters
 * keep no cache, so each call performs a fresh lookup.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l11.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

public class Utils {
    /**
     * Four non-nullable columns hold three descriptive labels and the run timestamp. download_date
     * matches Constants.TIMESTAMP_YESTERDAY, the column Transformer reads the cutoff from.
     */
    private static final StructType SCHEMA_CBTQ = DataTypes.createStructType(new StructField[]{
        DataTypes.createStructField("source_table", DataTypes.StringType, false),
        DataTypes.createStructField("object_label", DataTypes.StringType, false),
        DataTypes.createStructField("target_table", DataTypes.StringType, false),
        DataTypes.createStructField("download_date", DataTypes.TimestampType, false)
    });

    private Utils() {

    }

    /**
     * Three fixed labels and now() fill the single row, in the same field order as SCHEMA_CBTQ.
     * Any change to the schema's order or types must be reflected here.
     */
    public static Dataset<Row> getCBTQDataset() {
        Row row = RowFactory.create("PEDTUP1/PEDTUP2/PEDTUP3", "DATAQUESTCUS", "T_KBTQ_CUS_FRNG_TAX_LAW_CPLC", now());
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    /**
     * This instance is created once at class initialization and shared by every getter below.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Each getter follows the same pattern: getDefault takes the property key and returns the
     * paired Constants default when the key is not set.
     */
    public static String getPropertySchema() {
        return lrbaProperties.getDefault(
            Constants.PROPERTY_NAME_SCHEMA_DB2_CBTQ,
            Constants.DEFAULT_SCHEMA_DB2_CBTQ);
    }


    public static String getPropertyAliasBTSTimestampSource() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_SOURCE,
                Constants.DEFAULT_ALIAS_BTS_TIMESTAMP_SOURCE);
    }

    /**
     * The default for the timestamp source's service differs from the BTS service name that every
     * target is written to.
     */
    public static String getPropertyBTSTimestampServiceNameSource() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_BTS_TIMESTAMP_SERVICE_NAME,
                Constants.DEFAULT_BTS_TIMESTAMP_ETHER_SERVICE_NAME);
    }

    /**
     * The default file name is the same as the one used for the timestamp target in
     * getPropertyTargetPhysicalNameTimestamp.
     */
    public static String getPropertyBTSSourceTimestampFilename() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_BTS_SOURCE_TIMESTAMP_FILENAME,
                Constants.BTS_SOURCE_TIMESTAMP_FILENAME);
    }

    public static String getPropertyPedtup1SourceAlias() {
        return lrbaProperties.getDefault(
            Constants.PROPERTY_NAME_PEDTUP1_ALIAS,
            Constants.DEFAULT_PEDTUP1_ALIAS);
    }
    public static String getPropertyPedtup2SourceAlias() {
        return lrbaProperties.getDefault(
            Constants.PROPERTY_NAME_PEDTUP2_ALIAS,
            Constants.DEFAULT_PEDTUP2_ALIAS);
    }
  public static String getPropertyPedtup3SourceAlias() {
    return lrbaProperties.getDefault(
        Constants.PROPERTY_NAME_PEDTUP3_ALIAS,
        Constants.DEFAULT_PEDTUP3_ALIAS);
  }

  public static String getPropertyDB2ServiceName() {
    return lrbaProperties.getDefault(
        Constants.PROPERTY_DB2_SERVICE_NAME,
        Constants.DEFAULT_DB2_SERVICE_NAME);
  }

  public static String getPropertyAliasBTSTimestampTarget() {
    return lrbaProperties.getDefault(
            Constants.PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_TARGET,
            Constants.DEFAULT_ALIAS_BTS_TIMESTAMP_TARGET);
  }

  public static String getPropertyBTSServiceName() {
    return lrbaProperties.getDefault(
            Constants.PROPERTY_NAME_BTS_SERVICE_NAME,
            Constants.DEFAULT_BTS_SERVICE_NAME);
  }

  public static String getPropertyTargetPhysicalNameTimestamp() {
    return lrbaProperties.getDefault(
            Constants.PROPERTY_NAME_TIMESTAMP_FILENAME,
            Constants.BTS_TIMESTAMP_FILENAME);
  }


  public static String getPropertyTargetAliasPedtup1() {
    return lrbaProperties.getDefault(
            Constants.PROPERTY_TARGET_PEDTUP1_ALIAS_NAME,
            Constants.DEFAULT_TARGET_ALIAS_PEDTUP1);
  }

  public static String getPropertyTargetAliasPedtup2() {
    return lrbaProperties.getDefault(
            Constants.PROPERTY_TARGET_PEDTUP2_ALIAS_NAME,
            Constants.DEFAULT_TARGET_ALIAS_PEDTUP2);
  }

  public static String getPropertyTargetAliasPedtup3() {
    return lrbaProperties.getDefault(
            Constants.PROPERTY_TARGET_PEDTUP3_ALIAS_NAME,
            Constants.DEFAULT_TARGET_ALIAS_PEDTUP3);
  }

  public static String getPropertyTargetPhysicalNamePedtup1() {
    return lrbaProperties.getDefault(
            Constants.PROPERTY_TARGET_PHYSICAL_NAME_PEDTUP1,
            Constants.DEFAULT_TARGET_PHYSICAL_NAME_PEDTUP1);
  }

  public static String getPropertyTargetPhysicalNamePedtup2() {
    return lrbaProperties.getDefault(
            Constants.PROPERTY_TARGET_PHYSICAL_NAME_PEDTUP2,
            Constants.DEFAULT_TARGET_PHYSICAL_NAME_PEDTUP2);
  }

  public static String getPropertyTargetPhysicalNamePedtup3() {
    return lrbaProperties.getDefault(
            Constants.PROPERTY_TARGET_PHYSICAL_NAME_PEDTUP3,
            Constants.DEFAULT_TARGET_PHYSICAL_NAME_PEDTUP3);
  }

  /**
   * The value is returned as text and only parsed into hours inside oDateForDataQuery.
   */
  public static String getPropertyTimestampMinusHours() {
    return lrbaProperties.getDefault(
        Constants.PROPERTY_TIMESTAMP_MINUS_HOURS,
        Constants.DEFAULT_TIMESTAMP_MINUS_HOURS);
  }

  /**
   * Subtracts the configured hours from the JVM's local clock and formats the result to whole
   * seconds without a zone. For example, at 10:00:00 with the default of 26, the result is
   * 08:00:00 on the previous day. A negative setting moves the cutoff into the future. A
   * non-integer setting throws NumberFormatException.
   */
  public static String oDateForDataQuery() {
      // Obtener la fecha y hora actual
      LocalDateTime fechaHoraActual = LocalDateTime.now();

      // Restar las horas configuradas
      LocalDateTime fechaHoraNueva =
          fechaHoraActual.minusHours(Integer.parseInt(Utils.getPropertyTimestampMinusHours()));

      // Formatear la fecha
      DateTimeFormatter formatter =
          DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

      return fechaHoraNueva.format(formatter);

  }

  /**
   * This value uses wall-clock milliseconds and supplies the download_date written in
   * getCBTQDataset.
   */
  public static Timestamp now() {
    return new Timestamp(System.currentTimeMillis());
  }
}
