package com.rensatec.cbtq.co.jsprk.semt03np1l24.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l24.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.semt03np1l24.v00.util.Constants.*;

public class Transformer implements Transform {


    /**
     * Transform method where custom transformations can be applied to the datasets.
     *
     * @param datasetsFromRead Contains the datasets to be transformed, mapped by their name.
     * @return A map containing the transformed datasets, where the dataset name is
     * mapped to the transformed {@link Dataset<Row>}.
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        Map<String, Dataset<Row>> datasetToWrite = new HashMap<>();

        // Null if no source was registered under this alias, in which case the select below
        // throws.
        Dataset<Row> tmarDataset = datasetsFromRead.get(Utils.getPropertyAliasTmarSource());


        Dataset<Row> datasetResult = tmarDataset
                .select(NUMCLIEN,
                        INGROTRO, INGRCTAP, INGRVARS, USUAMODI, TIMESTAMP, TERMMODI, CENTMODI);


        // stack(3, ...) turns each client row into three rows, one per income column. Columna
        // holds the column's name and Valor its value. For example, one NUMCLIEN row becomes three
        // rows tagged INGROTRO, INGRCTAP and INGRVARS.
        datasetResult = datasetResult.selectExpr(NUMCLIEN, EXPR_STACK, USUAMODI, TIMESTAMP, TERMMODI, CENTMODI);

        // TMAR.json may refer only to columns that exist after the stack. The hash covers just the
        // mapped columns because the audit columns are added after it, so the run timestamp never
        // changes it.
        Dataset<Row> auditedDataset = datasetResult
                .select(Utils.transformAlpha(TMAR_JSON))
                .withColumn(CONCILIATION_ID, functions.hash(functions.col(SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                .withColumn(AUDIT_USER, functions.lit(Utils.getPropertyUserAudit()))
                .withColumn(AUDIT_DATE, functions.current_timestamp())
                .withColumn(RECORD_FUNCL_UPDATE_DATE, functions.current_timestamp());

        // Keeps one row per customer and sequence pair, with no rule for which one. Both columns
        // must be produced by TMAR.json.
        auditedDataset = auditedDataset.dropDuplicates(G_CUSTOMER_ID, GF_CUST_INCOME_SOURCE_SEQ_ID);

        datasetToWrite.put(Utils.getPropertyTargetAlias(), auditedDataset);

        return datasetToWrite;

    }
}
