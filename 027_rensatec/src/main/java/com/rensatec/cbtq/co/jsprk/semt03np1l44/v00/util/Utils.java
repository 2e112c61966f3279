/*
 * Looks up job settings by property key, each with a default constant, through one shared
 * LRBAProperties instance. It also builds a one-row Spark dataset recording a download: the source
 * table, an object label, the target table and the current time. Query uses the schema getter, and
 * the job builder uses the service-name and target-name getters.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.sql.Timestamp;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

public class Utils {
  /**
   * Created once when the class is initialised and read by every getter below.
   */
  private static final LRBAProperties lrbaProperties = new LRBAProperties();
  private Utils(){}
  /**
   * Each getter passes its key together with the matching DEFAULT_ constant to getDefault.
   */
  public static String getPropertySchema() {
    return lrbaProperties.getDefault(Constants.PROPERTY_SCHEMA_DB2_CBTQ,
            Constants.DEFAULT_PROPERTY_SCHEMA_DB2_CBTQ);
  }
  public static String getPropertyServiceNameDB2() {
    return lrbaProperties.getDefault(Constants.PROPERTY_DB2_SERVICE_NAME,
            Constants.DEFAULT_DB2_SERVICE_NAME);
  }
  public static String getPropertyBTSServiceName() {
    return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME,
            Constants.DEFAULT_BTS_SERVICE_NAME);
  }
  public static String getPropertyBTSTimestampTarget() {
    return lrbaProperties.getDefault(Constants.PROPERTY_PEDT007_TARGET_TIMESTAMP,
            Constants.DEFAULT_PROPERTY_PEDT007_TARGET_TIMESTAMP);
  }
  /**
   * Four non-nullable columns; the row built below must supply three strings and then a Timestamp,
   * in this order.
   */
  private static final StructType SCHEMA_CBTQ = DataTypes.createStructType(
          new StructField[]{
                  DataTypes.createStructField("source_table", DataTypes.StringType, false),
                  DataTypes.createStructField("object_label", DataTypes.StringType, false),
                  DataTypes.createStructField("target_table", DataTypes.StringType, false),
                  DataTypes.createStructField("download_date", DataTypes.TimestampType, false)
          });

  /**
   * The row holds "PEDT007", "DATABUSINESSRELGROUP", "T_KBTQ_CUST_REL_BUSINESS_GR" and the time of
   * this call.
   */
  public static Dataset<Row> getCBTQDatasetBusinessGroup() {
    Row table = RowFactory.create(Constants.PEDT007, Constants.DATABUSINESSRELGROUP,
            Constants.T_KBTQ_CUST_REL_BUSINESS_GR, nowTimestamp());
    // A new DatasetUtils is created on every call to build the single-row frame.
    return new DatasetUtils().createDataFrame(List.of(table), SCHEMA_CBTQ);
  }

  /**
   * Wall-clock time in milliseconds, so each call returns a new value.
   */
  public static Timestamp nowTimestamp() {
    return new java.sql.Timestamp(System.currentTimeMillis());
  }
}
