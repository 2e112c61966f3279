/*
 * Merges the complete and incremental snapshots into one dataset that holds a single, most recent
 * row per client. Each input gets a TIMESTAMP94 column built from its date and time fields, and
 * the two inputs are stacked by column name. A window then ranks each client's rows newest first,
 * and only rank 1 survives. The helper columns are dropped at the end, so the output keeps the
 * input columns.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l63.v00;

import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.FEULMOD;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.FEUL_FORMAT;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.HORULMOD;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.HORUL_FORMAT;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.NUMCLIEN94;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.ROW_NUMBER;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.SPACE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.TARGET_ALIAS_PEDT094_CONSOLIDATE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.TIMESTAMP94;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.TIMESTMAP_FORMAT;
import static org.apache.spark.sql.expressions.Window.partitionBy;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.concat;
import static org.apache.spark.sql.functions.date_format;
import static org.apache.spark.sql.functions.desc;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.row_number;
import static org.apache.spark.sql.functions.to_timestamp;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {

  @Override
  public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

    Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

    // The date column is formatted as yyyy-MM-dd and joined by a space to the time column
    // formatted with microseconds, then parsed back with TIMESTMAP_FORMAT. A null in either field
    // makes concat, and so the timestamp, null.
    Dataset<Row> datasetIncremental = datasetsFromRead.get("PEDT094_INCREMENTAL")
        .withColumn(TIMESTAMP94,
            to_timestamp(concat(date_format(col(FEULMOD), FEUL_FORMAT), lit(SPACE),
                date_format(col(HORULMOD), HORUL_FORMAT)), TIMESTMAP_FORMAT));

    Dataset<Row> datasetComplete = datasetsFromRead.get("PEDT094_COMPLETE")
        .withColumn(TIMESTAMP94,
            to_timestamp(concat(date_format(col(FEULMOD), FEUL_FORMAT), lit(SPACE),
                date_format(col(HORULMOD), HORUL_FORMAT)), TIMESTMAP_FORMAT));

    // unionByName pairs columns by name, so both sources must carry the same set of columns in any
    // order. In the window that follows, a client with a complete row at 10:00 and an incremental
    // row at 11:00 keeps only the 11:00 row. desc sorts null timestamps last, and when timestamps
    // are equal row_number keeps just one of the tied rows.
    Dataset<Row> unionDelta = datasetIncremental.unionByName(datasetComplete);

    // Keep only the most recent record per client
    Dataset<Row> finalDataset = unionDelta.withColumn(ROW_NUMBER, row_number()
            .over(partitionBy(NUMCLIEN94).orderBy(desc(TIMESTAMP94))))
          .filter(col(ROW_NUMBER).equalTo(1))
          .drop(ROW_NUMBER, TIMESTAMP94);

    datasetsToWrite.put(TARGET_ALIAS_PEDT094_CONSOLIDATE, finalDataset);

    return datasetsToWrite;
  }

}
