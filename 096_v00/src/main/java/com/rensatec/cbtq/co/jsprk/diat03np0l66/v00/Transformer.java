/*
 * Turns raw nationality rows into an incremental extract. It takes the stored download time, keeps
 * only the rows modified after it, and adds a new one-row timestamp dataset for the next run.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l66.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l66.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l66.v00.util.Constants.DOWNLOAD_DATE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l66.v00.util.Constants.PEDT094_TIMESTAMP_COLUMN;
import static org.apache.spark.sql.functions.col;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        //Read timestamp
        Dataset<Row> datasetBTSTimestamp = datasetsFromRead.get(Utils.getPropertyTimestampSourceAlias());

        // The reduce keeps a single download_date value; with a one-row file that is the stored
        // row. An empty file makes the reduce fail.
        Timestamp timestampBTS = datasetBTSTimestamp
                .select(datasetBTSTimestamp.col(DOWNLOAD_DATE))
                .reduce((ReduceFunction<Row>) (row1, row2) -> row1)
                .getTimestamp(0);

        //Read datasetNationalities
        Dataset<Row> datasetNationalities = datasetsFromRead.get(Utils.getPropertyNationalitiesSourceAlias());

        // The helper column rebuilds a timestamp from FEULMOD and HORULMOD. A row whose text
        // parses to null gets a null comparison from gt and is dropped. The column is then removed
        // so the output keeps only the queried columns.
        Dataset<Row> filteredNationalities = datasetNationalities
                        .withColumn(PEDT094_TIMESTAMP_COLUMN, Utils.getTimestampPEDT94())
                        .filter(col(PEDT094_TIMESTAMP_COLUMN).gt(timestampBTS))
                        .drop(PEDT094_TIMESTAMP_COLUMN);

        datasetsToWrite.put(Utils.getPropertyNationalitiesTargetAlias(), filteredNationalities);
        // The new timestamp row holds the current time, and it goes to the same file this job
        // reads on its next run.
        datasetsToWrite.put(Utils.getPropertyTimestampTargetAlias(), Utils.getTimestampDataset());

        return datasetsToWrite;
    }

}
