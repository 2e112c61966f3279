package com.rensatec.cbtq.co.jsprk.evet03np9l05.v00;

import static com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util.Constants.CENTRO_MOD;
import static com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util.Constants.CLAIDENT_CONY;
import static com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util.Constants.CODIDENT_CONY;
import static com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util.Constants.LEFT;
import static com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util.Constants.NUMCLIEN01;
import static com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util.Constants.NUMCLIEN_PARJ;
import static com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util.Constants.TERM_ALTA;
import static com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util.Constants.TERM_MOD;
import static com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util.Constants.TIMESTAMP_MOD;
import static com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util.Constants.USERID_MOD;

import com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

/**
 * Transformer - Implements the Transform input by accepting the input datasets list
 * ({@link String},{@link Dataset}) from the different input sources
 */
public class Transformer implements Transform {

    /**
     * Method that applies all the necessary transformations to the
     * input data and returns the output as datasets list for the sources as Map.Entry to be write to targets
     *
     * @param datasetsFromRead Datasets map where the key is the input alias and the value
     *                         is a Dataset with the input data.
     * @return Datasets map where the key is the input alias and the value
     * is a Dataset with the output data to save.
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        // This map ends up with exactly one entry, keyed by the target alias.
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<String, Dataset<Row>>();

        // Both aliases must be keys in the incoming map. The builder registers the sources under
        // these same getter values.
        Dataset<Row> datasetPedt00b = datasetsFromRead.get(Utils.getPropertyPedt00bSorcesAlias());
        Dataset<Row> datasetPedtcyg = datasetsFromRead.get(Utils.getPropertyPedtcygSorcesAlias());

        // Only the join key and seven columns are kept from PEDTCYG, so the join adds just these
        // columns to each PEDT00B row.
        datasetPedtcyg = datasetPedtcyg.select(
                datasetPedtcyg.col(NUMCLIEN_PARJ),
                datasetPedtcyg.col(CLAIDENT_CONY),
                datasetPedtcyg.col(CODIDENT_CONY),
                datasetPedtcyg.col(TIMESTAMP_MOD),
                datasetPedtcyg.col(USERID_MOD),
                datasetPedtcyg.col(TERM_MOD),
                datasetPedtcyg.col(CENTRO_MOD),
                datasetPedtcyg.col(TERM_ALTA));


        // A left join keeps every PEDT00B row. Rows with no match get nulls in the seven PEDTCYG
        // columns, and a client with several matches repeats. For example, 3 PEDT00B rows where
        // one client has 2 PEDTCYG rows give 4 output rows. NUMCLIEN_PARJ is dropped because
        // NUMCLIEN01 already carries the key.
        Dataset<Row> totalEconomicInfo = datasetPedt00b
                .join(datasetPedtcyg, datasetPedt00b.col(NUMCLIEN01).equalTo(datasetPedtcyg.col(NUMCLIEN_PARJ)), LEFT)
                .drop(NUMCLIEN_PARJ);

        // This key must match the target alias registered in the builder.
        datasetsToWrite.put(Utils.getPropertyLeftTargetAlias(), totalEconomicInfo);

        return datasetsToWrite;
    }
}
