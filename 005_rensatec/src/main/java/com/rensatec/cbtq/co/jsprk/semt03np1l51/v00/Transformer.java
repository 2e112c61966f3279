/*
 * Combines three read datasets, looked up by source alias, into a single output. Each input has
 * its client-number column trimmed and is narrowed to a fixed set of columns. The T02 rows are
 * then left-joined to T03 and to T94 on that number, and the two secondary key columns are
 * dropped. The result goes into the returned map under the target alias, its only entry.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l51.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l51.v00.utils.Constants;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.trim;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // Map.get returns null for an absent alias, so each source alias must be a key in the read
        // map or the chained withColumn call fails. Trimming makes a padded key such as "123 "
        // equal "123" in the joins below.
        Dataset<Row> datasetT02 = datasetsFromRead.get(Constants.PROPERTY_PEDT002_COMPLETE_ALIAS_SOURCE)
                .withColumn(Constants.NUMCLIEN, trim(col(Constants.NUMCLIEN)))
                .select(Constants.NUMCLIEN, Constants.PEHSTAMP,Constants.USUARIO,Constants.PENOFMOD,Constants.CONTACTO,
                        Constants.PEANOMR,Constants.PEAPE1R,Constants.PEAPE2R,Constants.PENCODR,Constants.PENCLAR,Constants.NUMTER);
        Dataset<Row> datasetT03 = datasetsFromRead.get(Constants.PROPERTY_PEDT003_COMPLETE_ALIAS_SOURCE)
                .withColumn(Constants.NUMCLIEN03, trim(col(Constants.NUMCLIEN03)))
                .select(Constants.NUMCLIEN03,Constants.PEATVAL,Constants.DIREC103,Constants.PENNVAL,Constants.CODPOST03,
                        Constants.PEADEPD03,Constants.CODPAIS03,Constants.PECCGDD03,Constants.PECCFMD,Constants.PETDOMIC03,
                        Constants.TIPTEL103,Constants.PREFIJ103,Constants.NUMTEL103,Constants.EXTTEL103,Constants.TIPTEL203,
                        Constants.PREFIJ203,Constants.NUMTEL203,Constants.EXTTEL203,Constants.PEAORA1,Constants.PEAIVA1,
                        Constants.PEAPCA103,Constants.PENIPA1,Constants.PEAORA2,Constants.PEAIVA2,Constants.PEAPCA203,
                        Constants.PENIPA2);

        Dataset<Row> datasetT94 = datasetsFromRead.get(Constants.PROPERTY_PEDT094_COMPLETE_ALIAS_SOURCE)
                .withColumn(Constants.NUMCLIEN94, trim(col(Constants.NUMCLIEN94)))
                .select(Constants.EMAIL3,Constants.NUMCLIEN94);

        // Left joins keep every T02 row and fill the T03 or T94 columns with null when no key
        // matches. A client with two T03 rows and three T94 rows yields 2 × 3 = 6 output rows.
        // Both join conditions compare against the T02 key.
        Dataset<Row> datasetT02JoinT03JoinT94 = datasetT02.join(
                datasetT03,
                datasetT02.col(Constants.NUMCLIEN).equalTo(datasetT03.col(Constants.NUMCLIEN03)),
                "left"
        ).join(
                        datasetT94,
                        datasetT02.col(Constants.NUMCLIEN).equalTo(datasetT94.col(Constants.NUMCLIEN94)),
                        "left")
                .drop(Constants.NUMCLIEN03, Constants.NUMCLIEN94);

        datasetsToWrite.put(Constants.PROPERTY_T02_JOIN_T03_T94_ALIAS_TARGET, datasetT02JoinT03JoinT94);
        return datasetsToWrite;
    }
}
