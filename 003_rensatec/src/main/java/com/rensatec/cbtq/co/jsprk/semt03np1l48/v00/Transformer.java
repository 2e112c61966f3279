/*
 * Passes the source dataset through unchanged under the target alias. It adds a second output from
 * Utils.getCBTQPersonRelations, which takes no input from the read datasets.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l48.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l48.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l48.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

/**
 * The type Transformer.
 */
public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        // This is a fresh map, so only the two entries put below are written. Other read datasets
        // are not passed on.
        final Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        datasetsToWrite.put(Constants.PROPERTY_PEDT002_COMP_ALIAS_TARGET, datasetsFromRead.get(Constants.PROPERTY_PEDT002_ALIAS_SOURCE));
        datasetsToWrite.put(Constants.PROPERTY_PEDT002_TIMESTAMP_ALIAS_TARGET, Utils.getCBTQPersonRelations());

        return datasetsToWrite;
    }
}
