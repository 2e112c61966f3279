/*
 * Takes the dataset stored under the DB2 source alias and strips NUL characters from the two user
 * and center columns, then trims them. It then stores the result in the same map under the target
 * alias. All other columns pass through unchanged.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l21.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.NULL_CHAR;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.TACA_CENTRO_UMO;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.TACA_USERID_UMO;
import static org.apache.commons.lang3.StringUtils.EMPTY;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.regexp_replace;
import static org.apache.spark.sql.functions.trim;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> node) {
        // If nothing is stored under this alias, get returns null and the withColumn call below
        // throws NullPointerException.
        Dataset<Row> datasetPedtaca = node.get(Utils.getPropertyAliasDB2Source());

        // NUL removal runs before trim so that spaces sitting in front of NUL padding are also
        // removed. For example, "AB \0\0" becomes "AB " and then "AB".
        datasetPedtaca = datasetPedtaca
                .withColumn(TACA_USERID_UMO,
                        trim(regexp_replace(col(TACA_USERID_UMO), NULL_CHAR, EMPTY)))
                .withColumn(TACA_CENTRO_UMO,
                        trim(regexp_replace(col(TACA_CENTRO_UMO), NULL_CHAR, EMPTY)));


        // The map is changed in place and the source entry stays in it. If both aliases resolve to
        // the same value, the source entry is overwritten.
        node.put(Utils.getPropertyAliasTacaTarget(), datasetPedtaca);

        return node;
    }

}
