/*
 * Runs the business-group relation job once on a three-row parquet input. It then checks both
 * outputs: the incremental relation file and the deleted-relations file. Two input rows differ
 * only in surrounding spaces and number scale, and the third relates a customer to itself.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l47.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np1l47BuilderTest {

    @Test
    void mapsDistinctRelationsBetweenDifferentCustomers() throws Exception {
        Date day = Date.valueOf("2024-01-31");
        Timestamp ts = Timestamp.valueOf("2024-01-31 10:00:00");
        // Once trimmed, rows one and two match ("C1 " and "C1", "R " and "R", " 12.5 " and
        // "12.50"), while row three pairs C2 with itself.
        parquet("bts.CBTQ.BATCH", "PEDT001_PEDT007_BUSINESS_GROUP_REL.parquet",
                "NUMCLIEN STRING, NUMCLIEN_REL STRING, CODRELAC STRING, PORCPART STRING, FEALRELA DATE, "
                        + "PEHSTAMP TIMESTAMP, USUARIO STRING, NUMTER STRING, PENOFMOD STRING",
                row("G1", "C1 ", "R ", " 12.5 ", day, ts, "U1", "T1", "O1"),
                row("G1", "C1", "R", "12.50", day, ts, "U1 ", "T1", "O1"),
                row("C2", "C2", "R", "1", day, ts, "U1", "T1", "O1"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_REL_BS_GRP_INCRE.parquet", "G_CUSTOMER_ID");
        // Only one row is expected: the two trimmed duplicates collapse and the C2-to-C2 row is
        // dropped.
        assertEquals(1, rows.size());
        // BigDecimal equals compares scale, so PORCPART must come back as 12.50, not 12.5.
        assertEquals(Arrays.asList("G1", "C1", "R", new BigDecimal("12.50"), day, ts, "CBTQ-CO-JSPRK-DIAT03NP1L47-V00"),
                values(rows.get(0), "G_BUSINESS_GROUP_ID", "G_CUSTOMER_ID", "CODRELAC", "PORCPART", "FEALRELA",
                        "PEHSTAMP", "GF_USER_AUDIT_ID"));
        List<Row> deleted = read("bts.CBTQ.BATCH", "cust_rel_business_gr_deleted.parquet").collectAsList();
        assertEquals(1, deleted.size());
        // The deleted file must hold exactly one row whose two id columns are empty strings.
        assertEquals(Arrays.asList("", ""), values(deleted.get(0), "G_BUSINESS_GROUP_ID", "G_CUSTOMER_ID"));
    }
}
