/*
 * Re-publishes the source dataset under the target alias by adding it to the incoming map and
 * returning that same map.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l35.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l35.v00.util.Constants.PROPERTY_INCREPLETE_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l35.v00.util.Constants.PROPERTY_RENAME_INCREPLETE_TARGET_ALIAS;

public class Transformer implements Transform{
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> sources) {

        Dataset<Row> finalData = sources.get(PROPERTY_INCREPLETE_SOURCE_ALIAS);
        // This mutates the caller's map, so the map must be modifiable. The source entry stays as
        // well, so the dataset sits under both aliases.
        sources.put(PROPERTY_RENAME_INCREPLETE_TARGET_ALIAS, finalData);

        return sources;
    }
}
