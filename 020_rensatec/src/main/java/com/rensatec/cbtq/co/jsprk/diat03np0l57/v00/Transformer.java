package com.rensatec.cbtq.co.jsprk.diat03np0l57.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l57.v00.util.Constants;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.Window;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.desc;
import static org.apache.spark.sql.functions.row_number;

public class Transformer implements Transform {
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        Dataset<Row> datasetIncremental = datasetsFromRead.get(Constants.SOURCE_ALIAS_PEDT002_INCREMENTAL);
        Dataset<Row> datasetComplete = datasetsFromRead.get(Constants.SOURCE_ALIAS_PEDT002_COMPLETE);

        // Columns are matched by name, not position. If either alias was not registered, get
        // returns null here and this call fails.
        Dataset<Row> unionDelta = datasetIncremental.unionByName(datasetComplete);

        // Keep only the most recent record per client
        Dataset<Row> finalDataset = unionDelta.withColumn(Constants.ROW_NUMBER,
                        row_number().over(Window.partitionBy(Constants.NUMCLIEN).orderBy(desc(Constants.PEHSTAMP))))
                .filter(col(Constants.ROW_NUMBER).equalTo(1))
                .drop(Constants.ROW_NUMBER);

        // The helper column is already dropped, so the output keeps the input schema. Ties on
        // PEHSTAMP leave the surviving row undefined. Rows with null NUMCLIEN share one
        // partition and collapse to one row.
        datasetsToWrite.put(Constants.TARGET_ALIAS_PEDT002_CONSOLIDATE, finalDataset);

        return datasetsToWrite;
    }
}
