package com.rensatec.cbtq.co.jsprk.semt03np1l50.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l50.v00.model.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

/**
 * The class transform function has as parameter a map of alias with their respective datasets read from the
 * data sources registered in {@link JobSemt03np1l50Builder#registerSources()}. The datasets to write
 * must be registered in the map returned by the method.
 */
public class Transformer implements Transform {

    /**
     * Hands on every row of the PEDT005 source.
     * @param datasetsFromRead Type Map<String, Dataset<Row>> map of datasets by entity
     * @return Type Map<String, Dataset<Row>> map of datasets by entity.
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        datasetsToWrite.put(Utils.getProperty005TargetAlias(), datasetsFromRead.get(Utils.getProperty005SourceAlias()));

        return datasetsToWrite;
    }
}
