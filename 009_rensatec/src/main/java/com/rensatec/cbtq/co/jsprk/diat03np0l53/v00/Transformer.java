/*
 * Cleans the Parquet dataset read under the source alias and reshapes it into the output model.
 * Identifier columns are trimmed, and rows are dropped when either identifier is null or blank.
 * The remaining text columns are trimmed, then columns are selected, renamed and cast as described
 * by the JSON model that Utils loads. Duplicate rows are removed, and a hash of each row plus
 * audit user and audit time columns are appended. The result is returned under the target alias.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l53.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l53.v00.utils.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l53.v00.utils.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.diat03np0l53.v00.utils.Constants.PERSONREL_PEDTMAR;
import static com.rensatec.cbtq.co.jsprk.diat03np0l53.v00.utils.Constants.PROPERTY_PEDTMAR_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l53.v00.utils.Constants.PROPERTY_PERSONREL_TMAR_ALIAS_TARGET;
import static com.rensatec.cbtq.co.jsprk.diat03np0l53.v00.utils.Constants.SELECT_ALL_COLUMNS;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.trim;

/**
 * This transformer implements the general steps to run in the middle stage of a BATCH, between datasource and datatarget layers.
 */
public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        // The returned map holds one entry, keyed by the target alias that the builder registered.
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
        /**
         * Read of the Dataset
         */
        Dataset<Row> datasetJoin = datasetsFromRead.get(PROPERTY_PEDTMAR_ALIAS_SOURCE)
                .withColumn("CODIDEM", trim(col("CODIDEM")))
                .withColumn("NROIDEM", trim(col("NROIDEM")));

        // Trimming runs before this filter, so a value of only spaces becomes "" and is dropped. A
        // null stays null after trim and is dropped by isNotNull.
        datasetJoin = datasetJoin.filter(
                        col("CODIDEM").isNotNull().and(col("NROIDEM").isNotNull())
                        .and(col("CODIDEM").notEqual("")).and(col("NROIDEM").notEqual(""))
        );

        // Deduplication runs after the model select and before the audit columns are added, so
        // current_timestamp cannot make otherwise equal rows look distinct. The hash covers only
        // the model columns for the same reason.
        datasetJoin =datasetJoin
                .withColumn("NUMCLIEN", trim(col("NUMCLIEN")))
                .withColumn("TIMESTAMP", col("TIMESTAMP"))
                .withColumn("USUAMODI", trim(col("USUAMODI")))
                .withColumn("TERMMODI", trim(col("TERMMODI")))
                .withColumn("CENTMODI", trim(col("CENTMODI")))
                .withColumn("NOMBREM", trim(col("NOMBREM")))
                .select(Utils.transformAlpha(PERSONREL_PEDTMAR))
                .dropDuplicates() // Drop duplicates rows
                .withColumn(Constants.GF_CONCILIATION_ID,
                        hash(col(SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                .withColumn(Constants.GF_USER_AUDIT_ID, lit(Utils.getPropertyUserAudit()))
                .withColumn(Constants.GF_AUDIT_DATE, current_timestamp())
                ;

        //Add the dataset to be written to datasetsToWrite
        datasetsToWrite.put(PROPERTY_PERSONREL_TMAR_ALIAS_TARGET, datasetJoin);

        // The map holds only the dataset under the target alias; the source dataset is not passed
        // on.
        return datasetsToWrite;
    }
}
