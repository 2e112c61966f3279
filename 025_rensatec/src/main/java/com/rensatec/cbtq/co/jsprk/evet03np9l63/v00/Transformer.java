/*
 * Takes the two datasets read by the builder's sources, trims each to the columns the output
 * needs, and left-joins them on the client number into one dataset returned under the target
 * alias. Columns from the second source that share a base name with columns of the first are
 * renamed with a 02 suffix, so the joined schema has no duplicate names.
 */
package com.rensatec.cbtq.co.jsprk.evet03np9l63.v00;

import static com.rensatec.cbtq.co.jsprk.evet03np9l63.v00.util.Constants.*;

import com.rensatec.cbtq.co.jsprk.evet03np9l63.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(final Map<String, Dataset<Row>> datasetsFromRead) {

        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // Lookup uses the same alias getters as registerSources; a missing key gives null, and the
        // select below then throws NullPointerException.
        Dataset<Row> datasetPedt001 = datasetsFromRead.get(Utils.getPropertyPedt001SorcesAlias());
        Dataset<Row> datasetPedt002 = datasetsFromRead.get(Utils.getPropertyPedt002SorcesAlias());


        // NUMCLIEN is renamed to NUMCLIEN01 here so that after the join, drop(NUMCLIEN) removes
        // only the second source's key.
        Dataset<Row> selectedPedt001 = datasetPedt001.select(new Column[]{
                datasetPedt001.col(NUMCLIEN).alias(NUMCLIEN01),
                datasetPedt001.col(ACTOGIRO),datasetPedt001.col(FENACIMI),datasetPedt001.col(TIPOPERT),
                datasetPedt001.col(CNO), datasetPedt001.col(FEALTCLI),
                datasetPedt001.col(USUALTA),datasetPedt001.col(OFIALTA),datasetPedt001.col(PEHSTAMP01),
                datasetPedt001.col(USUARIO01), datasetPedt001.col(NUMTER01),datasetPedt001.col(SUJGRUP),
                datasetPedt001.col(PENOFMOD01)});
        Dataset<Row> selectedPedt002 = datasetPedt002.select(new Column[]{
                datasetPedt002.col(NUMCLIEN),datasetPedt002.col(ANTEMPLE),
                datasetPedt002.col(CENTRABA),datasetPedt002.col(PEHSTAMP).alias(PEHSTAMP02),
                datasetPedt002.col(USUARIO).alias(USUARIO02),datasetPedt002.col(NUMTER).alias(NUMTER02),
                datasetPedt002.col(PENOFMOD).alias(PENOFMOD02)});

        // The left join keeps every PEDT001 row: with no match its PEDT002 columns are null, and a
        // client matching two PEDT002 rows appears twice. Dropping the right-hand key leaves
        // NUMCLIEN01 as the only client number.
        Dataset<Row> joinResult = selectedPedt001.join(selectedPedt002,
                selectedPedt001.col(NUMCLIEN01).equalTo(selectedPedt002.col(NUMCLIEN)), "left").drop(NUMCLIEN);

        // Register the joined dataset under the target alias.
        datasetsToWrite.put(Utils.getPropertyLeftTargetAlias(), joinResult);

        return datasetsToWrite;
    }
}
