/*
 * Turns the two source datasets into the two target datasets. It reads one download_date value
 * from the timestamp source and keeps only the PER rows whose PER_TIMESTAMP is at or after it. It
 * pairs them with a one-row dataset stamped with the current time, which is what the next run
 * reads as its cut-off.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l38.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model.Constants.PER_TIMESTAMP;
import static com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model.Constants.TIMESTAMP_YESTERDAY;
import static com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model.Utils.getPropertyPerSourceAlias;
import static com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model.Utils.getPropertyPerTargetAlias;
import static com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model.Utils.getPropertyTimestampSourcesAlias;
import static com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model.Utils.getPropertyTimestampTargetAlias;
import static com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model.Utils.getTimestampDataset;
import static org.apache.spark.sql.functions.col;

public class Transformer implements Transform {
    /**
     * Method that receives the sources and the implementation of this must return the map of targets.
     *
     * @param datasetsFromRead the sources needed
     * @return the targets created
     */

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // The key is the alias given to the Parquet source in JobDiat03np0l38Builder.
        Dataset<Row> datasetTimestamp = datasetsFromRead.get(getPropertyTimestampSourcesAlias());

        // The reducer keeps one row and drops the other, so with several rows any single
        // download_date may be chosen. An empty file leaves nothing to reduce, and the call fails.
        final Timestamp timestampYesterday = datasetTimestamp
                .select(datasetTimestamp.col(TIMESTAMP_YESTERDAY))
                .reduce((ReduceFunction<Row>) (row1, row2) -> row1).getTimestamp(0);

        // geq includes rows equal to the cut-off, so a row stamped exactly at the previous run's
        // time is written again. Rows with a null PER_TIMESTAMP compare as null and are filtered
        // out.
        final Dataset<Row> dataSetPer = datasetsFromRead.get(getPropertyPerSourceAlias())
                .filter(col(PER_TIMESTAMP).geq(timestampYesterday));

        datasetsToWrite.put(getPropertyPerTargetAlias(), dataSetPer);
        // The new timestamp comes from now() when this method runs, not from the PER data.
        datasetsToWrite.put(getPropertyTimestampTargetAlias(),getTimestampDataset());
        return datasetsToWrite;
    }
}
