/*
 * Merges a complete person-relation file with an incremental one and keeps one row per client, the
 * one with the later PEHSTAMP. The test also checks that the output takes its column order from
 * the incremental file.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l57.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l57BuilderTest {

    /**
     * Schema of the complete file; the incremental file declares the same four columns in reverse
     * order.
     */
    private static final String DDL = "NUMCLIEN STRING, USUARIO STRING, PEHSTAMP TIMESTAMP, V STRING";

    @Test
    void keepsLatestRowPerKey() throws Exception {
        Timestamp day1 = Timestamp.valueOf("2024-01-01 10:00:00");
        Timestamp day2 = Timestamp.valueOf("2024-01-02 10:00:00");
        // C1 is newer here than in the incremental file, C2 is older, and C3 appears only here.
        parquet("bts.CBTQ.BATCH", "PEDT002_PERSONREL_COMPLETE.parquet", DDL,
                row("C1", "1", day2, "newer"), row("C2", "1", day1, "old"), row("C3", "1", day1, "only"));
        // The reversed column order means both inputs must be matched by column name rather than
        // by position for the values to line up.
        parquet("bts.CBTQ.BATCH", "PEDT002_PERSONREL_INCREMENTAL.parquet", "V STRING, PEHSTAMP TIMESTAMP, USUARIO STRING, NUMCLIEN STRING",
                row("older", day1, "1", "C1"), row("new", day2, "1", "C2"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT002_PERSONREL_COMPLETE_OUT.parquet", "NUMCLIEN");
        // The output column order is the incremental file's order, not the complete file's.
        assertEquals(Arrays.asList("V", "PEHSTAMP", "USUARIO", "NUMCLIEN"), Arrays.asList(rows.get(0).schema().fieldNames()));
        assertEquals(3, rows.size());
        // C1 keeps "newer" (day2) over the incremental "older" (day1), and C2 takes the
        // incremental "new" (day2) over "old" (day1).
        assertEquals(Arrays.asList("C1", "newer", day2), values(rows.get(0), "NUMCLIEN", "V", "PEHSTAMP"));
        assertEquals(Arrays.asList("C2", "new", day2), values(rows.get(1), "NUMCLIEN", "V", "PEHSTAMP"));
        assertEquals(Arrays.asList("C3", "only"), values(rows.get(2), "NUMCLIEN", "V"));
    }
}
