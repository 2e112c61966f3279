/*
 * Checks that an eventual run writes business-group relations to the INIT file. It also checks
 * that a run with no execution type fails with a fixed message.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l47.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l47BuilderTest {

    @Test
    void eventualRunWritesDistinctRelationsToInitFile() throws Exception {
        Date day = Date.valueOf("2024-01-31");
        Timestamp ts = Timestamp.valueOf("2024-01-31 10:00:00");
        // Two rows are identical and the third relates C2 to itself. The single expected row means
        // the duplicate collapses and the C2 row is left out.
        parquet("bts.CBTQ.BATCH", "PEDT001_PEDT007_BUSINESS_GROUP_REL.parquet",
                "NUMCLIEN STRING, NUMCLIEN_REL STRING, CODRELAC STRING, PORCPART STRING, FEALRELA DATE, "
                        + "PEHSTAMP TIMESTAMP, USUARIO STRING, NUMTER STRING, PENOFMOD STRING",
                row("G1", "C1", "R", " 50.00", day, ts, "U1", "T1", "O1"),
                row("G1", "C1", "R", " 50.00", day, ts, "U1", "T1", "O1"),
                row("C2", "C2", "R", "1", day, ts, "U1", "T1", "O1"));

        // The execution type is passed as a KEY=VALUE run parameter.
        run("PROPERTY_EXECUTION_TYPE=eventual");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_REL_BS_GRP_INIT.parquet", "G_CUSTOMER_ID");
        assertEquals(1, rows.size());
        // NUMCLIEN becomes the group id and NUMCLIEN_REL the customer id. PORCPART " 50.00" comes
        // back as the decimal 50.00, with the leading space gone.
        assertEquals(Arrays.asList("G1", "C1", new BigDecimal("50.00"), "CBTQ-CO-JSPRK-SEMT03NP1L47-V00"),
                values(rows.get(0), "G_BUSINESS_GROUP_ID", "G_CUSTOMER_ID", "PORCPART", "GF_USER_AUDIT_ID"));
    }

    @Test
    void failsWithoutExecutionType() {
        // assertThrows also accepts any subclass of RuntimeException, so only the message pins
        // down the failure.
        RuntimeException e = assertThrows(RuntimeException.class, () -> run());
        assertEquals("DEBES INDICAR EL TIPO DE EJECUCION SEMANAL O EVENTUAL", e.getMessage());
    }
}
