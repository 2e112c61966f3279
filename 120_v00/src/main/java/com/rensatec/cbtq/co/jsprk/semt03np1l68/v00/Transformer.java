/*
 * Turns each customer row, which holds up to three country codes, into one row per non-blank
 * nationality mapped to an ISO code, then reshapes that row to the output model. The raw columns
 * are selected and trimmed, the three code columns are unpivoted with stack, and blank or unmapped
 * codes are dropped. The rows are then projected through the NATIONALITY.json column model, and
 * audit columns are added. The input and output Datasets are keyed by the Utils aliases that the
 * job builder registers.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l68.v00;

import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.*;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Utils.getCountryIso;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Utils.getPropertyAlphaTargetAlias;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Utils.getPropertyJoinSourceAlias;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Utils.transformAlpha;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.trim;
import static org.apache.spark.sql.functions.udf;
import static org.apache.spark.sql.types.DataTypes.StringType;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.UserDefinedFunction;

public class Transformer implements Transform {

  @Override
  public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

    Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

    //UDFs
    UserDefinedFunction countryIso = udf(getCountryIso(), StringType);

    //Sources
    Dataset<Row> joinDataset = datasetsFromRead.get(getPropertyJoinSourceAlias());

    //Transformations
    Dataset<Row> selectedDataset = joinDataset
        .select(col(NUMCLIEN),col(CODPAIS1),col(CODPAIS2),col(CODPAIS3),
        col(FEULMOD),col(HORULMOD),col(USUARMOD),col(TERMOD),col(OFIMOD))
        .withColumn(NUMCLIEN, trim(col(NUMCLIEN)))
        .withColumn(USUARMOD, trim(col(USUARMOD)))
        .withColumn(TERMOD, trim(col(TERMOD)))
        .withColumn(OFIMOD, trim(col(OFIMOD)));

    // Example: CODPAIS1='A', CODPAIS2=' ', CODPAIS3=null gives three rows typed '1', '2' and '3'.
    // The blank one fails the filter, and so does the null one, because null compared with '' is
    // not true. That leaves one row, which survives only if the UDF finds a mapping for 'A'.
    Dataset<Row> stackedDataset = selectedDataset
        .selectExpr(NUMCLIEN, EXPR_STACK_NATIONALITIES,
        FEULMOD, HORULMOD, USUARMOD, TERMOD, OFIMOD)
        .filter(trim(col(G_COUNTRY_NATIONALITY_ID)).notEqual(lit(EMPTY_STRING)))
        .withColumn(G_COUNTRY_NATIONALITY_ID, countryIso.apply(trim(col(G_COUNTRY_NATIONALITY_ID))))
        .filter(col(G_COUNTRY_NATIONALITY_ID).isNotNull());

    // The hash covers only the model columns, because it is computed before the audit columns are
    // added. The dedup keys must be columns that NATIONALITY.json produces.
    Dataset<Row> transformedDataset = stackedDataset.select(transformAlpha(NATIONALITY_JSON))
        .withColumn(GF_CONCILIATION_ID, hash(col(SELECT_ALL_COLUMNS)).cast(StringType))
        .withColumn(GF_USER_AUDIT_ID, lit(DEFAULT_USER_AUDIT_ID))
        .withColumn(GF_AUDIT_DATE, current_timestamp())
        .dropDuplicates(G_CUSTOMER_ID, new String[] {G_COUNTRY_NATIONALITY_ID});

    //PutToWrite
    datasetsToWrite.put(getPropertyAlphaTargetAlias(), transformedDataset);

    return datasetsToWrite;
  }


}
