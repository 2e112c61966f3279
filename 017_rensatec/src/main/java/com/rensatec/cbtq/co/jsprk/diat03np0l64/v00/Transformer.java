/*
 * Sets EMAIL3 to an empty string on each incremental row whose client has non-blank PENCODR,
 * PENCLAR and PENDIGR, and leaves EMAIL3 as it is on every other row. Both inputs are fetched by
 * alias and trimmed, then joined on NUMCLIEN94 = NUMCLIEN, then the rule is applied and the four
 * joined columns are dropped.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l64.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l64.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l64.v00.util.Constants.BLANK;
import static com.rensatec.cbtq.co.jsprk.diat03np0l64.v00.util.Constants.EMAIL3;
import static com.rensatec.cbtq.co.jsprk.diat03np0l64.v00.util.Constants.LEFT_OUTER;
import static com.rensatec.cbtq.co.jsprk.diat03np0l64.v00.util.Constants.NUMCLIEN;
import static com.rensatec.cbtq.co.jsprk.diat03np0l64.v00.util.Constants.NUMCLIEN94;
import static com.rensatec.cbtq.co.jsprk.diat03np0l64.v00.util.Constants.PENCLAR;
import static com.rensatec.cbtq.co.jsprk.diat03np0l64.v00.util.Constants.PENCODR;
import static com.rensatec.cbtq.co.jsprk.diat03np0l64.v00.util.Constants.PENDIGR;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.trim;
import static org.apache.spark.sql.functions.when;

public class Transformer implements Transform {

    /**
     * An instance field, so repeated calls on one Transformer overwrite the same key in the same
     * map.
     */
    Map<String, Dataset<Row>> target = new HashMap<>();

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        // 1. Extraccion DS por alias config
        Dataset<Row> dsPedt094 = datasetsFromRead.get(Utils.getPropertyPEDT094SourceAlias());
        // A missing alias makes get return null, and the withColumn call below then throws a
        // NullPointerException.
        Dataset<Row> dsPedt002 = datasetsFromRead.get(Utils.getPropertyPEDT002SourceAlias());
        // 2. Preparacion de DS
        dsPedt094 = dsPedt094.withColumn(EMAIL3, trim(col(EMAIL3)));
        // Keeping only these four columns keeps other dsPedt002 columns out of the joined result.
        dsPedt002 = dsPedt002.withColumn(NUMCLIEN, trim(col(NUMCLIEN)))
                .withColumn(PENCODR, trim(col(PENCODR)))
                .withColumn(PENCLAR, trim(col(PENCLAR)))
                .withColumn(PENDIGR, trim(col(PENDIGR)))
                .select(NUMCLIEN,PENCODR,PENCLAR,PENDIGR);
        // 3. Join de informacion
        dsPedt094 = dsPedt094.join(dsPedt002,dsPedt094.col(NUMCLIEN94).equalTo(dsPedt002.col(NUMCLIEN)),LEFT_OUTER);
        // 4. Logica condicion
        Column allFieldsCondition = col(PENCODR).isNotNull().and(col(PENCODR).notEqual(BLANK))
                .and(col(PENCLAR).isNotNull()).and(col(PENCLAR).notEqual(BLANK))
                .and(col(PENDIGR).isNotNull()).and(col(PENDIGR).notEqual(BLANK));
        // 5. Regla de negocio
        dsPedt094 = dsPedt094.withColumn(EMAIL3,
                when(allFieldsCondition,lit(BLANK)).otherwise(col(EMAIL3)))
                .drop(NUMCLIEN).drop(PENCODR).drop(PENCLAR).drop(PENDIGR);
        // 6. Asignacion del DS
        target.put(Utils.getPropertyFilteredEmail3TargetAlias(), dsPedt094);

        // This is the shared field, so the caller gets the same map object on every call.
        return target;
    }

}
