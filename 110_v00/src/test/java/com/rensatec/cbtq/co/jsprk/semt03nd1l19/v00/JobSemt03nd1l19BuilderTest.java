/*
 * Stages one known customer and two email rows, runs the job and checks that only the known
 * customer's valid addresses come out, one row per email column.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l19.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03nd1l19BuilderTest {

    @Test
    void writesOneRowPerValidEmailOfKnownCustomers() throws Exception {
        // Only customer 1 is listed, so the PEDT094 row for customer 9 is expected to be dropped.
        parquet("bts.CBTQ.BATCH", "PEDT001_CCHA_COMPLETE.parquet", "NUMCLIEN01 STRING, CODPAIS01 STRING",
                row("1", "COL"));
        // Customer 1 holds a padded address, a value without '@', a valid one and a null across
        // the four email columns.
        parquet("bts.CBTQ.BATCH", "PEDT094_CCHA_COMPLETE.parquet",
                "NUMCLIEN94 STRING, FEULMOD STRING, HORULMOD STRING, EMAIL STRING, EMAIL2 STRING, EMAIL3 STRING,"
                        + " EMAIL4 STRING, USUARMOD STRING, TERMOD STRING, OFIMOD STRING",
                row("1", "2024-01-31", "2024-01-31 10:20:30", " a@b.co ", "nomail", "c@d.co", null, " U ", " T ", " O "),
                row("9", "2024-01-31", "2024-01-31 10:20:30", "z@b.co", null, null, null, "U", "T", "O"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA_T94.parquet", "G_RECORD_SEQUENTIAL_ID");
        String[] cols = {"GF_CNTCT_CHAN_ACCESS_KEY_ID", "G_RECORD_SEQUENTIAL_ID", "GF_CONTACT_CHANNEL_ID",
            "GF_CONTACT_CHANNEL_DESC", "G_MAIN_CONTACT_CHAN_IND_TYPE", "GF_RESIDENCE_DATE", "GF_USER_AUDIT_ID"};
        // The residence date is expected to be the FEULMOD day.
        Date day = Date.valueOf("2024-01-31");
        String audit = "CBTQ-CO-JSPRK-SEMT03ND1L14-V00";
        assertEquals(2, rows.size());
        // The sequence ids 1 and 3 match the positions of EMAIL and EMAIL3, so skipped columns
        // leave gaps, and only the first row is marked Y.
        assertEquals(Arrays.asList("1", "1", "EMAIL", "a@b.co", "Y", day, audit), values(rows.get(0), cols));
        assertEquals(Arrays.asList("1", "3", "EMAIL", "c@d.co", "N", day, audit), values(rows.get(1), cols));
        assertNotNull(rows.get(0).getAs("GF_CONCILIATION_ID"));
    }
}
