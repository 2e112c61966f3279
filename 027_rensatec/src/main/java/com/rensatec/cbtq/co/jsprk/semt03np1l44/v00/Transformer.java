/*
 * Maps the read datasets to two outputs. The DB2 extract read under the source alias is passed on
 * under the target alias, and a dataset from Utils is added under the timestamp alias. The builder
 * test expects that dataset to hold one control row whose download date is close to the run time.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l44.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.*;

/**
 * Hands the complete DB2 extract on and emits a fresh one-row timestamp record alongside it.
 */
public class Transformer implements Transform {

    /**
     * Builds a new map rather than reusing the input, so only these two aliases are returned for
     * writing.
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        final Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // The extract is handed on as read, with no filter or renaming.
        datasetsToWrite.put(PROPERTY_PEDT007_COMP_ALIAS_TARGET, datasetsFromRead.get(PROPERTY_PEDT007_ALIAS_SOURCE));
        // The builder test expects a single row naming PEDT007 as source_table.
        datasetsToWrite.put(PROPERTY_TARGET_PEDT007_TIMESTAMP_ALIAS, Utils.getCBTQDatasetBusinessGroup());
        return datasetsToWrite;
    }
}
