/*
 * Cleans one source dataset and maps it to the target layout. The key, user, terminal and centre
 * columns are trimmed, PAIS_FISCAL goes through the country UDF, and FECHA_ALTA is parsed to a
 * timestamp. The columns built from alpha.json are then selected. A row hash fills
 * GF_CONCILIATION_ID, and the audit user and two current timestamps are added last. The result
 * goes out under the target alias as the only entry of the returned map.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l31.v00;

import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.ALPHA_JSON;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.CENTRO_ALTA;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.CENTRO_MOD;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.FECHA_ALTA;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.GF_AUDIT_DATE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.GF_CONCILIATION_ID;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.GF_RECORD_FUNCL_UPDATE_DATE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.GF_USER_AUDIT_ID;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.IDENTIF_FISCAL;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.NUMCLIEN;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.PAIS_FISCAL;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.SELECT_ALL_COLUMNS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.TERM_ALTA;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.TERM_MOD;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.TIMESTAMP_FORMAT;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.USERID_ALTA;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.USERID_MOD;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Utils.getPropertySourceAlias;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Utils.getPropertyTargetAlias;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Utils.getPropertyUserAudit;

import com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.UserDefinedFunction;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

public class Transformer implements Transform {

    /**
     * Only the entry under the source alias is read from the input map. The method only builds a
     * lazy Spark plan, and no rows are read until the framework writes the target.
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        // A fresh map is made on each call. It gets exactly one entry.
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
        // Wraps Utils.getCountryIso as a Spark UDF that returns a string. It receives PAIS_FISCAL
        // already trimmed.
        UserDefinedFunction countryIso = functions.udf(Utils.getCountryIso(), DataTypes.StringType);
        // A missing source alias makes get return null, and the chain throws NullPointerException.
        // Trims and the FECHA_ALTA parse run before the select, so the alpha.json mapping sees
        // the cleaned values. The hash over "*" runs after the select but before the audit columns
        // are added. So GF_CONCILIATION_ID covers only the mapped columns, and the audit values
        // and timestamps never change it.
        Dataset<Row> dsTransform = datasetsFromRead.get(getPropertySourceAlias())
            .withColumn(NUMCLIEN,functions.trim(functions.col(NUMCLIEN)))
            .withColumn(IDENTIF_FISCAL,functions.trim(functions.col(IDENTIF_FISCAL)))
            .withColumn(PAIS_FISCAL,countryIso.apply(functions.trim(functions.col(PAIS_FISCAL))))
            .withColumn(USERID_MOD,functions.trim(functions.col(USERID_MOD)))
            .withColumn(USERID_ALTA,functions.trim(functions.col(USERID_ALTA)))
            .withColumn(TERM_MOD,functions.trim(functions.col(TERM_MOD)))
            .withColumn(TERM_ALTA,functions.trim(functions.col(TERM_ALTA)))
            .withColumn(CENTRO_ALTA,functions.trim(functions.col(CENTRO_ALTA)))
            .withColumn(CENTRO_MOD,functions.trim(functions.col(CENTRO_MOD)))
            .withColumn(FECHA_ALTA,functions.to_timestamp(functions.col(FECHA_ALTA), TIMESTAMP_FORMAT))
            .select(Utils.transformAlpha(ALPHA_JSON))
            .withColumn(GF_CONCILIATION_ID, functions.hash(functions.col(SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
            .withColumn(GF_USER_AUDIT_ID, functions.lit(getPropertyUserAudit()))
            .withColumn(GF_AUDIT_DATE, functions.current_timestamp())
            .withColumn(GF_RECORD_FUNCL_UPDATE_DATE, functions.current_timestamp());
        // Spark's current_timestamp is fixed once per query, so GF_AUDIT_DATE and
        // GF_RECORD_FUNCL_UPDATE_DATE carry the same value on every row. GF_CONCILIATION_ID is
        // Spark's 32-bit int hash cast to text, so a negative hash appears with a leading minus
        // sign.
        datasetsToWrite.put(getPropertyTargetAlias(), dsTransform);
        // The key must be the target alias that JobSemt03np1l31Builder registers. Both sides take
        // it from getPropertyTargetAlias.
        return datasetsToWrite;
    }
}
