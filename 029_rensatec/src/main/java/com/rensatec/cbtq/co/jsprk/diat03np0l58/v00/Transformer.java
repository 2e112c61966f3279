/*
 * Returns the input map with one more entry: the dataset read under the source alias, now also
 * under the target alias, so both entries refer to the same unchanged dataset.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l58.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l58.v00.util.Constants.SOURCE_ALIAS_RENAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l58.v00.util.Constants.TARGET_ALIAS_RENAME;

public class Transformer implements Transform{
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> sources) {

        Dataset<Row> finalData = sources.get(SOURCE_ALIAS_RENAME);
        sources.put(TARGET_ALIAS_RENAME, finalData);

        return sources;
    }
}
