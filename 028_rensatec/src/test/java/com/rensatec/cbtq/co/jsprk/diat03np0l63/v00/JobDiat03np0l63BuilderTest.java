/*
 * Merges complete and incremental files and keeps the latest row per client, ordering first by
 * FEULMOD and then by HORULMOD. The test covers a tie broken by time, a complete row that beats an
 * incremental one, and a client found in one file only.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l63.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l63BuilderTest {

    /**
     * Both inputs share this schema; the output is expected to keep the same four columns.
     */
    private static final String DDL = "NUMCLIEN94 STRING, FEULMOD DATE, HORULMOD TIMESTAMP, VALOR STRING";

    @Test
    void keepsTheLatestRowPerClientByDateAndTime() throws Exception {
        // C2 is dated 2024-03-01 here, later than its incremental date of 2024-02-28.
        parquet("bts.CBTQ.BATCH", "PEDT094_CCHA_COMPLETE.parquet", DDL,
                row("C1", Date.valueOf("2024-01-02"), Timestamp.valueOf("2024-01-02 08:00:00"), "old"),
                row("C2", Date.valueOf("2024-03-01"), Timestamp.valueOf("2024-03-01 09:00:00"), "c2 complete"),
                row("C3", Date.valueOf("2023-01-01"), Timestamp.valueOf("2023-01-01 10:00:00"), "c3"));
        // C1 has the same date as in the complete file, but its time is one microsecond later, so
        // the time must break the tie.
        parquet("bts.CBTQ.BATCH", "PEDT094_CCHA_INCREMENTAL.parquet", DDL,
                row("C1", Date.valueOf("2024-01-02"), Timestamp.valueOf("2024-01-02 08:00:00.000001"), "new"),
                row("C2", Date.valueOf("2024-02-28"), Timestamp.valueOf("2024-02-28 23:00:00"), "c2 incremental"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT094_CCHA_COMPLETE_OUT.parquet", "NUMCLIEN94");
        assertEquals(4, rows.get(0).size());
        // C1 takes "new" because 08:00:00.000001 follows 08:00:00.
        assertEquals(Arrays.asList("C1", "new"), values(rows.get(0), "NUMCLIEN94", "VALOR"));
        // C2 keeps "c2 complete": the latest row wins whichever file it comes from.
        assertEquals(Arrays.asList("C2", "c2 complete"), values(rows.get(1), "NUMCLIEN94", "VALOR"));
        assertEquals(Arrays.asList("C3", "c3"), values(rows.get(2), "NUMCLIEN94", "VALOR"));
        // One row per client remains: C1, C2 and C3.
        assertEquals(3, rows.size());
    }
}
