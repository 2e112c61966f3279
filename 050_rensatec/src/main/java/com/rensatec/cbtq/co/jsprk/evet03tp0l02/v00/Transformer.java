/*
 * Passes the source dataset to the target unchanged, only moving it from the source alias key to
 * the target alias key in the same map.
 */
package com.rensatec.cbtq.co.jsprk.evet03tp0l02.v00;

import com.rensatec.cbtq.co.jsprk.evet03tp0l02.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Transformer implements Transform{

    private static final Logger LOGGER = LoggerFactory.getLogger(Transformer.class);

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> listOfDFs) {
        LOGGER.info("===================Entry to Transform===============================");
        String aliasSource = Utils.getPropertySourceAliasIdicators();

        LOGGER.debug("===================Alias Transform: {}",aliasSource);

        // The lookup must come before clear, which removes every entry. If the source alias is
        // absent, get returns null and that null is stored under the target alias. The map is
        // changed in place, so the caller must pass a mutable map.
        Dataset<Row> dataframe = listOfDFs.get(aliasSource);
        listOfDFs.clear();
        listOfDFs.put(Utils.getPropertyTargetAlias(),dataframe);
        
        LOGGER.info("===============Map return=========== {}",listOfDFs);

        return listOfDFs;
    }
}
