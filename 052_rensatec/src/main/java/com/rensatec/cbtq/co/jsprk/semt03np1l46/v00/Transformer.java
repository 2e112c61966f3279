/*
 * Joins the client numbers of one source against a relations source twice, once on the main client
 * column and once on the related client column, and writes the union of both joins under the
 * target alias.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l46.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.semt03np1l46.v00.util.Constants.*;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        Map<String,Dataset<Row>> datasetsToWrite = new HashMap<>();

        // Renaming to T01_NUMCLIEN keeps the key apart from the other source's NUMCLIEN, so the
        // join condition and the result columns are unambiguous.
        Dataset<Row> datasetPedt001=datasetsFromRead.get(PROPERTY_SOURCE_PEDT001_ALIAS).withColumnRenamed(NUMCLIEN,T01_NUMCLIEN).select(T01_NUMCLIEN) ;
        Dataset<Row> datasetPedt007 = datasetsFromRead.get(PROPERTY_SOURCE_PEDT007_ALIAS);
        // Relations where the client appears either as the main client or as the related client
        Dataset<Row> datasetJoinT01T07Num = datasetPedt001.join(datasetPedt007, datasetPedt001.col(T01_NUMCLIEN).equalTo(datasetPedt007.col(NUMCLIEN)));
        Dataset<Row> datasetJoinT01T07NumRel = datasetPedt001.join(datasetPedt007, datasetPedt001.col(T01_NUMCLIEN).equalTo(datasetPedt007.col(NUMCLIEN_REL)));
        // union matches columns by position; both joins yield the same schema, and a row matching
        // on both columns appears twice.
        Dataset<Row> dataJoin = datasetJoinT01T07Num.union(datasetJoinT01T07NumRel);
        datasetsToWrite.put(PROPERTY_TARGET_JOIN_PEDT001_PEDT007_COMPLE_ALIAS,dataJoin);

        return datasetsToWrite;
    }
}
