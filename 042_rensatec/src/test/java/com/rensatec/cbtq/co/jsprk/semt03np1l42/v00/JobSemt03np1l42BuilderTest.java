/*
 * Checks that the job keeps only relations whose PER_TIPO_RELACION_PEP is neither "001" nor null.
 * It also checks that text fields are trimmed, key columns renamed and an audit id and
 * conciliation id added.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l42.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l42BuilderTest {

    @Test
    void keepsRelationsOtherThanTypeOne() throws Exception {
        // Client " 5 " with type "002" is the only row meant to survive; "6" has type "001" and
        // "7" has a null type.
        parquet("bts.CBTQ.BATCH", "PEDT001_PEDTPER_HIGH_RISK_COMPLETE.parquet",
                "NUMCLIEN STRING, PER_SECUENCIA_RELAC INT, PER_TIPO_RELACION_PEP STRING, PER_USERID_UMO STRING, "
                        + "PER_NETNAME_UMO STRING",
                row(" 5 ", 1, "002", " u ", "n "), row("6", 2, "001", "u", "n"), row("7", 3, null, "u", "n"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUST_REL_HIGH_RISK_PER_COMPLETE.parquet", "G_CUSTOMER_ID");
        // A single row means the null type of client 7 is dropped too, not only the explicit
        // "001".
        assertEquals(1, rows.size());
        // " 5 ", " u " and "n " come back trimmed, and the sequence number keeps its integer type
        // under the new name.
        assertEquals(Arrays.asList("5", 1, "002", "u", "n", "CBTQ-CO-JSPRK-SEMT03NP1L42-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "G_RECORD_SEQUENTIAL_ID", "PER_TIPO_RELACION_PEP",
                        "PER_USERID_UMO", "PER_NETNAME_UMO", "GF_USER_AUDIT_ID"));
        assertNotNull(rows.get(0).getAs("GF_CONCILIATION_ID"));
    }
}
