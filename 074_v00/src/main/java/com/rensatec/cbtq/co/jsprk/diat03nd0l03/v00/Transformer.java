/*
 * Filters the incremental customer data and the deletion list against a download_date read from
 * the timestamp file. It then adds both filtered datasets, plus a fresh one-row timestamp dataset,
 * to the source map under the target aliases, and returns that same modified map.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00;

import com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Constants.CLIENT_DELETE;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Constants.MAX_TEMP_TIMESTAMP;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Constants.TIMESTAMP94;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Constants.TIMESTAMP_DELETE;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Constants.TIMESTAMP_YESTERDAY;
import static org.apache.spark.sql.functions.col;

public class Transformer implements Transform {
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> sources) {

        // The reduce keeps the first operand of each pair, so one row's download_date survives. An
        // empty timestamp file makes the reduce throw. A null value would make every comparison
        // below null and drop all rows.
        Dataset<Row> tempTimestampDS = sources.get(Utils.getPropertyAliasBTSTimestampSource());
        Timestamp actualTimestamp = tempTimestampDS
                .select(col(TIMESTAMP_YESTERDAY))
                .reduce((ReduceFunction<Row> & Serializable) (r1, r2) -> r1)
                .getTimestamp(0);

        // The SQL already limits rows to changes in the last 36 hours. The filter below narrows
        // them to rows whose newest timestamp is at or after the stored cutoff. The two temp
        // columns remain in the dataset written to the data target.
        Dataset<Row> dataDs = sources.get(Utils.getPropertyAliasDB2DataSource());

        // set temp columns
        Dataset<Row> updateDataDs = dataDs
                .withColumn(TIMESTAMP94, Utils.getPEHSTAMP94())
                .withColumn(MAX_TEMP_TIMESTAMP, Utils.getMaxStamp())
                .filter(col(MAX_TEMP_TIMESTAMP).geq(actualTimestamp));

        // Keeps only the client numbers of deletions stamped at or after the cutoff. The filtered
        // column is the unaliased T016.PEHSTAMP selected by the delete query.
        Dataset<Row> deleteDS = sources
                .get(Utils.getPropertyAliasDB2DeleteSource())
                .filter(col(TIMESTAMP_DELETE).geq(actualTimestamp))
                .select(col(CLIENT_DELETE));

        // Add targets to sources names in the application properties

        sources.put(Utils.getPropertyAliasBTSTimestampTarget(), Utils.getCBTQDataset());
        sources.put(Utils.getPropertyAliasBTSDataTarget(), updateDataDs);
        sources.put(Utils.getPropertyAliasBTSDeleteTarget(), deleteDS);

        return sources;
    }
}
