/*
 * Passes the source dataset on unchanged under the target alias. It adds the new entry to the map
 * it received and returns that same map, so the source alias stays in the result too.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l49.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l49.v00.model.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> sources) {

        Dataset<Row> finalData = sources.get(Utils.getPropertyCygSourceAlias());
        sources.put(Utils.getPropertyCygTargetAlias(), finalData);

        return sources;
    }
}
