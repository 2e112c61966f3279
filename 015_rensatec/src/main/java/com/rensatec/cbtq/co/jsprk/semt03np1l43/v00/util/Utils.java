/*
 * Reads job settings through one shared LRBAProperties instance and supplies a constant default
 * for each. It also builds a one-row Spark dataset of control data: source table, object label,
 * target table and the current time as download_date. The builder uses the getters for service
 * names and the timestamp file name, and Query uses the schema getter.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l43.v00.util;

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
     * Shared by every getter, and created once when the class loads.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * Four non-nullable columns. The values in getCBTQDatasetBusinessGroup must follow this order
     * and these types.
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
     * getDefault returns the DB2 schema property or, when that is absent, "PADB2".
     */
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
        return lrbaProperties.getDefault(Constants.PROPERTY_PEDT053_TARGET_TIMESTAMP, Constants.DEFAULT_PROPERTY_PEDT053_TARGET_TIMESTAMP);
    }

    /**
     * Builds one row: ("PEDT053", "DATABUSINESSGROUP", "T_KBTQ_BUSINESS_GROUP", now). The
     * timestamp is taken at call time, so each call can record a different download_date.
     */
    public static Dataset<Row> getCBTQDatasetBusinessGroup() {
        Row row = RowFactory.create(
                Constants.PEDT053,
                Constants.DATABUSINESSGROUP,
                Constants.T_KBTQ_BUSINESS_GROUP,
                nowTimestamp()
        );
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    /**
     * Wall-clock time at millisecond precision.
     */
    public static Timestamp nowTimestamp() {
        return new Timestamp(System.currentTimeMillis());
    }


}
