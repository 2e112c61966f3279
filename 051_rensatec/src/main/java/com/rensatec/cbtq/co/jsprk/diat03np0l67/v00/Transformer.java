/*
 * Keeps the PEDT094 rows whose NUMCLIEN also appears in PEDT001 and returns them under the join
 * target alias. Both inputs are looked up by their configured source aliases, and the result goes
 * into the instance map datasetsToWrite.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l67.v00;

import static com.rensatec.cbtq.co.jsprk.diat03np0l67.v00.util.Constants.*;
import static com.rensatec.cbtq.co.jsprk.diat03np0l67.v00.util.Utils.*;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

/**
 * In this class there are the definitions of the different transformations exposed through transform()
 */
public class Transformer implements Transform {

    /**
     * Kept on the instance, so repeated transform calls reuse it, and each call overwrites the
     * join target entry.
     */
    Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        Dataset<Row> pedt001Dataset = datasetsFromRead.get(
                getPropertyPEDT001SourceAlias());
        Dataset<Row> pedt094Dataset = datasetsFromRead.get(
                getPropertyPEDT094SourceAlias());

        // Only the key column is kept, under a new name. After the join no column name is
        // ambiguous, and none of PEDT001's other columns are added.
        pedt001Dataset = pedt001Dataset.select(pedt001Dataset.col(NUMCLIEN).alias(NUMCLIEN01));

        // The inner join keeps PEDT094 rows with a matching key, and null keys never match.
        // Dropping NUMCLIEN01 leaves exactly PEDT094's columns. Example: keys 1 and 2 in PEDT094
        // and 2, 2 in PEDT001 give two copies of the key-2 row and none for key 1.
        pedt094Dataset = pedt094Dataset.join(pedt001Dataset, pedt094Dataset.col(NUMCLIEN).equalTo(pedt001Dataset.col(NUMCLIEN01)), INNER_JOIN).drop(NUMCLIEN01);

        datasetsToWrite.put(getPropertyJoinTargetAlias(), pedt094Dataset);
        return datasetsToWrite;
    }
}
