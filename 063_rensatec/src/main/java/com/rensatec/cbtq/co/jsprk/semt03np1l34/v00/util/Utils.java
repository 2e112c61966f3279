/*
 * Reads job properties through one shared LRBAProperties instance, passing each key along with its
 * default from Constants. It also builds a one-row Spark dataset holding the PEDTCLC source table,
 * the DATACOLLECTIVES label, the target table name and the current time. DatasetUtils creates that
 * dataset against a fixed four-column schema.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l34.v00.util;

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

    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * All four columns are non-nullable, and their order must match the argument order of
     * RowFactory.create in getCBTQDatasetCollectives, because row values are matched to fields by
     * position.
     */
    private static final StructType SCHEMA_CBTQ = DataTypes.createStructType(new StructField[]{
            DataTypes.createStructField("source_table", DataTypes.StringType, false),
            DataTypes.createStructField("object_label", DataTypes.StringType, false),
            DataTypes.createStructField("target_table", DataTypes.StringType, false),
            DataTypes.createStructField("download_date", DataTypes.TimestampType, false)
    });

    private Utils() {

    }

    public static String getPropertySchema() {
        return lrbaProperties.getDefault(Constants.PROPERTY_SCHEMA_DB2_CBTQ, Constants.DEFAULT_PROPERTY_SCHEMA_DB2_CBTQ);
    }

    public static String getPropertyServiceNameDB2() {
        return lrbaProperties.getDefault(Constants.PROPERTY_DB2_SERVICE_NAME, Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyBTSTimestampTarget() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PEDTCLC_TARGET_TIMESTAMP, Constants.DEFAULT_PROPERTY_PEDTCLC_TARGET_TIMESTAMP);
    }

    public static Dataset<Row> getCBTQDatasetCollectives() {
        // The timestamp is taken when the method is called, so each call produces a row with a new
        // download_date.
        final Row rowTCOM = RowFactory.create(
                Constants.PEDTCLC,
                Constants.DATACOLLECTIVES,
                Constants.T_KBTQ_CUSTOMER_COLLECTIVES,
                nowTimestamp()
        );

        final DatasetUtils datasetUtils = new DatasetUtils();

        return datasetUtils.createDataFrame(List.of(rowTCOM), SCHEMA_CBTQ);
    }

    /**
     * Uses the current wall-clock time of the JVM in milliseconds, as given by the system clock.
     */
    public static Timestamp nowTimestamp() {
        return new Timestamp(System.currentTimeMillis());
    }
}
