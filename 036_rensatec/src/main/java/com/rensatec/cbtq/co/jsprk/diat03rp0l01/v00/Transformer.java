/*
 * Passes the dataset read under PBGD3040_IN_ALIAS on unchanged under RESULT_TARGET_ALIAS, in a new
 * map, so only that dataset is handed on for writing.
 */
package com.rensatec.cbtq.co.jsprk.diat03rp0l01.v00;

import static com.rensatec.cbtq.co.jsprk.diat03rp0l01.v00.util.Constants.*;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {

    /**
     * Hands the PBGD3040 records on to the Parquet target as they were read.
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
        // If PBGD3040_IN_ALIAS is missing, get returns null and the HashMap stores that null under
        // the target alias.
        datasetsToWrite.put(RESULT_TARGET_ALIAS, datasetsFromRead.get(PBGD3040_IN_ALIAS));
        return datasetsToWrite;
    }
}
