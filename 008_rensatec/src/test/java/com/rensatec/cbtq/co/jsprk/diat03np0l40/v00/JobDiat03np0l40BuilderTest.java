/*
 * Checks that the job keeps a client only when its CODIDENT, CLAIDENT and DIGIDENT all equal the
 * related-party columns of one high-risk incremental row. It writes just the client number and
 * that row's sequence.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l40.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l40BuilderTest {

    @Test
    void keepsClientsMatchingAllThreeIdentityColumns() throws Exception {
        // Client 2 matches S2 on code and class but not on digit, and client 3 matches S1 on code
        // and class but not on digit. Only client 1 matches all three.
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet",
                "NUMCLIEN STRING, CODIDENT STRING, CLAIDENT STRING, DIGIDENT STRING, NOMBRE STRING",
                row("1", "123", "CC", "7", "A"), row("2", "999", "CC", "1", "B"), row("3", "123", "CC", "8", "C"));
        parquet("bts.CBTQ.BATCH", "PEDTPER_HIGH_RISK_INCREMENTAL.parquet",
                "PER_SECUENCIA_RELAC STRING, PER_CODIDENT_RELAC_PEP STRING, PER_CLAIDENT_RELAC_PEP STRING, PER_DIGIDENT_RELAC_PEP STRING",
                row("S1", "123", "CC", "7"), row("S2", "999", "CC", "2"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT001_PEDTPER_HIGH_RISK_INCREMENTAL.parquet", "NUMCLIEN");
        // NOMBRE and the identity columns are not carried over. Only these two columns remain, in
        // this order.
        assertEquals(Arrays.asList("NUMCLIEN", "PER_SECUENCIA_RELAC"), Arrays.asList(rows.get(0).schema().fieldNames()));
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("1", "S1"), Arrays.asList(rows.get(0).get(0), rows.get(0).get(1)));
    }
}
