/*
 * Runs the diat03np0l39 job and checks that a client is kept only when CODIDENT, CLAIDENT and
 * DIGIDENT all equal the three identity columns of some high-risk row. It also checks that the
 * output holds only NUMCLIEN and PEP_COD_CARGO.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l39.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l39BuilderTest {

    @Test
    void keepsClientsMatchingAllThreeIdentityColumns() throws Exception {
        // Client 1 matches S1 on all three columns. Client 2 differs from S2 only in the digit
        // ("1" against "2"), and client 3 differs from S1 only in the digit ("8" against "7").
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet",
                "NUMCLIEN STRING, CODIDENT STRING, CLAIDENT STRING, DIGIDENT STRING, NOMBRE STRING",
                row("1", "123", "CC", "7", "A"), row("2", "999", "CC", "1", "B"), row("3", "123", "CC", "8", "C"));
        parquet("bts.CBTQ.BATCH", "PEDTPEP_HIGH_RISK_INCREMENTAL.parquet",
                "PEP_COD_CARGO STRING, PEP_CODIDENT_PEP STRING, PEP_CLAIDENT_PEP STRING, PEP_DIGIDENT_PEP STRING",
                row("S1", "123", "CC", "7"), row("S2", "999", "CC", "2"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT001_PEDTPEP_HIGH_RISK_INCREMENTAL.parquet", "NUMCLIEN");
        // NOMBRE and the identity columns do not reach the output.
        assertEquals(Arrays.asList("NUMCLIEN", "PEP_COD_CARGO"), Arrays.asList(rows.get(0).schema().fieldNames()));
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("1", "S1"), Arrays.asList(rows.get(0).get(0), rows.get(0).get(1)));
    }
}
