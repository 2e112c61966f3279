package com.rensatec.cbtq.co.jsprk.db2tobtsid.v00;

import com.rensatec.cbtq.co.jsprk.db2tobtsid.v00.model.RowData;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Encoder;
import org.apache.spark.sql.Encoders;
import org.apache.spark.sql.Row;

/**
 * Puts the rows of the DB2 query through the RowData bean and hands them on under the target
 * alias.
 */
public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
        // The bean encoder makes one column per getter and setter pair of RowData.
        Encoder<RowData> rowDataEncoder = Encoders.bean(RowData.class);
        Dataset<RowData> rowDataDataset = datasetsFromRead.get(JobDb2ToBtsIdBuilder.getPropertySourceAlias()).as(rowDataEncoder);

        datasetsToWrite.put(JobDb2ToBtsIdBuilder.getPropertyTargetAlias(), rowDataDataset.toDF());

        return datasetsToWrite;
    }
}
