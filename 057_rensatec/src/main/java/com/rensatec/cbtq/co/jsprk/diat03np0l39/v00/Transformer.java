/*
 * Keeps the T01 client records whose identity document matches a Pep record and emits them as one
 * dataset. Four T01 columns are inner-joined with the Pep data on three key pairs, the key columns
 * are dropped, and the result is returned under the target alias. The source aliases read here
 * must match those registered by the builder.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l39.v00;

import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.CLAIDENT;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.CODIDENT;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.DIGIDENT;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.NUMCLIEN;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.PEP_CLAIDENT_PEP;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.PEP_CODIDENT_PEP;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.PEP_DIGIDENT_PEP;

import com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

/**
 * This class contains all the logic for the transformations of your process.
 *
 */
public class Transformer implements Transform {

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public Map<String, Dataset<Row>> transform(
      Map<String, Dataset<Row>> datasetsFromRead) {
    // Holds only one entry, keyed by the target alias the builder registered.
    Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

    // Projects T01 down to the client number and the three identity-key columns, so only NUMCLIEN
    // survives from this side after the keys are dropped. If the alias is absent from the map, get
    // returns null and select throws a NullPointerException.
    Dataset<Row> datasetT01 = datasetsFromRead.get(Utils.getPropertyT01SourceAlias())
        .select(NUMCLIEN, CODIDENT, CLAIDENT, DIGIDENT);

    // Kept whole, so every non-key Pep column appears in the output.
    Dataset<Row> datasetPep = datasetsFromRead.get(Utils.getPropertyPepSourceAlias());

    // An inner join keeps only T01 rows matching a Pep row on all three pairs. A null in any key
    // never compares equal under Spark's equalTo, so such rows are lost, and a T01 row matching n
    // Pep rows appears n times.
    Dataset<Row> joinedDataset = datasetT01.join(datasetPep,
        datasetT01.col(CODIDENT).equalTo(datasetPep.col(PEP_CODIDENT_PEP))
            .and(datasetT01.col(CLAIDENT).equalTo(datasetPep.col(PEP_CLAIDENT_PEP)))
            .and(datasetT01.col(DIGIDENT).equalTo(datasetPep.col(PEP_DIGIDENT_PEP))),
        "inner")
        .drop(CODIDENT)
        .drop(CLAIDENT)
        .drop(DIGIDENT)
        .drop(PEP_CODIDENT_PEP)
        .drop(PEP_CLAIDENT_PEP)
        .drop(PEP_DIGIDENT_PEP);

    // Must match the alias in registerTargets, or the dataset has no registered target.
    datasetsToWrite.put(Utils.getPropertyPepTargetAlias(), joinedDataset);
    return datasetsToWrite;
  }

}
