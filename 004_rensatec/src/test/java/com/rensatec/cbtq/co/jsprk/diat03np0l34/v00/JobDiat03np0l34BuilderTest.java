/*
 * Feeds a complete and an incremental client file to the job and checks the merged output. The
 * output must have one row per client, with a MARCA column naming the source of each row.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l34.v00;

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

class JobDiat03np0l34BuilderTest {

    @Test
    void mergesIncrementalAndCompleteOneRowPerClient() throws Exception {
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet", "NUMCLIEN STRING, NOMBRE STRING",
                row("1", "OLD"), row("2", "B"));
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_UPDB2.parquet",
                "NOMBRE STRING, NUMCLIEN STRING, PEHSTAMP94 STRING, MAXTIMESTAMP STRING",
                row("NEW", "1", "x", "y"), row("C", "3", "x", "y"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2_OUT.parquet", "NUMCLIEN");
        // The output takes the NOMBRE, NUMCLIEN column order of the incremental file, drops
        // PEHSTAMP94 and MAXTIMESTAMP, and adds MARCA last.
        assertEquals(Arrays.asList("NOMBRE", "NUMCLIEN", "MARCA"), Arrays.asList(rows.get(0).schema().fieldNames()));
        assertEquals(3, rows.size());
        // Client 1 is in both inputs. This only checks that it appears once, not which NOMBRE
        // wins.
        assertEquals("1", rows.get(0).getAs("NUMCLIEN"));
        assertEquals(Arrays.asList("2", "B", "COMPLETE"), values(rows.get(1), "NUMCLIEN", "NOMBRE", "MARCA"));
        // Client 2 exists only in the complete file and client 3 only in the incremental one, and
        // MARCA records which.
        assertEquals(Arrays.asList("3", "C", "INCREMENTAL"), values(rows.get(2), "NUMCLIEN", "NOMBRE", "MARCA"));
    }
}
