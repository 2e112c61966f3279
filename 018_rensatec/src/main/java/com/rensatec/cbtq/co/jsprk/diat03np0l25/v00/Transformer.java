/*
 * Turns the single source dataset into the single target dataset. It trims the text columns, maps
 * PECNACE through a country UDF and parses FEALTCLI as a timestamp. It then projects through the
 * columns that transformAlpha builds from ALPHA_JSON and appends a row hash and audit columns. The
 * input is read under the source alias and the result is stored under the target alias.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l25.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l25.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.UserDefinedFunction;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.diat03np0l25.v00.util.Constants.*;
import static com.rensatec.cbtq.co.jsprk.diat03np0l25.v00.util.Utils.getPropertyTargetAlias;
import static com.rensatec.cbtq.co.jsprk.diat03np0l25.v00.util.Utils.getPropertyUserAudit;
import static com.rensatec.cbtq.co.jsprk.diat03np0l25.v00.util.Utils.transformAlpha;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.to_timestamp;
import static org.apache.spark.sql.functions.trim;

public class Transformer implements Transform {

  @Override
  public Map<String, Dataset<Row>> transform(final Map<String, Dataset<Row>> datasetsFromRead) {

    final var datasetsToWrite = new HashMap<String, Dataset<Row>>();

    // The UDF is applied to the trimmed PECNACE value, so surrounding spaces never reach the
    // function from Utils.getCountryIso.
    UserDefinedFunction countryIso = functions.udf(Utils.getCountryIso(), DataTypes.StringType);

    final var dataset = datasetsFromRead.get(Utils.getPropertySourceAlias())
            .withColumn(NUMCLIEN, trim(col(NUMCLIEN)))
            .withColumn(CLAIDENT, trim(col(CLAIDENT)))
            .withColumn(CODIDENT, trim(col(CODIDENT)))
            .withColumn(PECCGDE, trim(col(PECCGDE)))
            .withColumn(PECCGME, trim(col(PECCGME)))
            .withColumn(DIGIDENT, trim(col(DIGIDENT)))
            .withColumn(PECNACE, countryIso.apply(trim(col(PECNACE))))
            .withColumn(PEACIUE, trim(col(PEACIUE)))
            .withColumn(USUARIO01, trim(col(USUARIO01)))
            .withColumn(USUALTA, trim(col(USUALTA)))
            .withColumn(NUMTER01, trim(col(NUMTER01)))
            .withColumn(OFIALTA, trim(col(OFIALTA)))
            .withColumn(PENOFMOD01, trim(col(PENOFMOD01)))
            .withColumn(FEALTCLI, to_timestamp(col(FEALTCLI), TIMESTAMP_FORMAT))
            .select(transformAlpha(ALPHA_JSON))
            .withColumn(GF_CONCILIATION_ID, hash(col(SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
            .withColumn(GF_USER_AUDIT_ID, lit(getPropertyUserAudit()))
            .withColumn(GF_AUDIT_DATE, current_timestamp())
            .withColumn(GF_RECORD_FUNCL_UPDATE_DATE, current_timestamp())
            ;

    datasetsToWrite.put(getPropertyTargetAlias(), dataset);

    return datasetsToWrite;
  }
}
