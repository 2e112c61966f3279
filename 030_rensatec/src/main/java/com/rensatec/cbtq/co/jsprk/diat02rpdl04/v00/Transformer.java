/*
 * Passes the dataset read under ALIAS011 on unchanged under RESULT_PEDT011_ALIAS. It does this by
 * putting it into the input map itself and returning that map, so every source alias also stays in
 * the result.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl04.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat02rpdl04.v00.util.Constants.ALIAS011;
import static com.rensatec.cbtq.co.jsprk.diat02rpdl04.v00.util.Constants.RESULT_PEDT011_ALIAS;

public class Transformer implements Transform{
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> sources) {

        Dataset<Row> finalData = sources.get(ALIAS011);
        sources.put(RESULT_PEDT011_ALIAS, finalData);

        return sources;
    }
}
