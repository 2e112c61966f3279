/*
 * Maps the dataset read from the JDBC source onto the target alias without changing any row, so
 * the job writes the query result as it was read.
 */
package com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.SOURCE_ALIAS_CUSTOMER_INDICATORS_DATA;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.TARGET_ALIAS_DATOS_CUSTOMER_INDICATORS;

public class Transformer implements Transform{
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> sources) {

        Dataset<Row> finalData = sources.get(SOURCE_ALIAS_CUSTOMER_INDICATORS_DATA);
        // Adds a key to the incoming map rather than building a new one, so the source alias stays
        // present alongside the target alias.
        sources.put(TARGET_ALIAS_DATOS_CUSTOMER_INDICATORS, finalData);

        return sources;
    }
}
