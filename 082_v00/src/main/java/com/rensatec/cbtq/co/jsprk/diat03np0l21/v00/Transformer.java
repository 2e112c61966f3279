/*
 * Reshapes the TMAR source into one row per client per asset column and maps those rows onto the
 * global model described by the TMAR.json resource. It then adds a hash identifier and audit
 * columns and keeps one row per customer and asset pair. It returns that dataset under the target
 * alias, plus a one-row all-null dataset under the delete alias.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l21.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l21.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l21.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

public class Transformer implements Transform {
  @Override
  public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

    var datasetToWrite = new HashMap<String, Dataset<Row>>();

    // Obtén el dataset de origen TMAR
    Dataset<Row> dataset01 = datasetsFromRead.get(Utils.getPropertyAliasTmarSource());

    // Keeps the client key, the four value columns and the modification columns; a missing column
    // fails Spark analysis.
    Dataset<Row> datasetResult =
        dataset01.select(
            Constants.NUMCLIEN,
            Constants.VALVIVIE,
            Constants.DEPBACO,
            Constants.VALAUTO,
            Constants.OTROINM,
            Constants.USUAMODI,
            Constants.TIMESTAMP,
            Constants.TERMMODI,
            Constants.CENTMODI);

    // stack(4, ...) unpivots the four value columns into (Columna, Valor) pairs, so a client 7 row
    // with VALVIVIE=100 and DEPBACO=5 becomes (7,'VALVIVIE',100), (7,'DEPBACO',5) and two more
    // rows, each carrying the same modification columns.
    datasetResult =
        datasetResult.selectExpr(
            Constants.NUMCLIEN, Constants.EXPR_STACK, Constants.USUAMODI, Constants.TIMESTAMP, Constants.TERMMODI, Constants.CENTMODI);
    // The JSON-driven select replaces the column set, and the hash covers only those columns
    // because it is added before the audit columns. Within one query, current_timestamp gives both
    // dates the same value.
    Dataset<Row> datasetResult2 = datasetResult
        .select(Utils.transformAlpha(Constants.TMAR_JSON))
        .withColumn(
            Constants.CONCILIATION_ID,
            functions.hash(functions.col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
        .withColumn(Constants.AUDIT_USER, functions.lit(Utils.getPropertyUserAudit()))
        .withColumn(Constants.AUDIT_DATE, functions.current_timestamp())
        .withColumn(
            Constants.RECORD_FUNCL_UPDATE_DATE, functions.current_timestamp());

    // Keeps an arbitrary one row per pair; both columns must be produced by the JSON mapping.
    datasetResult2 = datasetResult2.dropDuplicates(Constants.G_CUSTOMER_ID, Constants.GF_ASSET_ID);
    // Pasa el DataFrame transformado
    datasetToWrite.put(Utils.getPropertyTargetAlias(), datasetResult2);
    // The delete target always receives a single row whose two id columns are null.
    datasetToWrite.put(Utils.getPropertyDeleteTargetAlias(), Utils.getDeleteDataset());
    return datasetToWrite;
  }
}
