/*
 * Reads a stored download timestamp from the BTS source. It then keeps only the PEDT007 rows
 * stamped at or after that timestamp and writes them under the incremental alias, along with a new
 * one-row record stamped with the current time. Both source aliases must be present in the input
 * map.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l44.v00;

import com.rensatec.cbtq.co.jsprk.diat03np1l44.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np1l44.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np1l44.v00.util.Constants.*;
import static org.apache.spark.sql.functions.col;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        final Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        final Dataset<Row> datasetTimestpW1BD = datasetsFromRead.get(BTS_SOURCE_TIMESTAMP_ALIAS);

        // reduce keeps the first value it meets, so with several rows the timestamp taken depends
        // on partition order. Spark's reduce fails on an empty dataset.
        final Timestamp timestampBTS =
                datasetTimestpW1BD.select(datasetTimestpW1BD.col(Constants.TIMESTAMP_YESTERDAY))
                                  .reduce((ReduceFunction<Row>) (v1, v2) -> v1)
                                  .getTimestamp(0);

        // geq keeps rows whose PEHSTAMP equals the stored timestamp. These rows have already
        // passed the query's strict 36-hour cut-off.
        final Dataset<Row> datasetCLCData = datasetsFromRead
        .get(PROPERTY_SOURCE_PEDT007_INCRE_ALIAS)
        .filter(col(T007_TIMESTAMP).geq(timestampBTS));


                    datasetsToWrite.put(PROPERTY_TARGET_PEDT007_INCRE_ALIAS, datasetCLCData);
                    // This record is built fresh on every run; its download_date is the time of
                    // this call.
                    datasetsToWrite.put(PROPERTY_TARGET_PEDT007_TIMESTAMP_ALIAS, Utils.getCBTQDatasetBusinessGroup());
                    return datasetsToWrite;
                }
            }
