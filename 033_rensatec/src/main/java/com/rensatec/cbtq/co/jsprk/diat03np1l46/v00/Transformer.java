/*
 * Joins the two read datasets and returns the result in a new map under the target alias. PEDT001
 * is first cut down to its client number, renamed to T01_NUMCLIEN, so it cannot clash with the
 * NUMCLIEN column of PEDT007 in the joined rows.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l46.v00;

import static com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util.Constants.NUMCLIEN;
import static com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util.Constants.NUMCLIEN_REL;
import static com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util.Constants.PROPERTY_SOURCE_PEDT001_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util.Constants.PROPERTY_SOURCE_PEDT007_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util.Constants.PROPERTY_TARGET_JOIN_PEDT001_PEDT007_COMPLE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util.Constants.T01_NUMCLIEN;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(final Map<String, Dataset<Row>> datasetsFromRead) {

        final Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        //Leer tabla PEDT001
        Dataset<Row> datasetPedt001 = datasetsFromRead.get(PROPERTY_SOURCE_PEDT001_ALIAS)
                .withColumnRenamed(NUMCLIEN, T01_NUMCLIEN)
                .select(T01_NUMCLIEN);

       //Leer tabla PEDT007
        Dataset<Row> datasetPedt007 = datasetsFromRead.get(PROPERTY_SOURCE_PEDT007_ALIAS);

        // Inner join keeps one row per matching pair, so a PEDT007 row whose NUMCLIEN and
        // NUMCLIEN_REL both appear in PEDT001 as different values is emitted twice, and PEDT007
        // rows matching neither are dropped; a source alias missing from the input map leaves a
        // null that throws NullPointerException here or in the chain above.
        Dataset<Row> dataJoin = datasetPedt001.join(datasetPedt007,datasetPedt001.col(T01_NUMCLIEN).equalTo(datasetPedt007.col(NUMCLIEN))
                .or(datasetPedt001.col(T01_NUMCLIEN).equalTo(datasetPedt007.col(NUMCLIEN_REL))), "inner");

        // Same constant the builder registers as its target alias.
        datasetsToWrite.put(PROPERTY_TARGET_JOIN_PEDT001_PEDT007_COMPLE_ALIAS, dataJoin);

        return datasetsToWrite;
    }
}
