/*
 * Runs the job on a client file and a user file whose names carry the run date, then checks the
 * joined output written under the same date. FECHA=20240131 picks both input files and the output
 * name. Without it the job must fail with a fixed message.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l03.v00;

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

class JobDiat03np0l03BuilderTest {

    @Test
    void joinsQualifyingBnetAndVnetRowsOnly() throws Exception {
        parquet("bts.CBTQ.BATCH", "dataDATOSBASICOSKNDTUSU_20240131.parquet", "NUMCLIEN STRING, NOMBRE STRING",
                row("C1", "ANA"), row("C2", "LUIS"), row("C3", "EVA"));
        // Each client has one user row. Only C1's row carries channel "BNET  ", and the job must
        // ignore its trailing spaces for C1 to match.
        parquet("bts.CUSU.BATCH", "dataCNDTUSU_20240131.parquet",
                "TUSU_CNCCLIPU STRING, TUSU_CNUSERID STRING, TUSU_CNCNLIDA STRING, TUSU_CNALIB01 STRING",
                row("C1", "U1", "BNET  ", "A"), row("C2", "U2", "VNET", "B"), row("C3", "U3", "XNET", "A"));

        run("FECHA=20240131");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "dataDATOSBASICOSCNDTUSU_20240131.parquet", "NUMCLIEN");
        assertEquals(3, rows.size());
        assertEquals(Arrays.asList("C1", "ANA", "C1", "U1", "A"),
                values(rows.get(0), "NUMCLIEN", "NOMBRE", "CN_TUSU_CNCCLIPU", "CN_TUSU_CNUSERID", "CN_TUSU_CNALIB01"));
        // C2 (VNET, B) and C3 (XNET, A) keep their client row but get null user columns, so
        // unmatched clients stay in the output.
        assertEquals(Arrays.asList("C2", null, null), values(rows.get(1), "NUMCLIEN", "CN_TUSU_CNCCLIPU", "CN_TUSU_CNUSERID"));
        assertEquals(Arrays.asList("C3", null, null), values(rows.get(2), "NUMCLIEN", "CN_TUSU_CNCCLIPU", "CN_TUSU_CNUSERID"));
    }

    @Test
    void failsWithoutFecha() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> run());
        // The message is compared exactly, so any change to its text breaks this check.
        assertEquals("DEBES INDICAR UNA FECHA DE EJECUCION", e.getMessage());
    }
}
