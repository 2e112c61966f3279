/*
 * Turns the single collective source into two outputs. The source columns are cleaned, then
 * reshaped to the target layout by the column list that Utils builds from a JSON resource. The
 * rows are then stamped with a content hash and audit data, and duplicates are removed. An
 * always-empty dataset of deleted collectives is returned alongside, under its own alias.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l33.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.DataTypes;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.trim;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        var datasetsToWrite = new HashMap<String, Dataset<Row>>();

        // The order of steps matters. Trimming comes before the select, so renamed columns carry
        // the trimmed values. The hash over "*" is taken right after the select, so it covers only
        // the mapped columns and not the audit columns added later. Spark evaluates
        // current_timestamp once per query, so every row gets the same audit date and
        // dropDuplicates can still collapse identical rows. The hash is Spark's 32-bit Murmur3
        // integer turned into text, so it may start with a minus sign.
        Dataset<Row> datasetCustCollect = datasetsFromRead.get(Constants.PROPERTY_COLLECTIVES_SOURCE_ALIAS)
                .withColumn(Constants.CLC_NUMCLIEN, trim(col(Constants.CLC_NUMCLIEN)))
                .withColumn(Constants.CLC_CODIGO_COL, trim(col(Constants.CLC_CODIGO_COL)))
                .withColumn(Constants.CLC_CODIGO_SUB, trim(col(Constants.CLC_CODIGO_SUB)))
                .withColumn(Constants.CLC_FECHA_ALTA, col(Constants.CLC_FECHA_ALTA))
                .withColumn(Constants.CLC_TERMINAL_UMO, trim(col(Constants.CLC_TERMINAL_UMO)))
                .withColumn(Constants.CLC_CENTRO_UMO, trim(col(Constants.CLC_CENTRO_UMO)))
                .withColumn(Constants.CLC_TIMESTAM_UMO, col(Constants.CLC_TIMESTAM_UMO))
                .withColumn(Constants.CLC_USUARIO_UMO, trim(col(Constants.CLC_USUARIO_UMO)))
                .select(Utils.transformAlpha(Constants.CUSTOMER_COLLECTIVES))
                .withColumn(Constants.CONCILIATION_ID, hash(col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                .withColumn(Constants.AUDIT_USER, lit(Constants.PROPERTY_NAME_USER_INFO_AUDIT))
                .withColumn(Constants.AUDIT_DATE, current_timestamp())
                .dropDuplicates();

        // The key must equal the first target alias registered by the builder.
        datasetsToWrite.put( Constants.PROPERTY_COLLECTIVES_TARGET_ALIAS, datasetCustCollect);
        // This empty dataset goes to the second target, so that file is written with its schema
        // but no rows.
        datasetsToWrite.put( Constants.PROPERTY_COLLECTIVE_TARGET_DELETED_ALIAS, Utils.getDatasetDeletedCollectives());

        return datasetsToWrite;
    }
}
