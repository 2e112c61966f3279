/*
 * Reads the job's configuration through one shared LRBAProperties instance, with each getter
 * returning the property value or its default from Constants. It also builds the one-row dataset
 * that records the load: three fixed labels plus the current time, under a fixed four-field
 * schema. SCHEMA_CBTQ is built once at class initialisation and reused by every
 * getTimestampDataset call.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l38.v00.model;

import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.sql.Timestamp;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

/**
 * <b> Utils </b>
 * la clase contiene funciones globales para todo el job, y un metodo que genera el dataset de timestamp de la carga.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Shared by every getter below; each getter queries it again on each call rather than caching
     * the answer.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    public static String getPropertyPerSchema() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_SCHEMA_DB2, Constants.DEFAULT_SCHEMA_DB2);
    }

    public static String getPropertyPerSourceAlias() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_PER_SOURCE_ALIAS, Constants.DEFAULT_PER_SOURCE_ALIAS);
    }

    public static String getPropertyDb2ServiceName() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_DB2_SERVICE_NAME, Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    public static String getPropertyPerTargetAlias() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_PER_TARGET_ALIAS, Constants.DEFAULT_PER_TARGET_ALIAS);
    }

    public static String getPropertyPerTargetPhysicalName() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_PER_TARGET_PHYSICAL_NAME, Constants.DEFAULT_PER_TARGET_PHYSICAL_NAME);
    }

    public static String getPropertyBtsServiceName() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyTimestampTargetAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_TIMESTAMP_TARGET_ALIAS,
                Constants.DEFAULT_TIMESTAMP_TARGET_ALIAS);
    }

    public static String getPropertyTimestampPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_TIMESTAMP_TARGET_PHYSICAL_NAME,
                Constants.DEFAULT_TIMESTAMP_TARGET_PHYSICAL_NAME);
    }

    private static final StructType SCHEMA_CBTQ = createSchema();

    private static StructType createSchema() {
        return DataTypes.createStructType(
                new StructField[]{
                        createField(Constants.SOURCE_TABLE, DataTypes.StringType),
                        createField(Constants.OBJECT_LABEL, DataTypes.StringType),
                        createField(Constants.TARGET_TABLE, DataTypes.StringType),
                        createField(Constants.DOWNLOAD_DATE, DataTypes.TimestampType)
                }
        );
    }

    private static StructField createField(String name, DataType dataType) {
        // Each field is created with nullable set to false, so none of the four row values may be
        // null under this schema.
        return DataTypes.createStructField(name, dataType, false);
    }

    public static Dataset<Row> getTimestampDataset() {
        // Values follow the schema field order: source table, object label, target table, then
        // download time; reordering either side misaligns names and values.
        Row row = RowFactory.create(
                Constants.SOURCE_TABLE_DB2,
                Constants.OBJECT_LABEL_KBTQ,
                Constants.TARGET_TABLE_KBTQ,
                now()
        );

        // Wraps the single row in a list and pairs it with the shared schema, giving a new one-row
        // dataset with a fresh timestamp on each call.
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    /**
     * Wall-clock time in milliseconds at the call, so the dataset records when it was built rather
     * than when the job started.
     */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }
}
