/*
 * Keeps only the rows of the JDBC query whose client changed no earlier than the download_date
 * read from the timestamp parquet. It also emits a fresh one-row control dataset. Both results are
 * added to the incoming map under the target aliases, and that same map is returned.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00;

import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Constants.MAX_TEMP_TIMESTAMP;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Constants.NUMCLIEN;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Constants.TIMESTAMP94;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Constants.TIMESTAMP_YESTERDAY;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Utils.getCBTQDataset;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Utils.getMaxStamp;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Utils.getPEHSTAMP94;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Utils.getPropertyAliasBTSDataTarget;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Utils.getPropertyAliasBTSTimestampSource;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Utils.getPropertyAliasBTSTimestampTarget;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Utils.getPropertyAliasDB2DataSource;
import static org.apache.spark.sql.functions.col;

import com.rensatec.lrba.spark.transformers.Transform;

import java.sql.Timestamp;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

/**
 * This class is responsible for transforming the data of the different tables
 * used by the execution process.
 */
public class Transformer implements Transform {

  @Override
  public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsMap) {

    Dataset<Row> datasetBTSTimestamp = datasetsMap.get(getPropertyAliasBTSTimestampSource());
    // A reduce that keeps the first of each pair collapses the column to one row; on an empty
    // timestamp file Spark's reduce throws, so that file needs at least one row.
    Row row = datasetBTSTimestamp
        .select(datasetBTSTimestamp.col(TIMESTAMP_YESTERDAY))
        .reduce((ReduceFunction<Row>) (t1, t2) -> t1);
    Timestamp timestampBTS = row.getTimestamp(0);

    // NUMCLIEN01 is null where PEDT001 had no row for a CTEMOD client under the left join, and
    // those rows are dropped first. Rows whose MAXTIMESTAMP is null also fail the geq filter.
    Dataset<Row> datasetBTSData = datasetsMap.get(getPropertyAliasDB2DataSource())
        .filter(col(NUMCLIEN).isNotNull())
        .withColumn(TIMESTAMP94, getPEHSTAMP94())
        .withColumn(MAX_TEMP_TIMESTAMP, getMaxStamp())
        .filter(col(MAX_TEMP_TIMESTAMP).geq(timestampBTS));

    datasetsMap.put(getPropertyAliasBTSTimestampTarget(), getCBTQDataset());
    datasetsMap.put(getPropertyAliasBTSDataTarget(), datasetBTSData);
    return datasetsMap;
  }

}
