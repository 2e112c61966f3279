/*
 * Checks the job that left-joins basic client data to user rows. It expects a user row to attach
 * only when its line code is MNET and its flag is S after trimming. It also checks that the job
 * refuses to run without a FECHA parameter.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l02.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l02BuilderTest {

    @Test
    void joinsMnetUsersMarkedS() throws Exception {
        parquet("bts.CBTQ.BATCH", "dataDATOSBASICOSKNDTPNC_20240115.parquet", "NUMCLIEN STRING, SEGMENT1 STRING",
                row("1", "A"), row("2", "B"), row("3", "C"));
        // Each user row tests one rule: client 1 matches only if its padding is trimmed, client 2
        // has another line code, and client 3 has flag N.
        parquet("bts.CUSU.BATCH", "dataKNDTUSU_20240115.parquet",
                "TUSU_CNCCLIPU STRING, TUSU_CNCNLIDA STRING, TUSU_CNYLIB08 STRING, TUSU_CNUSERID STRING",
                row("1", " MNET ", " S", "U1"), row("2", "OTRO", "S", "U2"), row("3", "MNET", "N", "U3"));

        // The FECHA value supplies the date suffix of both the input and output file names.
        run("FECHA=20240115");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "dataDATOSBASICOSKNDTUSU_20240115.parquet", "NUMCLIEN");
        // All three basic rows survive although only one user row qualifies, so unmatched clients
        // are kept.
        assertEquals(3, rows.size());
        assertEquals(Arrays.asList("1", "A", "1", "U1"), values(rows.get(0), "NUMCLIEN", "SEGMENT1", "TUSU_CNCCLIPU", "TUSU_CNUSERID"));
        // Clients without a qualifying user row get null user columns.
        assertEquals(Arrays.asList("2", "B", null, null), values(rows.get(1), "NUMCLIEN", "SEGMENT1", "TUSU_CNCCLIPU", "TUSU_CNUSERID"));
        assertEquals(Arrays.asList("3", "C", null, null), values(rows.get(2), "NUMCLIEN", "SEGMENT1", "TUSU_CNCCLIPU", "TUSU_CNUSERID"));
    }

    @Test
    void failsWithoutFecha() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> run());
        assertEquals("DEBES INDICAR UNA FECHA DE EJECUCION", e.getMessage());
    }
}
