/*
 * Builds the high-risk output by projecting the PEP and PER inputs through JSON column mappings,
 * unioning the two results and adding audit columns. It also emits a fixed delete dataset. Inputs
 * are fetched by source alias and outputs are keyed by target alias. Because the union matches
 * columns by position, both mapping files must produce the same number of columns, in the same
 * order, with compatible types.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l41.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l41.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l41.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l41.v00.util.Constants.*;
import static com.rensatec.cbtq.co.jsprk.diat03np0l41.v00.util.Utils.transformAlpha;
import static org.apache.spark.sql.functions.*;
import static org.apache.spark.sql.types.DataTypes.StringType;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(final Map<String, Dataset<Row>> dfsFromRead) {
        Map<String,Dataset<Row>> dfsToWrite = new HashMap<>();
        // If an alias is missing from the input map, get returns null, and the first withColumn
        // call below then fails with a NullPointerException.
        Dataset<Row> datasetPep = dfsFromRead.get(Utils.getPropertyPepSourceAlias());

        Dataset<Row> datasetPer = dfsFromRead.get(Utils.getPropertyPerSorcesAlias());

        // NUMCLIEN is trimmed before the projection, so any mapping entry that reads it gets the
        // trimmed value. The final select keeps only the columns listed in HIGH_RISK.json, in file
        // order.
        Dataset<Row> datasetHighRisk = datasetPep
                .withColumn(NUMCLIEN, trim(col(NUMCLIEN)))
                .withColumn(PEP_ESTADO_FORMALIZACION, col(PEP_ESTADO_FORMALIZACION))
                .withColumn(PEP_COMENTARIO, col(PEP_COMENTARIO))
                .withColumn(PEP_NOM_ENTID_ORIG, col(PEP_NOM_ENTID_ORIG))
                .withColumn(PEP_COD_CARGO, col(PEP_COD_CARGO))
                .withColumn(PEP_INDICA_CALIDAD_PEP, col(PEP_INDICA_CALIDAD_PEP))
                .withColumn(PEP_USERID_UMO, col(PEP_USERID_UMO))
                .withColumn(PEP_NETNAME_ALTA, col(PEP_NETNAME_ALTA))
                .withColumn(PEP_NETNAME_UMO, col(PEP_NETNAME_UMO))
                .withColumn(PEP_OFI_ALTA, col(PEP_OFI_ALTA))
                .withColumn(PEP_CENTRO_UMO, col(PEP_CENTRO_UMO))
                .select(transformAlpha(Constants.HIGH_RISK));


        // The key and the two PER audit fields are trimmed. Only rows whose relation type equals
        // the string "001" are kept, and the rest are dropped before projection through
        // HIGH_RISK_PER.json.
        Dataset<Row> datasetHighRiskPer = datasetPer
                .withColumn(NUMCLIEN, trim(col(NUMCLIEN)))
                .withColumn(PER_USERID_UMO, trim(col(PER_USERID_UMO)))
                .withColumn(PER_NETNAME_UMO, trim(col(PER_NETNAME_UMO)))
                .filter(col(PER_TIPO_RELACION_PEP).equalTo(PER_TIPO_RELACION_PEP_VALUE))
                .select(transformAlpha(Constants.HIGH_RISK_PER));

        // Unimos los dos DataFrames
        Dataset<Row> datasetUnionHighRisk = datasetHighRisk.union(datasetHighRiskPer);
        // The hash is computed over every unioned column before the audit columns are added, so it
        // depends only on the row data. Spark's hash gives a 32-bit integer, which is then cast to
        // a string. current_timestamp is evaluated once per query, so all rows share the same
        // audit date.
        Dataset<Row> datasetUnionHighRiskColumns = datasetUnionHighRisk
                .withColumn(GF_CONCILIATION_ID, hash(col(SELECT_ALL_COLUMNS)).cast(StringType))
                .withColumn(GF_USER_AUDIT_ID, lit(Utils.getPropertyUserAudit()))
                .withColumn(GF_AUDIT_DATE, current_timestamp());

        // The keys must match the target aliases registered in JobDiat03np0l41Builder, or the
        // datasets have no destination.
        dfsToWrite.put(Utils.getPropertyHighRiskTargetAlias(), datasetUnionHighRiskColumns);
        dfsToWrite.put(Utils.getPropertyDeleteTargetAlias(), Utils.getDeleteDataset());

        return dfsToWrite;
    }


}
