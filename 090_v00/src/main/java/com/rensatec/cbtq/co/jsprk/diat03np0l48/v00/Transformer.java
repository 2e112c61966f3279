/*
 * Cuts the PEDT002 read down to the changes since the last run. It takes the download_date value
 * from the timestamp file and keeps the source rows whose PEHSTAMP is at or after it. It returns
 * three datasets keyed by the target aliases, one of them a fresh one-row timestamp for the next
 * run.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l48.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l48.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l48.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

/**
 * The type Transformer.
 */
public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        final Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        Dataset<Row> datasetTimestpW1BD = datasetsFromRead.get(Constants.BTS_SOURCE_TIMESTAMP_ALIAS);
        Dataset<Row> timestampYesterday = datasetTimestpW1BD.select(datasetTimestpW1BD.col(Constants.TIMESTAMP_YESTERDAY));
        // reduce keeps a single row, and which one wins among several is not fixed by the code. An
        // empty timestamp file makes this step fail.
        Timestamp timestampBTS = datasetTimestpW1BD
                .select(datasetTimestpW1BD.col(Constants.TIMESTAMP_YESTERDAY))
                .reduce((ReduceFunction<Row>) (row1, row2) -> row1)
                .getTimestamp(0);

        // geq is inclusive, so a row stamped exactly at the stored time is written again.
        Dataset<Row> datasetCLCData = datasetsFromRead.get(Constants.PROPERTY_PEDT002_INCRE_ALIAS_SOURCE)
                .filter(functions.col(Constants.PEHSTAMP).geq(timestampBTS));

        datasetsToWrite.put(Constants.PROPERTY_TIMESTAMP_YESTERDAY_ALIAS_TARGET, timestampYesterday);
        datasetsToWrite.put(Constants.PROPERTY_PEDT002_INCRE_ALIAS_TARGET, datasetCLCData);
        datasetsToWrite.put(Constants.PROPERTY_PEDT002_TIMESTAMP_ALIAS_TARGET, Utils.getCBTQPersonRelations());

        return datasetsToWrite;
    }
}
