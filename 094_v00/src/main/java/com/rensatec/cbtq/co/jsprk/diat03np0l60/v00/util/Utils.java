/*
 * Resolves every configurable name through one shared properties object. Each getter passes a key
 * from Constants together with its default. It also builds the single-row timestamp dataset that
 * the job writes as its checkpoint. Transformer reads that dataset's download_date column on the
 * next run, so the schema and row order here define the file format that round-trips between runs.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l60.v00.util;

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

public class Utils {

    private Utils() {
    }

    /**
     * Created at class initialisation and shared by all static getters.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    public static String getPropertyTargetSegmentIncremental() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_SEGMENT_INCREMENTAL,
                                         Constants.DEFAULT_PHYSICAL_NAME_SEGMENT_INCREMENTAL);
    }

    /**
     * Same key and default as getPropertyTimestampSourcesPhysicalName, so reader and writer always
     * point at the same file.
     */
    public static String getPropertyTimestampPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_TIMESTAMP_SEGMENT,
                                         Constants.DEFAULT_PHYSICAL_NAME_TIMESTAMP_SEGMENT);
    }

    public static String getPropertyTimestampSourcesPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_TIMESTAMP_SEGMENT,
                                         Constants.DEFAULT_PHYSICAL_NAME_TIMESTAMP_SEGMENT);
    }

    /**
     * Consumed by Query to replace the schema placeholder.
     */
    public static String getPropertySegmentSchema() {
        return lrbaProperties.getDefault(Constants.PROPERTY_SCHEMA_DB2, Constants.DEFAULT_SCHEMA_DB2);
    }

    public static String getPropertySegmentSourceAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_SEGMENT_SOURCE_ALIAS,
                                         Constants.DEFAULT_SEGMENT_SOURCE_ALIAS);
    }

    public static String getPropertyDb2ServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_DB2_SERVICE_NAME,
                                         Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    public static String getPropertySegmentTargetAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_SEGMENT_TARGET_ALIAS,
                                         Constants.DEFAULT_SEGMENT_TARGET_ALIAS);
    }

    public static String getPropertyBtsServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME,
                                         Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyTimestampTargetAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_TIMESTAMP_TARGET_ALIAS,
                                         Constants.DEFAULT_TIMESTAMP_TARGET_ALIAS);
    }

    public static String getPropertyTimestampSourcesAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_TIMESTAMP_SOURCES_ALIAS,
                                         Constants.DEFAULT_TIMESTAMP_SOURCES_ALIAS);
    }

    /**
     * Built once at class load; it depends only on Constants, so initialisation order among the
     * statics does not matter.
     */
    private static final StructType SCHEMA_CBTQ = createSchema();

    /**
     * Field order must match the argument order of RowFactory.create in getTimestampDataset,
     * because rows are matched to fields by position.
     */
    private static StructType createSchema() {
        return DataTypes.createStructType(new StructField[] {
            createField(Constants.SOURCE_TABLE, DataTypes.StringType),
            createField(Constants.OBJECT_LABEL, DataTypes.StringType),
            createField(Constants.TARGET_TABLE, DataTypes.StringType),
            createField(Constants.DOWNLOAD_DATE, DataTypes.TimestampType)
        });
    }

    /**
     * All fields are non-nullable, so any null value in the row breaks this schema.
     */
    private static StructField createField(String name, DataType type) {
        return DataTypes.createStructField(name, type, false);
    }

    /**
     * Produces one row, for example ("PMDT022", "CUSTOMERSEGMENTATIONS",
     * "T_KBTQ_CUSTOMER_SEGMENTATIONS", current time).
     */
    public static Dataset<Row> getTimestampDataset() {
        Row row = RowFactory.create(
            Constants.TABLE_PMDT022,
            Constants.OBJECT_LABEL_SEGMENT,
            Constants.TARGET_TABLE_SEGMENT,
            now());

        // Wraps a one-element list in the fixed four-column schema.
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    /**
     * JVM wall-clock time in milliseconds. It is captured when transform builds its result, not
     * when the datasets are written.
     */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

}
