/*
 * Turns the single source dataset into the target layout. It trims the client, fiscal-id, user,
 * terminal and centre columns and maps RES_FISCAL through the country UDF. It parses FECHA_ALTA3
 * with TIMESTAMP_FORMAT and selects the columns built from alpha.json. It then adds a row hash,
 * the audit user and two current timestamps. Input and output are keyed by aliases from Utils.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l27.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.ALPHA_JSON;
import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.CENTRO_MOD3;
import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.FECHA_ALTA3;
import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.GF_AUDIT_DATE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.GF_CONCILIATION_ID;
import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.GF_RECORD_FUNCL_UPDATE_DATE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.GF_USER_AUDIT_ID;
import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.IDENT_FISCAL;
import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.NUMCLIEN_JUR;
import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.RES_FISCAL;
import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.SELECT_ALL_COLUMNS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.TERM_MOD3;
import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.TIMESTAMP_FORMAT;
import static com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants.USERID_MOD3;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.to_timestamp;
import static org.apache.spark.sql.functions.trim;
import static org.apache.spark.sql.functions.udf;
import static org.apache.spark.sql.types.DataTypes.StringType;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        // A fresh map is made on each call, and it receives exactly one entry.
        var datasetsToWrite = new HashMap<String, Dataset<Row>>();
        // Wraps Utils.getCountryIso as a UDF declared to return a string. It receives RES_FISCAL
        // already trimmed.
        var countryIso = udf(Utils.getCountryIso(), StringType);
        // If the source alias is missing, get returns null and the first withColumn throws
        // NullPointerException. The trims and the date parse run before select, so the mapping
        // sees cleaned values. The hash runs after select and before the audit columns, so
        // GF_CONCILIATION_ID depends only on the mapped columns. Because current_timestamp is
        // fixed per query, both date columns hold the same value on every row.
        var dsTransform = datasetsFromRead.get(Utils.getPropertySourceAlias())
                .withColumn(NUMCLIEN_JUR, trim(col(NUMCLIEN_JUR)))
                .withColumn(IDENT_FISCAL, trim(col(IDENT_FISCAL)))
                .withColumn(RES_FISCAL, countryIso.apply(trim(col(RES_FISCAL))))
                .withColumn(USERID_MOD3, trim(col(USERID_MOD3)))
                .withColumn(TERM_MOD3, trim(col(TERM_MOD3)))
                .withColumn(CENTRO_MOD3, trim(col(CENTRO_MOD3)))
                .withColumn(FECHA_ALTA3, to_timestamp(col(FECHA_ALTA3), TIMESTAMP_FORMAT))
                .select(Utils.transformAlpha(ALPHA_JSON))
                .withColumn(GF_CONCILIATION_ID, hash(col(SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                .withColumn(GF_USER_AUDIT_ID, functions.lit(Utils.getPropertyUserAudit()))
                .withColumn(GF_AUDIT_DATE, functions.current_timestamp())
                .withColumn(GF_RECORD_FUNCL_UPDATE_DATE, functions.current_timestamp());


        // The key must be the target alias registered in JobDiat03np0l27Builder.
        datasetsToWrite.put(Utils.getPropertyTargetAlias(), dsTransform);

        // Spark evaluates lazily, so nothing executes until the framework writes the returned
        // dataset.
        return datasetsToWrite;
    }


}
