package com.rensatec.cbtq.co.jsprk.diat03np0l50.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l50.v00.model.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l50.v00.model.Utils;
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
 * The class transform function has as parameter a map of alias with their respective datasets read from the
 * data sources registered in {@link JobDiat03np0l50Builder#registerSources()}. The datasets to write
 * must be registered in the map returned by the method.
 */
public class Transformer implements Transform {

    /**
     * Keeps the rows of the PEDT005 source whose PEHSTAMP is at or after the timestamp read from the timestamp source.
     * @param datasetsFromRead Type Map<String, Dataset<Row>> map of datasets by entity
     * @return Type Map<String, Dataset<Row>> map of datasets by entity.
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();


        // get returns null if the alias differs from the registered one, and select then throws.
        // Spark's reduce throws on an empty dataset, so the timestamp file must hold at least one
        // row. Keeping v1 gives no fixed choice among several rows. A null download_date makes the
        // filter below drop every row.
        Dataset<Row> datasetTimestamp = datasetsFromRead.get(Utils.getPropertyTimestampSourcesAlias());


        // Takes the download date of the first row kept by the reduction
        Timestamp timestampYesterday = datasetTimestamp
                .select(datasetTimestamp.col(Constants.TIMESTAMP_YESTERDAY))
                .reduce((ReduceFunction<Row> & Serializable) (v1, v2) -> v1
                ).getTimestamp(0);




        // geq keeps rows equal to the timestamp. Rows with a null PEHSTAMP never pass.
        Dataset<Row> dataset005 = datasetsFromRead
                .get(Utils.getProperty005SourceAlias())
                .filter(functions.col(Constants.PEHSTAMP).geq(timestampYesterday));

        // The key must be the registered target alias, or the dataset is not written.
        datasetsToWrite.put(Utils.getProperty005TargetAlias(), dataset005);

        return datasetsToWrite;
    }



}
