/*
 * Reshapes two expense extracts into one long table with one row per customer and amount field.
 * Each source is first unpivoted with a Spark SQL stack expression. It is then mapped to target
 * columns by a JSON column list, through Utils.transformAlpha. The two results are unioned, given
 * a content hash and audit columns, and deduplicated. They are returned with the delete dataset
 * under the two target aliases.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l19.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l19.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l19.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l19.v00.util.Constants.EXPR_STACK;
import static com.rensatec.cbtq.co.jsprk.diat03np0l19.v00.util.Constants.EXPR_STACK02;
import static com.rensatec.cbtq.co.jsprk.diat03np0l19.v00.util.Constants.GF_EXPENSE_SEQ_ID;
import static com.rensatec.cbtq.co.jsprk.diat03np0l19.v00.util.Constants.G_CUSTOMER_ID;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.types.DataTypes.StringType;
import static org.apache.spark.sql.types.DataTypes.createDecimalType;

public class Transformer implements Transform {
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetToWrite = new HashMap<>();

        // If the map has no entry for an alias, get returns null and the select below fails with a
        // NullPointerException.
        Dataset<Row> dataset01 = datasetsFromRead.get(Utils.getPropertyAliasTmarSource());
        Dataset<Row> dataset02 = datasetsFromRead.get(Utils.getPropertyAliasTacaSource());

        // All six amounts are cast to decimal(15,2) before stack, so the Valor column has one
        // type. Example: one input row with NUMCLIEN and six amounts becomes six rows. Each row
        // has Columna set to an amount name, such as 'GTOSPRES', and Valor set to that amount.
        Dataset<Row> datasetResultTmar = dataset01.select(
            Constants.NUMCLIEN,
            Constants.GTOSPRES,
            Constants.DEDNOMIN,
            Constants.GTOSFIJO,
            Constants.GTOSALQ,
            Constants.DEUHIAC,
            Constants.EGREOTRO,
            Constants.USUAMODI,
            Constants.TIMESTAMP,
            Constants.TERMMODI,
            Constants.CENTMODI
        )
        .withColumn(Constants.GTOSPRES, col(Constants.GTOSPRES).cast(createDecimalType(15, 2)))
        .withColumn(Constants.DEDNOMIN, col(Constants.DEDNOMIN).cast(createDecimalType(15, 2)))
        .withColumn(Constants.GTOSFIJO, col(Constants.GTOSFIJO).cast(createDecimalType(15, 2)))
        .withColumn(Constants.GTOSALQ, col(Constants.GTOSALQ).cast(createDecimalType(15, 2)))
        .withColumn(Constants.DEUHIAC, col(Constants.DEUHIAC).cast(createDecimalType(15, 2)))
        .withColumn(Constants.EGREOTRO, col(Constants.EGREOTRO).cast(createDecimalType(15, 2)))
        .selectExpr(
            Constants.NUMCLIEN,
            EXPR_STACK,
            Constants.USUAMODI,
            Constants.TIMESTAMP,
            Constants.TERMMODI,
            Constants.CENTMODI
        )
        .select(Utils.transformAlpha(Constants.TMAR_JSON));

        // stack(1, ...) keeps one output row per input row but gives it the same Columna/Valor
        // shape as the TMAR side. Columna is always 'TACA_VALDEU'.
        Dataset<Row> datasetResultTaca = dataset02
        .select(
            Constants.TACA_NUMCLIEN,
            Constants.TACA_VALDEU,
            Constants.TACA_USERID_UMO,
            Constants.TACA_TIMEST_UMO,
            Constants.TACA_CENTRO_UMO
        )
        .selectExpr(
            Constants.TACA_NUMCLIEN,
            EXPR_STACK02,
            Constants.TACA_USERID_UMO,
            Constants.TACA_TIMEST_UMO,
            Constants.TACA_CENTRO_UMO
        )
        .select(Utils.transformAlpha(Constants.TACA_JSON));

        // union matches columns by position, so TMAR.json and TACA.json must yield the same number
        // of columns in the same order and with compatible types. The hash is taken before the
        // audit columns are added, so it depends only on the mapped data columns.
        Dataset<Row> dataSetUnion = datasetResultTmar
        .union(datasetResultTaca)
        .withColumn(Constants.CONCILIATION_ID, hash(col(Constants.SELECT_ALL_COLUMNS)).cast(StringType))
        .withColumn(Constants.AUDIT_USER, lit(Utils.getPropertyUserAudit()))
        .withColumn(Constants.AUDIT_DATE, current_timestamp())
        .withColumn(Constants.RECORD_FUNCL_UPDATE_DATE, current_timestamp());

        // The first call removes exact duplicate rows. The second keeps only one row per
        // G_CUSTOMER_ID and GF_EXPENSE_SEQ_ID pair, and which row survives is not fixed. Both
        // columns must be produced by the JSON mappings.
        dataSetUnion = dataSetUnion.dropDuplicates().dropDuplicates(G_CUSTOMER_ID, GF_EXPENSE_SEQ_ID);

        // These keys must be the same alias values that JobDiat03np0l19Builder registers for its
        // two targets.
        datasetToWrite.put(Utils.getPropertyTargetAlias(), dataSetUnion);
        datasetToWrite.put(Utils.getPropertyDeleteTargetAlias(), Utils.getDeleteDataset());

        return datasetToWrite;
    }
}
