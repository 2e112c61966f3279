/*
 * Turns the person dataset into the high-risk output: it trims three key columns, drops rows by
 * relation type, projects the columns listed in a JSON mapping, and appends a hash and two audit
 * fields.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l42.v00;

import static com.rensatec.cbtq.co.jsprk.semt03np1l42.v00.util.Constants.*;
import static com.rensatec.cbtq.co.jsprk.semt03np1l42.v00.util.Utils.*;
import static org.apache.spark.sql.functions.*;

import com.rensatec.cbtq.co.jsprk.semt03np1l42.v00.util.Constants;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.DataTypes;

public class Transformer implements Transform {
  public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

    Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

    Dataset<Row> datasetPer = datasetsFromRead.get(getPropertyPerSorcesAlias());

    Dataset<Row> datasetHighRiskPer = datasetPer

        .withColumn(NUMCLIEN, trim(col(NUMCLIEN)))
        .withColumn(PER_USERID_UMO, trim(col(PER_USERID_UMO)))
        .withColumn(PER_NETNAME_UMO, trim(col(PER_NETNAME_UMO)))

        .filter(col(PER_TIPO_RELACION_PEP).notEqual(PER_TIPO_RELACION_PEP_VALUE))

        .select(transformAlpha(HIGH_RISK_PER))

        .withColumn(GF_CONCILIATION_ID, hash(col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))

        .withColumn(GF_USER_AUDIT_ID, lit(getPropertyUserAudit()))
        .withColumn(GF_AUDIT_DATE, current_timestamp())
        ;

    datasetsToWrite.put(getPropertyHighRiskTargetAlias(), datasetHighRiskPer);

    return datasetsToWrite;
  }
}
