/*
 * Passes the PEDT00B dataset through unchanged by also storing it under the target alias.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l62.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.semt03np1l62.v00.util.Constants.PROPERTY_PEDT00B_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l62.v00.util.Constants.PROPERTY_PEDT00B_TARGET_ALIAS;

public class Transformer implements Transform{
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> sources) {

        Dataset<Row> finalData = sources.get(PROPERTY_PEDT00B_SOURCE_ALIAS);
        // Writes into the caller's map and returns that same map. The source alias entry therefore
        // stays in the result beside the target alias.
        sources.put(PROPERTY_PEDT00B_TARGET_ALIAS, finalData);

        return sources;
    }
}
