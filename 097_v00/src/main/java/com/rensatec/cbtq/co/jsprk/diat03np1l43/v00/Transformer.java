/*
 * Reads the stored download date and keeps only the database rows whose T053_PEHSTAMP is at or
 * after it. It then emits those rows together with a new one-row control dataset stamped with the
 * current time.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l43.v00;

import com.rensatec.cbtq.co.jsprk.diat03np1l43.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np1l43.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

public class Transformer implements Transform {

    /**
     * {@inheritDoc}
     *
     * Método para indicar la logica del Proceso de extracccion PEDT053
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
        Dataset<Row> datasetTimestpW1BD = datasetsFromRead.get(Constants.BTS_SOURCE_TIMESTAMP_ALIAS);

        // Reducing with (x,y)->x keeps one row's download_date; when there are several rows, which
        // one survives is not fixed, and an empty file makes reduce throw.
        Timestamp timestampBTS = datasetTimestpW1BD
                .select(datasetTimestpW1BD.col(Constants.TIMESTAMP_YESTERDAY)).reduce((ReduceFunction<Row>) (x,y) -> x).getTimestamp(
                        0);

        // geq keeps rows equal to the stored timestamp; the SQL has already dropped rows older
        // than 36 hours before the query was built.
        Dataset<Row> datasetCLCData = datasetsFromRead.get(Constants.PROPERTY_SOURCE_PEDT053_INCRE_ALIAS)
                .filter(functions.col(Constants.T053_TIMESTAMP).geq(timestampBTS));
        datasetsToWrite.put(Constants.PROPERTY_TARGET_PEDT053_INCRE_ALIAS, datasetCLCData);
        datasetsToWrite.put(Constants.PROPERTY_TARGET_PEDT053_TIMESTAMP_ALIAS, Utils.getCBTQDatasetCollectives());
        return datasetsToWrite;
    }
}
