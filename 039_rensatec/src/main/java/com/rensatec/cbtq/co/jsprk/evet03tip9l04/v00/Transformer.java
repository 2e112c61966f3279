/*
 * Keeps only the source rows whose indicator column equals one fixed value and projects them to
 * two columns. The result is stored under the target alias in the same map it received.
 */
package com.rensatec.cbtq.co.jsprk.evet03tip9l04.v00;

import static org.apache.spark.sql.functions.col;

import com.rensatec.cbtq.co.jsprk.evet03tip9l04.v00.util.Constants;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> data) {

        // If the source alias is absent, get returns null and the filter call throws; rows with a
        // null indicator never pass equalTo.
        final Dataset<Row> finalData = data.get(Constants.SOURCE_ALIAS_CUSTOMER_INDICATORS_DATA)
                                        .filter(col(Constants.INDICATOR_NAME).equalTo(Constants.BRICKELL_INDICATOR))
                                        .select(
                                                col(Constants.INDICATOR_NAME),
                                                col(Constants.CUSTOMER_ID));

        // Writes into the caller's map, so that map must be mutable.
        data.put(Constants.TARGET_ALIAS_DELETE_CUSTOMER_INDICATORS, finalData);

        return data;
    }
}
