/*
 * Passes the dataset read under the source alias on to the target alias, after converting its
 * FENACIMI_FW03 column from text to a date using the configured pattern.
 */
package com.rensatec.cbtq.co.jsprk.diat03rpdl05.v00;

import com.rensatec.cbtq.co.jsprk.diat03rpdl05.v00.utils.Constants;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

public class Transformer implements Transform {

    /**
     * Hands the PEEC0072 records on to the Parquet target, with the birth date typed as a date.
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        Dataset<Row> dataset = datasetsFromRead.get(Constants.SOURCE_ALIAS);
        // withColumn with an existing column name replaces that column in place, so its position
        // and the other columns stay unchanged.
        dataset = dataset.withColumn(Constants.FENACIMI_FW03,
                functions.to_date(functions.col(Constants.FENACIMI_FW03), Constants.FORMATO_FECHA));

        datasetsToWrite.put(Constants.TARGET_ALIAS, dataset);
        return datasetsToWrite;
    }
}
