/*
 * Publishes the dataset found under the source alias under the target alias as well, unchanged,
 * and returns the same map it received.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l30.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l30.v00.util.Constants.PROPERTY_SOURCE_PEDTCOL_INCRE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l30.v00.util.Constants.PROPERTY_TARGET_PEDTCOL_INCRE_ALIAS;

public class Transformer implements Transform{
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> sources) {

        Dataset<Row> finalData = sources.get(PROPERTY_SOURCE_PEDTCOL_INCRE_ALIAS);
        // Writes into the caller's map, so that map must accept put; both aliases then refer to
        // one Dataset object.
        sources.put(PROPERTY_TARGET_PEDTCOL_INCRE_ALIAS, finalData);

        return sources;
    }
}
