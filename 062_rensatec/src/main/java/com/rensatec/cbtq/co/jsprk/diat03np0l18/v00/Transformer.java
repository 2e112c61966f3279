/*
 * Keeps only the DB2 rows changed at or after the timestamp from the Parquet source, and strips
 * NUL characters from two text columns.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l18.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.sql.Timestamp;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l18.v00.util.Constants.*;
import static com.rensatec.cbtq.co.jsprk.diat03np0l18.v00.util.Utils.*;
import static org.apache.spark.sql.functions.*;

public class Transformer implements Transform  {

    @Override
    public Map<String , Dataset<Row>> transform(Map<String , Dataset<Row>> datasets){
        Dataset<Row> datasetBTSTimestamp = datasets.get(getPropertyAliasTimestampSource());
        // A reduce that keeps the first of each pair yields one row's download_date. Which row
        // that is isn't fixed if the file holds several, and reduce fails on an empty dataset.
        Timestamp timestampBTS = datasetBTSTimestamp.select(datasetBTSTimestamp.col(TIMESTAMP_YESTERDAY))
                .reduce((ReduceFunction<Row>) (first, second) -> first)
                .getTimestamp(0);

        Dataset<Row> dataSetTmarData = datasets.get(getPropertyAliasDB2Source());
        // geq keeps rows equal to the timestamp as well as later ones. Rows whose TACA_TIMEST_UMO
        // is null are dropped, because the comparison yields null.
        dataSetTmarData = dataSetTmarData
                .filter(col(TACA_TIMESTAMP)
                        .geq(timestampBTS));

        // Removes every NUL, then trims the ends, so AB followed by two NULs and a space becomes
        // AB.
        dataSetTmarData = dataSetTmarData.withColumn(TACA_USERID_UMO, trim(regexp_replace(col(TACA_USERID_UMO),NULL_CHAR, "")))
                .withColumn(TACA_CENTRO_UMO, trim(regexp_replace(col(TACA_CENTRO_UMO),NULL_CHAR, "")));

        // The input map is changed in place and returned, so both source datasets stay in it
        // beside the new target entry.
        datasets.put(getPropertyAliasTacaTarget(), dataSetTmarData);
        return datasets;
    }
}
