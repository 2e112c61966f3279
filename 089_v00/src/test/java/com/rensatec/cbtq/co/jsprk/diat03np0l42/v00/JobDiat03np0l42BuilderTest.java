/*
 * Runs the job on three relation rows and checks that only the row whose PER_TIPO_RELACION_PEP is
 * "002" reaches the output, with NUMCLIEN and PER_USERID_UMO trimmed and the job's audit id added.
 * Type "001" and a null type are both left out.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l42.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l42BuilderTest {

    @Test
    void keepsRelationsOtherThanTypeOne() throws Exception {
        // Row " 5 " with user " u " is the survivor and comes back as "5" and "u"; its sequence 1
        // passes through as G_RECORD_SEQUENTIAL_ID.
        parquet("bts.CBTQ.BATCH", "PEDT001_PEDTPER_HIGH_RISK_INCREMENTAL.parquet",
                "NUMCLIEN STRING, PER_SECUENCIA_RELAC INT, PER_TIPO_RELACION_PEP STRING, PER_USERID_UMO STRING, "
                        + "PER_NETNAME_UMO STRING",
                row(" 5 ", 1, "002", " u ", "n"), row("6", 2, "001", "u", "n"), row("7", 3, null, "u", "n"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUST_REL_HIGH_RISK_PER_INCREMENTAL.parquet", "G_CUSTOMER_ID");
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("5", 1, "002", "u", "CBTQ-CO-JSPRK-DIAT03NP0L42-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "G_RECORD_SEQUENTIAL_ID", "PER_TIPO_RELACION_PEP",
                        "PER_USERID_UMO", "GF_USER_AUDIT_ID"));
        List<Row> deleted = read("bts.CBTQ.BATCH", "customer_rel_high_risk_deleted.parquet").collectAsList();
        assertEquals(1, deleted.size());
        // The deleted output holds a single row with a null id and a null sequence.
        assertEquals(Arrays.asList(null, null), values(deleted.get(0), "G_CUSTOMER_ID", "G_RECORD_SEQUENTIAL_ID"));
    }
}
