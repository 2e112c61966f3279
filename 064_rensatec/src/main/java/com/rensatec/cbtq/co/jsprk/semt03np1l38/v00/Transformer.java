package com.rensatec.cbtq.co.jsprk.semt03np1l38.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.semt03np1l38.v00.model.Utils.getPropertyPerSourceAlias;
import static com.rensatec.cbtq.co.jsprk.semt03np1l38.v00.model.Utils.getPropertyPerTargetAlias;
import static com.rensatec.cbtq.co.jsprk.semt03np1l38.v00.model.Utils.getPropertyTimestampTargetAlias;
import static com.rensatec.cbtq.co.jsprk.semt03np1l38.v00.model.Utils.getTimestampDataset;

public class Transformer implements Transform {
    /**
     * Method that receives the sources and the implementation of this must return the map of targets.
     *
     * @param datasetsFromRead the sources needed
     * @return the targets created
     */

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        datasetsToWrite.put(getPropertyPerTargetAlias(), datasetsFromRead.get(getPropertyPerSourceAlias()));
        datasetsToWrite.put(getPropertyTimestampTargetAlias(), getTimestampDataset());
        return datasetsToWrite;
    }
}
