/*
 * Reads the cut-off download_date from the timestamp source and keeps the DB2 TMAR rows changed at
 * or after it. Three audit columns in those rows are cleaned of NUL characters. The input map is
 * returned with three target datasets added under the aliases registered by
 * JobDiat03np0l17Builder.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l17.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.sql.Timestamp;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l17.v00.util.Constants.*;
import static com.rensatec.cbtq.co.jsprk.diat03np0l17.v00.util.Utils.*;
import static org.apache.commons.lang3.StringUtils.EMPTY;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.regexp_replace;
import static org.apache.spark.sql.functions.trim;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> map) {

        Dataset<Row> datasetBTSTimestamp = map.get(getPropertyAliasTimestampSource());
        Dataset<Row> timestampTaca = datasetBTSTimestamp.select(datasetBTSTimestamp.col(TIMESTAMP_YESTERDAY));
        // Collapses the column to a single row's value. The timestamp file needs at least one row,
        // since this reduce has no starting value.
        Timestamp timestampBTS = datasetBTSTimestamp
                .select(datasetBTSTimestamp.col(TIMESTAMP_YESTERDAY))
                .reduce((ReduceFunction<Row>) (row1, row2) -> row1)
                .getTimestamp(0);

        Dataset<Row> db2DataSource = map.get(getPropertyAliasDB2Source());
        // Rows whose TIMESTAMP equals the cut-off are kept. A null TIMESTAMP compares as null, so
        // that row is dropped.
        Dataset<Row> dataSetTmarData = db2DataSource.filter(col(TMAR_TIMESTAMP).geq(timestampBTS));

        // NUL characters are removed anywhere in the value, then surrounding spaces are trimmed;
        // U01 followed by two NUL characters and a space becomes U01.
        dataSetTmarData = dataSetTmarData.withColumn(USUAMODI, trim(regexp_replace(col(USUAMODI), NULL_CHAR, EMPTY)))
                .withColumn(TERMMODI, trim(regexp_replace(col(TERMMODI), NULL_CHAR, EMPTY)))
                .withColumn(CENTMODI, trim(regexp_replace(col(CENTMODI), NULL_CHAR, EMPTY)));

        // The source entries stay in the returned map. The TACA target gets the download_date
        // column exactly as read, and the timestamp target gets a fresh one-row dataset stamped
        // with the current time.
        map.put(getPropertyAliasTimestampTacaTarget(), timestampTaca);
        map.put(getPropertyAliasTimestampTarget(), getCBTQDataset());
        map.put(getPropertyAliasTMARTarget(), dataSetTmarData);
        return map;
    }

}
