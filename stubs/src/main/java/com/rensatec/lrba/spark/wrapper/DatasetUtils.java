/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.wrapper;

import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Encoder;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SparkSession;
import org.apache.spark.sql.types.StructType;

/**
 * Builds and releases datasets on the running Spark session.
 */
public class DatasetUtils<T> {

    public Dataset<Row> createDataFrame(List<Row> rows, StructType schema) {
        return SparkSession.active().createDataFrame(rows, schema);
    }

    public Dataset<T> createDataset(List<T> data, Encoder<T> encoder) {
        return SparkSession.active().createDataset(data, encoder);
    }

    /** Drops the dataset's cached blocks, waiting for that when blocking, and returns it. */
    public Dataset<T> unpersistDataset(Dataset<T> dataset, boolean blocking) {
        return dataset.unpersist(blocking);
    }
}
