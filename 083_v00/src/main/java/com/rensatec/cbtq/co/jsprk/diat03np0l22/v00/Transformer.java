/*
 * Reads the source dataset by alias and keeps the client number, four amount columns and the audit
 * columns. A stack expression then turns the four amounts into four rows per client. The TMAR.json
 * model maps the result to output columns. Conciliation and audit fields are added, duplicates are
 * dropped, and the result is returned beside the delete dataset.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l22.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l22.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.diat03np0l22.v00.util.Constants.*;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        Map<String, Dataset<Row>> datasetToWrite = new HashMap<>();
        Dataset<Row> dataset01 = datasetsFromRead.get(Utils.getPropertyAliasTmarSource());

        // The stack expression names these four amount columns, so they must survive this select.
        dataset01 = dataset01.select (NUMCLIEN, GTOSHIP, DEUCONA, DEUOTRA, CUPOTAR, USUAMODI, TIMESTAMP, TERMMODI, CENTMODI);
        // Unpivot the four liability columns into (Columna, Valor) rows
        dataset01 = dataset01.selectExpr(NUMCLIEN,EXPR_STACK, USUAMODI, TIMESTAMP, TERMMODI, CENTMODI);
        // The hash runs before the audit columns are added, so the current timestamps do not
        // change the conciliation id.
        Dataset<Row> datasetResult = dataset01.select(Utils.transformAlpha(TMAR_JSON))
                .withColumn(CONCILIATION_ID, functions.hash(functions.col(SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                .withColumn(AUDIT_USER, functions.lit(Utils.getPropertyUserAudit()))
                .withColumn(AUDIT_DATE, functions.current_timestamp())
                .withColumn(RECORD_FUNCL_UPDATE_DATE, functions.current_timestamp());
        // The JSON model must produce both columns, or this call fails; one row is kept for each
        // pair.
        datasetResult = datasetResult.dropDuplicates(G_CUSTOMER_ID,GF_LIABILITY_ID);
        datasetToWrite.put(Utils.getPropertyTargetAlias(), datasetResult);
        // The delete target gets one row with both ids null.
        datasetToWrite.put(Utils.getPropertyDeleteTargetAlias(), Utils.getDeleteDataset());

        return datasetToWrite;
    }
}
