/*
 * Builds one high-risk dataset from the PEP and PER inputs. Each input is fetched by its
 * configured alias, has its key columns trimmed, and is projected into a column layout read from a
 * JSON resource; PER rows are kept only when their relation type is "001". The two projections are
 * stacked, stamped with a hash of their columns, an audit user and the current timestamp, and
 * returned under the target alias.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l41.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l41.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.semt03np1l41.v00.util.Constants.*;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.trim;

/**
 * Transformer of the job, which builds the high risk dataset from the PEP and PER sources
 * and returns it in a map keyed by the target alias
 */
public class Transformer implements Transform {

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // If the input map has no entry for an alias, get returns null and the first withColumn
        // call below fails with a NullPointerException.
        Dataset<Row> datasetPep = datasetsFromRead.get(Utils.getPropertyPepSourceAlias());
        Dataset<Row> datasetPer = datasetsFromRead.get(Utils.getPropertyPerSorcesAlias());

        // NUMCLIEN is trimmed before the JSON-driven select, so surrounding spaces reach neither
        // the output nor the hash computed after the union.
        Dataset<Row> datasetHighRisk = datasetPep.withColumn(NUMCLIEN, trim(col(NUMCLIEN)))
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
                .select(Utils.transformAlpha(HIGH_RISK));

        // The filter runs before the select, so it can use PER_TIPO_RELACION_PEP even if
        // HIGH_RISK_PER.json drops that column; it compares text exactly, so "1" or " 001" is
        // discarded.
        Dataset<Row> datasetHighRiskPer = datasetPer.withColumn(NUMCLIEN, trim(col(NUMCLIEN)))
                .withColumn(PER_USERID_UMO, trim(col(PER_USERID_UMO)))
                .withColumn(PER_NETNAME_UMO, trim(col(PER_NETNAME_UMO)))
                .filter(col(PER_TIPO_RELACION_PEP).equalTo(PER_TIPO_RELACION_PEP_VALUE))
                .select(Utils.transformAlpha(HIGH_RISK_PER));

        // Spark's union matches columns by position, not name, so both JSON files must yield the
        // same number of columns in the same order. The hash is taken before the audit columns
        // exist, so it covers only the projected columns and equal rows hash alike across runs.
        Dataset<Row> datasetUnionHighRisk = datasetHighRisk.union(datasetHighRiskPer)
                .withColumn(GF_CONCILIATION_ID, hash(col(SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                .withColumn(GF_USER_AUDIT_ID, lit(Utils.getPropertyUserAudit()))
                .withColumn(GF_AUDIT_DATE, current_timestamp());


        datasetsToWrite.put(Utils.getPropertyHighRiskTargetAlias(), datasetUnionHighRisk);

        return datasetsToWrite;
    }
}
