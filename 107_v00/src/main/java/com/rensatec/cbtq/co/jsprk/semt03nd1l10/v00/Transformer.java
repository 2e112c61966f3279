/*
 * Cleans three source datasets, stacks them into one, and adds a conciliation hash and audit
 * columns. Each source is filtered on its own cancel-date column and has selected string columns
 * trimmed. Two of the sources also have a country column mapped through a UDF. Each dataset is
 * then projected with a column list built by Utils.transformAlpha from that source's JSON
 * resource. The three results are unioned, stamped and de-duplicated, and the single output
 * dataset is returned under the target alias.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l10.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l10.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03nd1l10.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.UserDefinedFunction;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.semt03nd1l10.v00.util.Utils.getPropertyUserAudit;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.trim;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
        // The UDF wraps the function from Utils.getCountryIso() and returns a string; it is
        // applied only to the trimmed PAIS_FISCAL column of the first source and RES_FISCAL of the
        // third.
        UserDefinedFunction countryIso = functions.udf(Utils.getCountryIso(), DataTypes.StringType);
        // Map.get returns null for an alias absent from the input map, so a missing source fails
        // here with a NullPointerException. Trimming happens before the projection, so the
        // projection sees the trimmed values.
        Dataset<Row> dsTransformPedtup1 = datasetsFromRead.get(Utils.getPropertyPedtup1SourceAlias())
                .filter(col(Constants.FECHA_CANCEL).equalTo(Constants.FILTER)).withColumn(Constants.COUNTRY_FISCAL, countryIso.apply(trim(col(Constants.COUNTRY_FISCAL))))
                .withColumn(Constants.EST_FATCA, trim(col(Constants.EST_FATCA)))
                .withColumn(Constants.CENTRO_ALTA, trim(col(Constants.CENTRO_ALTA)))
                .withColumn(Constants.CENTRO_MOD, trim(col(Constants.CENTRO_MOD)))
                .withColumn(Constants.TERM_MOD, trim(col(Constants.TERM_MOD)))
                .withColumn(Constants.TERM_ALTA, trim(col(Constants.TERM_ALTA)))
                .withColumn(Constants.USERID_MOD, trim(col(Constants.USERID_MOD))).select(Utils.transformAlpha(Constants.JSON1));
        // The second source has no country column to map; it is filtered on FECHA_CANCEL2 and
        // trims its own suffixed column names.
        Dataset<Row> dsTransformPedtup2 = datasetsFromRead.get(Utils.getPropertyPedtup2SourceAlias()).filter(col(Constants.FECHA_CANCEL2).equalTo(Constants.FILTER))
                .withColumn(Constants.EST_FATCA2, trim(col(Constants.EST_FATCA2)))
                .withColumn(Constants.CENTRO_ALTA2, trim(col(Constants.CENTRO_ALTA2)))
                .withColumn(Constants.CENTRO_MOD2, trim(col(Constants.CENTRO_MOD2)))
                .withColumn(Constants.TERM_MOD2, trim(col(Constants.TERM_MOD2)))
                .withColumn(Constants.USERID_MOD2, trim(col(Constants.USERID_MOD2)))
                .withColumn(Constants.IND_ENTFORMA, trim(col(Constants.IND_ENTFORMA))).select(Utils.transformAlpha(Constants.JSON2));
        Dataset<Row> dsTransformPedtup3 = datasetsFromRead.get(Utils.getPropertyPedtup3SourceAlias()).filter(col(Constants.FECHA_CANCEL3).equalTo(Constants.FILTER)).withColumn(Constants.RES_FISCAL, countryIso.apply(trim(col(Constants.RES_FISCAL))))
                .withColumn(Constants.USERID_MOD3, trim(col(Constants.USERID_MOD3)))
                .withColumn(Constants.CODE_FATCA, trim(col(Constants.CODE_FATCA)))
                .withColumn(Constants.CODE_CRS, trim(col(Constants.CODE_CRS))).select(Utils.transformAlpha(Constants.JSON3));

        // Spark's union matches columns by position, not by name, so all three JSON-driven
        // projections must give the same column count and compatible types in the same order. The
        // hash covers only the projected columns because it is added before the audit columns.
        // current_timestamp is fixed once per query, so rows that were identical before stamping
        // stay identical, and dropDuplicates still collapses them.
        Dataset<Row> dsFinal = dsTransformPedtup1.union(dsTransformPedtup2).union(dsTransformPedtup3).withColumn(Constants.CONCILIATION_ID, hash(col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType)).
                withColumn(Constants.AUDIT_USER, lit(getPropertyUserAudit()))
                .withColumn(Constants.AUDIT_DATE, current_timestamp())
                .withColumn(Constants.RECORD_FUNCL_UPDATE_DATE, functions.current_timestamp()).dropDuplicates();
        // This key must equal the alias given in registerTargets, or the framework will not match
        // the output to its target.
        datasetsToWrite.put(Utils.getPropertyTargetAlias(), dsFinal);
        return datasetsToWrite;
    }


}
