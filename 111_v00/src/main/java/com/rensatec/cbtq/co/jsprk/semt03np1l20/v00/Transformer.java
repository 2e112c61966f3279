/*
 * Takes the dataset read from the database source and strips NUL characters and surrounding
 * whitespace from three text columns. It then puts that dataset in the map under the record target
 * alias, alongside a freshly built one-row timestamp dataset under the timestamp target alias.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l20.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util.Constants.CENTMODI;
import static com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util.Constants.NULL_CHAR;
import static com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util.Constants.TERMMODI;
import static com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util.Constants.USUAMODI;
import static com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util.Utils.getCBTQDataset;
import static com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util.Utils.getPropertyAliasDB2Source;
import static com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util.Utils.getPropertyAliasTMARTarget;
import static com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util.Utils.getPropertyAliasTimestampTarget;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.regexp_replace;
import static org.apache.spark.sql.functions.trim;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> map) {

        // If there is no entry under this alias, the variable is null and the next withColumn call
        // throws.
        Dataset<Row> datasetPedtmar = map.get(getPropertyAliasDB2Source());

        // Each column first has every NUL character removed and is then trimmed, so " ABC\0\0"
        // becomes " ABC" and then "ABC".
        datasetPedtmar = datasetPedtmar.withColumn(USUAMODI, trim(regexp_replace(col(USUAMODI), NULL_CHAR, "")))
                .withColumn(TERMMODI, trim(regexp_replace(col(TERMMODI), NULL_CHAR, "")))
                .withColumn(CENTMODI, trim(regexp_replace(col(CENTMODI), NULL_CHAR, "")));

        // getCBTQDataset builds a new row on each call, so its download_date is the moment this
        // transform runs.
        map.put(getPropertyAliasTimestampTarget(), getCBTQDataset());

        map.put(getPropertyAliasTMARTarget(), datasetPedtmar);

        // The map passed in is changed in place, and that same instance is returned.
        return map;
    }
}
