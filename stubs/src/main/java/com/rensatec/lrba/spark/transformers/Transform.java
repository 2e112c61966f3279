/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.transformers;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

/**
 * Turns the datasets read, keyed by source alias, into the datasets to write, keyed by target alias.
 */
public interface Transform {

    Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead);
}
