/*
 * Reshapes two input datasets into one long-format dataset of expense values and returns it under
 * the target alias. Six amount columns of the first input are cast to decimal(15,2) and unpivoted
 * into (Columna, Valor) rows, while the second input's one value column is unpivoted the same way.
 * Each result is projected through a column list that Utils.transformAlpha builds from a JSON
 * resource. Audit columns, a hash-based id and deduplication follow.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l23.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l23.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l23.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        Map<String, Dataset<Row>> datasetToWrite = new HashMap<>();

        // Map.get returns null if the alias differs from the one the builder registered, and the
        // first select then fails.
        Dataset<Row> dataset01 = datasetsFromRead.get(Utils.getPropertyAliasTmarSource());
        Dataset<Row> dataset02 = datasetsFromRead.get(Utils.getPropertyAliasTacaSource());

        // The casts run before the stack because stack needs one shared type for Valor; one input
        // row with six amounts becomes six rows, such as ('GTOSPRES', value).
        Dataset<Row> datasetResultTmar = dataset01
                .select(Constants.NUMCLIEN, Constants.GTOSPRES, Constants.DEDNOMIN,
                        Constants.GTOSFIJO, Constants.GTOSALQ, Constants.DEUHIAC, Constants.EGREOTRO,
                        Constants.USUAMODI, Constants.TIMESTAMP, Constants.TERMMODI, Constants.CENTMODI)
                .withColumn(Constants.GTOSPRES, functions.col(Constants.GTOSPRES).cast(DataTypes.createDecimalType(15, 2)))
                .withColumn(Constants.DEDNOMIN, functions.col(Constants.DEDNOMIN).cast(DataTypes.createDecimalType(15, 2)))
                .withColumn(Constants.GTOSFIJO, functions.col(Constants.GTOSFIJO).cast(DataTypes.createDecimalType(15, 2)))
                .withColumn(Constants.GTOSALQ, functions.col(Constants.GTOSALQ).cast(DataTypes.createDecimalType(15, 2)))
                .withColumn(Constants.DEUHIAC, functions.col(Constants.DEUHIAC).cast(DataTypes.createDecimalType(15, 2)))
                .withColumn(Constants.EGREOTRO, functions.col(Constants.EGREOTRO).cast(DataTypes.createDecimalType(15, 2)))
                .selectExpr(Constants.NUMCLIEN, Constants.EXPR_STACK, Constants.USUAMODI,
                        Constants.TIMESTAMP, Constants.TERMMODI, Constants.CENTMODI)
                .select(Utils.transformAlpha(Constants.TMAR_JSON));

        // TACA_VALDEU is not cast, so Valor keeps its source type; stack(1, ...) gives one output
        // row per input row.
        Dataset<Row> datasetResultTaca = dataset02
                .select(Constants.TACA_NUMCLIEN, Constants.TACA_VALDEU, Constants.TACA_USERID_UMO,
                        Constants.TACA_TIMEST_UMO, Constants.TACA_CENTRO_UMO)
                .selectExpr(Constants.TACA_NUMCLIEN, Constants.EXPR_STACK02, Constants.TACA_USERID_UMO,
                        Constants.TACA_TIMEST_UMO, Constants.TACA_CENTRO_UMO)
                .select(Utils.transformAlpha(Constants.TACA_JSON));

        // union matches columns by position, so both JSON mappings must yield the same columns in
        // the same order. The hash over "*" is taken before the audit columns are added, so the id
        // depends on the mapped values and not on the run time.
        Dataset<Row> dataSetUnion = datasetResultTmar
                .union(datasetResultTaca)
                .withColumn(Constants.CONCILIATION_ID, functions.hash(functions.col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                .withColumn(Constants.AUDIT_USER, functions.lit(Utils.getPropertyUserAudit()))
                .withColumn(Constants.AUDIT_DATE, functions.current_timestamp())
                .withColumn(Constants.RECORD_FUNCL_UPDATE_DATE, functions.current_timestamp());

        // Only one row is kept for each pair of these two columns, and both names must be among
        // the mapped output columns.
        dataSetUnion = dataSetUnion.dropDuplicates(Constants.G_CUSTOMER_ID, Constants.GF_EXPENSE_SEQ_ID);

        datasetToWrite.put(Utils.getPropertyTargetAlias(), dataSetUnion);

        return datasetToWrite;
    }
}
