/*
 * Keeps only the segment rows whose TIMESTAM is at or after the download_date stored by the
 * previous run. Then it pairs them with a fresh one-row timestamp dataset that the next run will
 * read. The timestamp must be extracted first because it is a constant in the segment filter.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l60.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l60.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l60.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

/**
 * Class where data is transformed
 */
public class Transformer implements Transform {
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // Looked up by alias, so a mismatch with the builder's source alias yields null and fails
        // in getTimestamp.
        Dataset<Row> datasetTimestamp = datasetsFromRead.get(Utils.getPropertyTimestampSourcesAlias());
        Timestamp timestampYesterday = getTimestamp(datasetTimestamp);

        Dataset<Row> datasetSegment = getFilterSegment(datasetsFromRead, timestampYesterday);

        datasetsToWrite.put(Utils.getPropertySegmentTargetAlias(), datasetSegment);
        // A new timestamp built now replaces the stored one, moving the next run's lower bound
        // forward.
        datasetsToWrite.put(Utils.getPropertyTimestampTargetAlias(), Utils.getTimestampDataset());

        return datasetsToWrite;
    }

    /**
     * reduce keeps the left operand, so a single-row file returns its value; an empty dataset
     * makes reduce throw.
     */
    private static Timestamp getTimestamp(Dataset<Row> datasetTimestamp) {
        // timestampYesterday recibe el download_date de la primera fila
        return ((Row)datasetTimestamp.select(datasetTimestamp.col(Constants.TIMESTAMP_YESTERDAY))
                        .reduce((ReduceFunction<Row> & Serializable)(first, second) -> first)).getTimestamp(0);
    }

    private static Dataset<Row> getFilterSegment(Map<String, Dataset<Row>> datasetsFromRead, Timestamp timestampYesterday) {
        // geq keeps rows equal to the bound, and rows with a null TIMESTAM compare as null and are
        // dropped.
        return datasetsFromRead.get(Utils.getPropertySegmentSourceAlias()).filter(functions.col(Constants.TIMESTAM).geq(timestampYesterday));
    }
}
