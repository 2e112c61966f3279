package com.rensatec.cbtq.co.jsprk.diat03np0l34.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l34.v00.util.Constants;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

public class Transformer implements Transform {

    /**
     * Marks the incremental and complete rows, merges them by column name and keeps one row per NUMCLIEN.
     */
    @Override
    public Map<String, Dataset<Row>> transform(final Map<String, Dataset<Row>> map) {

        // The two timestamp columns are dropped so the incremental columns match the complete
        // ones. unionByName fails when the names differ.
        Dataset<Row> incre = map.get(Constants.PROPERTY_INCREMENTAL_T01_SOURCE_ALIAS).withColumn(Constants.MARCA, functions.lit(Constants.INCREMENTAL)).drop(Constants.PEHSTAMP94,Constants.MAXTIMESTAMP);

        Dataset<Row> comple = map.get(Constants.PROPERTY_COMPLETE_T01_SOURCE_ALIAS).withColumn(Constants.MARCA, functions.lit(Constants.COMPLETE));

        // A client in both files keeps its incremental row: the complete rows of clients in the
        // increment are left out before the union. MARCA tells which file a row came from.
        Dataset<Row> unionDelta = incre
                                        .unionByName(comple.join(incre, comple.col(Constants.NUMCLIEN).eqNullSafe(incre.col(Constants.NUMCLIEN)), "left_anti"))
                                        .dropDuplicates(Constants.NUMCLIEN);

        map.put(Constants.PROPERTY_INCREPLETE_T001_TARGET_ALIAS, unionDelta);

        return map;

    }
}
