/*
 * Joins the T01 dataset to the PER dataset on three identifier columns. It returns one dataset
 * holding the client number plus the PER columns, keyed by the target alias. Both inputs are
 * looked up by the same aliases the builder registered.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l40.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l40.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l40.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

/**
 * Class to transform input dataset in output dataset
 */
public class Transformer implements Transform {

    /**
     * Transform input dataset to output dataset
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // If no dataset is stored under the alias, get returns null and select throws
        // NullPointerException. The projection keeps only the client number and the three join
        // keys.
        final Dataset<Row> datasetT01 = datasetsFromRead.get(Utils.getPropertyT01SourceAlias())
                .select(Constants.NUMCLIEN,Constants.CODIDENT,Constants.CLAIDENT,Constants.DIGIDENT) ;
        final Dataset<Row> datasetPer = datasetsFromRead.get(Utils.getPropertyPerSourceAlias());

        // This is an inner join, so T01 rows with no matching PER row are lost. Duplicate matches
        // multiply rows: one T01 row matching two PER rows yields two output rows. Afterwards all
        // six key columns are dropped, leaving NUMCLIEN plus the other PER columns.
        final Dataset<Row> datasetJoin = datasetT01
                .join(datasetPer, datasetT01.col(Constants.CODIDENT).equalTo(datasetPer.col(Constants.PER_CODIDENT_RELAC_PEP))
                                .and(datasetT01.col(Constants.CLAIDENT).equalTo(datasetPer.col(Constants.PER_CLAIDENT_RELAC_PEP)))
                                .and(datasetT01.col(Constants.DIGIDENT).equalTo(datasetPer.col(Constants.PER_DIGIDENT_RELAC_PEP))), "inner")

                .drop(Constants.CODIDENT)
                .drop(Constants.CLAIDENT)
                .drop(Constants.DIGIDENT)
                .drop(Constants.PER_CODIDENT_RELAC_PEP)
                .drop(Constants.PER_CLAIDENT_RELAC_PEP)
                .drop(Constants.PER_DIGIDENT_RELAC_PEP);

        // Only one entry is returned. Its key must match the alias of the registered target.
        datasetsToWrite.put(Utils.getPropertyPerTargetAlias(), datasetJoin);
        return datasetsToWrite;
    }
}
