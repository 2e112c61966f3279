/*
 * Reads the T01 and PER datasets by alias and inner-joins them on three identifier columns. It
 * then removes those six key columns and returns the result under the target alias for the
 * builder's Parquet target.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l40.v00;

import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.CLAIDENT;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.CODIDENT;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.DIGIDENT;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.NUMCLIEN;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.PER_CLAIDENT_RELAC_PEP;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.PER_CODIDENT_RELAC_PEP;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.PER_DIGIDENT_RELAC_PEP;

import com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {
    @Override
    public Map<String, Dataset<Row>> transform(final Map<String, Dataset<Row>> datasetsFromRead) {
        final var datasetsToWrite = new HashMap<String, Dataset<Row>>();
        // From T01, only the client number and the three identifiers are kept, so the output holds
        // NUMCLIEN plus every PER column except its keys. If no dataset is stored under this
        // alias, get returns null and select throws NullPointerException.
        var datasetT01 = datasetsFromRead.get(Utils.getPropertyT01SourceAlias())
                .select(NUMCLIEN, CODIDENT, CLAIDENT, DIGIDENT);

        var datasetPer = datasetsFromRead.get(Utils.getPropertyPerSourceAlias());

        // An inner join keeps only rows equal on all three identifiers. For example, a T01 row
        // with CODIDENT 1, CLAIDENT A and DIGIDENT 7 yields one output row for each PER row
        // holding 1, A and 7, and no row if there is none. Null identifiers never compare equal.
        var joinedDataset = datasetT01
                .join(datasetPer,
                        datasetT01.col(CODIDENT).equalTo(datasetPer.col(PER_CODIDENT_RELAC_PEP))
                                .and(datasetT01.col(CLAIDENT).equalTo(datasetPer.col(PER_CLAIDENT_RELAC_PEP)))
                                .and(datasetT01.col(DIGIDENT).equalTo(datasetPer.col(PER_DIGIDENT_RELAC_PEP))),
                        "inner")
                .drop(CODIDENT)
                .drop(CLAIDENT)
                .drop(DIGIDENT)
                .drop(PER_CODIDENT_RELAC_PEP)
                .drop(PER_CLAIDENT_RELAC_PEP)
                .drop(PER_DIGIDENT_RELAC_PEP);

        datasetsToWrite.put(Utils.getPropertyPerTargetAlias(), joinedDataset);

        return datasetsToWrite;

    }
}
