package com.rensatec.cbtq.co.jsprk.diat03np0l62.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.Window;
import org.apache.spark.sql.functions;

import static com.rensatec.cbtq.co.jsprk.diat03np0l62.v00.util.Constants.*;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        // Map to keep the datasets computed
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        //Leer y asignar los datasets por Alias a variables//
        Dataset<Row> datasetIncremental = datasetsFromRead.get(SOURCE_ALIAS_PEDT003_INCREMENTAL);

        // Both aliases must be registered, or the map lookup gives null and the union fails.
        Dataset<Row> datasetComplete = datasetsFromRead.get(SOURCE_ALIAS_PEDT003_COMPLETE);

        // Columns are matched by name, not position, so both inputs need the same column names.
        Dataset<Row> unionDelta = datasetIncremental.unionByName(datasetComplete);
        
        // Keep only the most recent record per client and address
        Dataset<Row> finalDataset = unionDelta.withColumn(ROW_NUMBER, functions.row_number()
        	      .over(Window.partitionBy(NUMCLIEN03, NUMDOMIC)
        	      .orderBy(functions.desc(TIMESTAMP03))))
        	      .filter(functions.col(ROW_NUMBER).equalTo(1))
        	      .drop(ROW_NUMBER);
        
        //Insertar el conjunto de datos en el mapa for write//
        datasetsToWrite.put(TARGET_ALIAS_PEDT003_CONSOLIDATE, finalDataset);

        // Return the resulting datasets
        return datasetsToWrite;
    }
}
