/*
 * Blanks EMAIL3 on PEDT094 rows whose client has PENCODR, PENCLAR and PENDIGR all non-empty in
 * PEDT002. transform reads both datasets by source alias and trims the compared columns. It
 * reduces PEDT002 to one informed row per client and left-joins that onto PEDT094 by client
 * number. It then rewrites EMAIL3, drops the PEDT002 columns, and returns the result under the
 * target alias.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l54.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l54.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l54.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

/**
 * Transformer
 * <p>
 * Cruza PEDT094 con PEDT002 por numero de cliente y deja EMAIL3 en blanco
 * cuando el cliente tiene PENCODR, PENCLAR y PENDIGR informados.
 *
 */
public class Transformer implements Transform {

    /**
     * The same map is returned on every call, so a later call overwrites the one key inside a map
     * an earlier caller already holds.
     */
    Map<String, Dataset<Row>> target = new HashMap<>();

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        // Map.get yields null for an absent alias, and the withColumn below would then throw
        // NullPointerException.
        final Dataset<Row> dsPedt094 = datasetsFromRead.get(Utils.getPropertyPEDT094SourceAlias());
        final Dataset<Row> dsPedt002 = datasetsFromRead.get(Utils.getPropertyPEDT002SourceAlias());

        // Only EMAIL3 is trimmed on this side, so NUMCLIEN94 is joined as stored.
        final Dataset<Row> preparedPedt094 = dsPedt094
                .withColumn(Constants.EMAIL3, functions.trim(functions.col(Constants.EMAIL3)));

        // Trimming runs before the filter, so a field of only spaces counts as empty and drops the
        // row. A null field also fails notEqual, because the result is null. dropDuplicates then
        // keeps one row per trimmed NUMCLIEN.
        final Dataset<Row> preparedPedt002 = dsPedt002
                .withColumn(Constants.NUMCLIEN, functions.trim(functions.col(Constants.NUMCLIEN)))
                .withColumn(Constants.PENCODR, functions.trim(functions.col(Constants.PENCODR)))
                .withColumn(Constants.PENCLAR, functions.trim(functions.col(Constants.PENCLAR)))
                .withColumn(Constants.PENDIGR, functions.trim(functions.col(Constants.PENDIGR)))
                .select(Constants.NUMCLIEN, Constants.PENCODR, Constants.PENCLAR, Constants.PENDIGR)
                .where(functions.col(Constants.PENCODR).notEqual("")
                        .and(functions.col(Constants.PENCLAR).notEqual(""))
                        .and(functions.col(Constants.PENDIGR).notEqual("")))
                .dropDuplicates(Constants.NUMCLIEN);

        // A left outer join keeps every PEDT094 row, and clients absent from PEDT002 get null PEN
        // columns. PEDT002 keeps at most one informed row per client, so no PEDT094 row repeats.
        final Dataset<Row> joinedDataset = preparedPedt094.join(
                preparedPedt002,
                preparedPedt094.col(Constants.NUMCLIEN94).equalTo(preparedPedt002.col(Constants.NUMCLIEN)),
                Constants.LEFT_OUTER
        );

        // Unmatched rows carry null PEN columns and fall to otherwise. Matched rows already passed
        // the same non-empty tests, so this holds exactly when a join partner exists.
        final Column allFieldsCondition = functions.col(Constants.PENCODR).isNotNull()
                .and(functions.col(Constants.PENCODR).notEqual(""))
                .and(functions.col(Constants.PENCLAR).isNotNull())
                .and(functions.col(Constants.PENCLAR).notEqual("")) 
                .and(functions.col(Constants.PENDIGR).isNotNull())
                .and(functions.col(Constants.PENDIGR).notEqual(""));
                
        // Example: a row matching a client with PEN fields '01', 'A', '7' gets EMAIL3 ''. An
        // unmatched row keeps its trimmed EMAIL3. The drops leave only PEDT094's columns.
        final Dataset<Row> resultDataset = joinedDataset.withColumn(
                Constants.EMAIL3,
                functions.when(allFieldsCondition, functions.lit(Constants.BLANK))
                        .otherwise(functions.col(Constants.EMAIL3))
        ).drop(Constants.NUMCLIEN).drop(Constants.PENCODR).drop(Constants.PENCLAR).drop(Constants.PENDIGR);
    
        target.put(Utils.getPropertyFilteredEmail3TargetAlias(), resultDataset);
        return target;
    }
}
