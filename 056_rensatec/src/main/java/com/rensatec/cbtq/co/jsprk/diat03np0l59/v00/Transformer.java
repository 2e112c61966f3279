/*
 * Builds one output dataset from three inputs: incremental client rows from PEDT002, address and
 * phone rows from PEDT003, and email rows from PEDT094. Each input is fetched by its source alias
 * and narrowed to the columns it needs. The PEDT003 and PEDT094 keys are trimmed first. Those two
 * tables are cut down to the clients present in pedt by inner joins against broadcast pedt keys.
 * pedt is then left-joined to both results, and the joined dataset is returned under the target
 * alias.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l59.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils.Constants.*;
import static org.apache.spark.sql.functions.broadcast;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.trim;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        // Receives exactly one entry, keyed by the target alias.
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // Output columns follow the order of this select, so NUMTER comes last even though
        // Constants declares it earlier.
        Dataset<Row> pedt = datasetsFromRead.get(PROPERTY_PEDT002_INCREMENTAL_ALIAS_SOURCE)
                .select(col(NUMCLIEN),
                        col(PEHSTAMP),
                        col(USUARIO),
                        col(PENOFMOD),
                        col(CONTACTO),
                        col(PEANOMR),
                        col(PEAPE1R),
                        col(PEAPE2R),
                        col(PENCODR),
                        col(PENCLAR),
                        col(NUMTER)
                ).alias("pedt");

        // Trimming changes a padded key such as "  123" to "123". pedt's NUMCLIEN is not trimmed,
        // so a match needs pedt keys without surrounding spaces.
        Dataset<Row> t03 = datasetsFromRead.get(PROPERTY_PEDT003_INCREMENTAL_ALIAS_SOURCE)
                .withColumn(NUMCLIEN03, trim(col(NUMCLIEN03)))
                .select(col(NUMCLIEN03),
                        col(PEATVAL),
                        col(DIREC103),
                        col(PENNVAL),
                        col(CODPOST03),
                        col(PEADEPD03),
                        col(CODPAIS03),
                        col(PECCGDD03),
                        col(PECCFMD),
                        col(PETDOMIC03),
                        col(TIPTEL103),
                        col(PREFIJ103),
                        col(NUMTEL103),
                        col(EXTTEL103),
                        col(TIPTEL203),
                        col(PREFIJ203),
                        col(NUMTEL203),
                        col(EXTTEL203),
                        col(PEAORA1),
                        col(PEAIVA1),
                        col(PEAPCA103),
                        col(PENIPA1),
                        col(PEAORA2),
                        col(PEAIVA2),
                        col(PEAPCA203),
                        col(PENIPA2)
                ).alias("t03");

        // Only the trimmed key and EMAIL3 are kept from PEDT094.
        Dataset<Row> t94 = datasetsFromRead.get(PROPERTY_PEDT094_INCREMENTAL_ALIAS_SOURCE)
                .withColumn(NUMCLIEN94, trim(col(NUMCLIEN94)))
                .select(col(NUMCLIEN94),
                        col(EMAIL3)
                ).alias("t94");

        // The inner join against the broadcast pedt keys keeps only the clients in this increment.
        // Every distinct pedt key is shipped to each executor, so a client listed twice in pedt
        // does not duplicate its t03 rows here. Selecting t03.* drops the joined NUMCLIEN again, so
        // col(NUMCLIEN) stays unambiguous in the final join.
        Dataset<Row> filteredT03 = t03.join(
                broadcast(pedt.select(col(NUMCLIEN)).distinct()),
                t03.col(NUMCLIEN03).equalTo(col(NUMCLIEN)),
                "inner"
        ).selectExpr("t03.*");

        // Same narrowing as for t03: selectExpr("t94.*") leaves only NUMCLIEN94 and EMAIL3.
        Dataset<Row> filteredT94 = t94.join(
                broadcast(pedt.select(col(NUMCLIEN)).distinct()),
                t94.col(NUMCLIEN94).equalTo(col(NUMCLIEN)),
                "inner"
        ).selectExpr("t94.*");

        // The left joins keep every pedt row; a client with no address or email gets nulls in
        // those columns. Matches multiply: a client with 2 t03 rows and 3 t94 rows yields 2 × 3 =
        // 6 output rows. Dropping both side keys leaves NUMCLIEN as the only key column.
        Dataset<Row> datasetFinal = pedt
                .join(filteredT03, col(NUMCLIEN).equalTo(filteredT03.col(NUMCLIEN03)), "left")
                .join(filteredT94, col(NUMCLIEN).equalTo(filteredT94.col(NUMCLIEN94)), "left")
                .drop(filteredT03.col(NUMCLIEN03))
                .drop(filteredT94.col(NUMCLIEN94));

        datasetsToWrite.put(PROPERTY_T02_JOIN_T03_T94_INCRE_ALIAS_TARGET, datasetFinal);

        return datasetsToWrite;
    }
}
