/*
 * Passes the rows loaded by the JDBC source through unchanged: the dataset under the source alias
 * is also stored under the target alias, so the Parquet target writes those rows.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l28.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l28.v00.util.Constants;
import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Transformer implements Transform {

    private static final Logger LOGGER = LoggerFactory.getLogger(Transformer.class);
    private LRBAProperties lrbaProperties = new LRBAProperties();

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> dfs) {
        LOGGER.info("===================Entry to Transform===============================");

        String aliasSource = lrbaProperties.getDefault(Constants.ALIAS_SOURCE, Constants.ALIAS_SOURCE_DEFAULT);
        // If nothing is stored under this alias, get returns null and null is then stored under
        // the target alias.
        final Dataset<Row> df = dfs.get(aliasSource);
        // The incoming map itself is modified and returned; the source entry stays, so both keys
        // hold the same Dataset.
        dfs.put(lrbaProperties.getDefault(Constants.ALIAS_TARGET, Constants.ALIAS_TARGET_DEFAULT), df);

        LOGGER.info("===============Map return=========== {}", dfs);
        return dfs;
    }
}
