/*
 * Cuts each table read down to the rows changed since a reference timestamp taken from the
 * timestamp file. transform reads that single value first and filters PEDT001 and PEDT003 on their
 * aliased timestamp columns. PEDT094 first gets a derived timestamp column and is then filtered
 * the same way. The three results and a new timestamp dataset are returned under the target
 * aliases the builder registers.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00;

import com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Constants;
import com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Constants.TIMESTAMP_T01;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Constants.TIMESTAMP_T03;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Constants.TIMESTAMP_T94;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Constants.TIMESTAMP_YESTERDAY;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyAliasTimestampTarget;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT01AliasIncrementalTarget;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT01SourceAlias;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT03AliasIncrementalTarget;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT03SourceAlias;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT94AliasIncrementalTarget;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT94SourceAlias;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyTimestampSourceAlias;
import static org.apache.spark.sql.functions.col;

public class Transformer implements Transform {
    /**
     * Result map kept on the instance, so a second call overwrites the same four keys and returns
     * the same map object.
     */
    private final Map<String, Dataset<Row>> targets = new HashMap<>();

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Dataset<Row> datasetBTSTimestamp = datasetsFromRead.get(getPropertyTimestampSourceAlias());
        // Reducing with (day1, day2) -> day1 keeps one row's download_date, so the file is
        // expected to hold one value. An empty file makes reduce throw, and an unknown source
        // alias makes the get above return null.
        Timestamp timestampBTS = datasetBTSTimestamp.select(datasetBTSTimestamp.col(TIMESTAMP_YESTERDAY))
                .reduce((ReduceFunction<Row>) (day1, day2) -> day1)
                .getTimestamp(0);

        // geq keeps rows stamped at or after the reference timestamp; a null TIMESTAMP01 yields a
        // null comparison and the row is dropped.
        Dataset<Row> datasetT01 = datasetsFromRead.get(getPropertyT01SourceAlias())
                .filter(col(TIMESTAMP_T01).geq(timestampBTS));
        Dataset<Row> datasetT03 = datasetsFromRead.get(getPropertyT03SourceAlias())
                .filter(col(TIMESTAMP_T03).geq(timestampBTS));
        // The PEDT094 query selects no TIMESTAMP94 column, so withColumn must build it from
        // Utils.getTimestampT94() before the filter can refer to it.
        Dataset<Row> datasetT94 = datasetsFromRead.get(getPropertyT94SourceAlias())
                .withColumn(Constants.TIMESTAMP_T94, Utils.getTimestampT94())
                .filter(col(TIMESTAMP_T94).geq(timestampBTS));
        targets.put(getPropertyT01AliasIncrementalTarget(), datasetT01);
        targets.put(getPropertyT03AliasIncrementalTarget(), datasetT03);
        targets.put(getPropertyT94AliasIncrementalTarget(), datasetT94);
        targets.put(getPropertyAliasTimestampTarget(), Utils.getCBTQDataset());
        return targets;
    }
}
