/*
 * Reads the single source dataset, trims and filters it, and reshapes it through the JSON column
 * model. It then adds a hash column and audit columns for the high-risk target, and puts a fixed
 * one-row dataset under the delete target's alias.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l42.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l42.v00.util.Constants.*;
import static com.rensatec.cbtq.co.jsprk.diat03np0l42.v00.util.Utils.*;
import static org.apache.spark.sql.functions.*;
import static org.apache.spark.sql.types.DataTypes.StringType;

/**
 * The type Transformer.
 */
public class Transformer implements Transform {

    /**
     * Execute transform process the input data set and return the output data set.
     * @param datasetsFromRead the data set read from {@link com.rensatec.lrba.spark.domain.datasource.Source}
     * @return data set that will be written to {@link com.rensatec.lrba.spark.domain.datatarget.Target}
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        var datasetsToWrite = new HashMap<String, Dataset<Row>>();

        var datasetPer = datasetsFromRead.get(getPropertyPerSorcesAlias());

        // Order matters here. Trimming comes before the select, so the model sees trimmed values.
        // The hash over all columns runs after the select but before the audit columns, so it
        // covers only model columns and does not change with run time. The notEqual filter also
        // drops rows whose relation type is null, since a null comparison is never true in Spark
        // SQL.
        Dataset<Row> datasetHighRiskPer = datasetPer
                .withColumn(NUMCLIEN, trim(col(NUMCLIEN)))
                .withColumn(PER_USERID_UMO, trim(col(PER_USERID_UMO)))
                .withColumn(PER_NETNAME_UMO, trim(col(PER_NETNAME_UMO)))
                .filter(col(PER_TIPO_RELACION_PEP).notEqual(PER_TIPO_RELACION_PEP_VALUE))
                .select(transformAlpha(HIGH_RISK_PER))
                .withColumn(GF_CONCILIATION_ID, hash(col(SELECT_ALL_COLUMNS))
                        .cast(StringType))
                .withColumn(GF_USER_AUDIT_ID, lit(getPropertyUserAudit()))
                .withColumn(GF_AUDIT_DATE, current_timestamp());

        datasetsToWrite.put(getPropertyHighRiskTargetAlias(), datasetHighRiskPer);
        datasetsToWrite.put(getPropertyDeleteTargetAlias(), getDeleteDataset());

        return datasetsToWrite;
    }

}
