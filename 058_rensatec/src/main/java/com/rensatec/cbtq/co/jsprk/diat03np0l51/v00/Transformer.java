/*
 * Keeps only the DB2 rows whose TIMESTAMP column is at or after the download_date stored in the
 * timestamp file. It returns them under the target alias. The cutoff is first brought to the
 * driver as a single value, then used as a constant in the row filter.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l51.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l51.v00.util.Constants;
import com.rensatec.lrba.spark.transformers.Transform;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

public class Transformer implements Transform {
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        // Keys of this map must match the target aliases registered by the builder.
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // Source 2: timestampYesterday Dataset
        final Dataset<Row> datasetTimestp = datasetsFromRead.get(Constants.PROPERTY_TIMESTAMP_YESTERDAY_ALIAS);

        // Keep a single row and read its download date
        final ReduceFunction<Row> reduceFunction = (ReduceFunction<Row> & Serializable)(x, y) -> x;
        // The reduce keeps one row; if the file holds several, which one survives is not fixed.
        // getTimestamp(0) needs download_date to be a timestamp column.
        Timestamp timestampBTS = datasetTimestp.select(datasetTimestp.col(Constants.TIMESTAMP_YESTERDAY))
                .reduce(reduceFunction)
                .getTimestamp(0);

        // Source 1: pedtmarHostIncremental Dataset
        Dataset<Row> datasetMarData = datasetsFromRead.get(Constants.PROPERTY_PEDTMAR_INCRE_ALIAS_SOURCE);

        // geq keeps rows equal to the cutoff too; rows with a null TIMESTAMP fail the comparison
        // and are dropped.
        datasetMarData = datasetMarData.filter(functions.col(Constants.TMAR_TIMESTAMP).geq(timestampBTS));
        datasetsToWrite.put(Constants.PROPERTY_PEDTMAR_INCRE_ALIAS_TARGET, datasetMarData);
        return datasetsToWrite;
    }
}
