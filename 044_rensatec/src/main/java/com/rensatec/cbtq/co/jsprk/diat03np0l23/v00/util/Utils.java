/*
 * Reads job settings and builds a small audit dataset. Each getter asks one shared LRBAProperties
 * instance for a key from Constants together with its fallback, and calls it afresh on every use.
 * The builder and the transformer therefore agree on an alias only while the property stays
 * unchanged. getCsanDataset combines a fixed row with the current time under SCHEMA_CBTQ.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l23.v00.util;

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

public final class Utils {

    /**
     * Created once at class load and shared by every getter.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Four non-null columns. The values given to RowFactory.create in getCsanDataset must follow
     * this field order and these types.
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
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_SCHEMA_DB2_CBTQ, Constants.DEFAULT_SCHEMA_DB2_CBTQ);
    }

    public static String getPropertyDataFilename() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_DATA_FILENAME, Constants.BTS_DATA_FILENAME);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyDB2ServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_DB2_SERVICE_NAME, Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    public static String getPropertyAliasBTSDataTarget() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_ALIAS_BTS_DATA_TARGET,
                Constants.DEFAULT_ALIAS_BTS_DATA_TARGET);
    }

    public static String getPropertyAliasDB2Source() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_ALIAS_DB2_SOURCE, Constants.DEFAULT_ALIAS_DB2_SOURCE);
    }

    public static String getPropertyAliasTimeStampTarget() {
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_TIMESTAMP_TARGET,
                Constants.DEFAULT_PROPERTY_ALIAS_TIMESTAMP_TARGET);
    }
    public static String getPropertyPhysaicalNameTimeStampTarget() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_TIMESTAMP_TARGET,
                Constants.DEFAULT_PROPERTY_PHYSICAL_NAME_TIMESTAMP_TARGET);
    }

    /**
     * Returns a one-row dataset: source_table PEDT008, object_label DATOSBASICOS, target_table
     * T_KSAN_INTERVENTION_CONTRACT and download_date set to the current time. The table name is a
     * literal and does not follow Query's table or schema settings.
     */
    public static Dataset<Row> getCsanDataset() {
        var row = RowFactory.create("PEDT008", "DATOSBASICOS", "T_KSAN_INTERVENTION_CONTRACT",
                Utils.now());

        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    /**
     * Returns wall-clock time at millisecond precision as java.sql.Timestamp, the Java type Spark
     * pairs with TimestampType, and each call gives a new value.
     */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }
}
