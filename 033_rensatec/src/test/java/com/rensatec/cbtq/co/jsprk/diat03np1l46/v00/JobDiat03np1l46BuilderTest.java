/*
 * Checks that a relation from PEDT007_INCREMENTAL.parquet is written once for each side that is a
 * known client. A side is either NUMCLIEN or NUMCLIEN_REL, and the matched client goes into
 * T01_NUMCLIEN.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l46.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np1l46BuilderTest {

    @Test
    void keepsRelationsOnEitherSideOfAKnownClient() throws Exception {
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet", "NUMCLIEN STRING, NOMBRE STRING",
                row("A", "ANA"), row("B", "BEA"), row("C", "CARLOS"));
        // Tracing the inputs: A-B has both sides known and gives two rows. X-C matches only on C
        // and gives one row. X-Y matches nothing and is dropped, for 3 rows in total.
        parquet("bts.CBTQ.BATCH", "PEDT007_INCREMENTAL.parquet",
                "NUMCLIEN STRING, NUMCLIEN_REL STRING, CODRELAC STRING, PORCPART STRING",
                row("A", "B", "R1", "50"), row("X", "C", "R2", "10"), row("X", "Y", "R3", "20"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT001_PEDT007_BUSINESS_GROUP_REL.parquet", "T01_NUMCLIEN");
        assertEquals(3, rows.size());
        assertEquals(5, rows.get(0).size());
        String[] cols = {"T01_NUMCLIEN", "NUMCLIEN", "NUMCLIEN_REL", "CODRELAC"};
        assertEquals(Arrays.asList("A", "A", "B", "R1"), values(rows.get(0), cols));
        // The same A-B relation appears again, this time matched through NUMCLIEN_REL, so
        // T01_NUMCLIEN is B.
        assertEquals(Arrays.asList("B", "A", "B", "R1"), values(rows.get(1), cols));
        // The first side X is unknown, but the row is kept because NUMCLIEN_REL C is a client.
        assertEquals(Arrays.asList("C", "X", "C", "R2"), values(rows.get(2), cols));
    }
}
