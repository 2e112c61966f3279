/*
 * Checks that the job merges the complete and incremental person-relation files and keeps one row
 * per NUMCLIEN, the one with the latest PEHSTAMP, whichever file it came from.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l65.v00;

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

class JobDiat03np0l65BuilderTest {

    @Test
    void keepsTheLatestPersonRelationPerClient() throws Exception {
        parquet("bts.CBTQ.BATCH", "PEDT002_PERSONREL_COMPLETE.parquet", "NUMCLIEN STRING, PEHSTAMP TIMESTAMP, X STRING",
                row("7", Timestamp.valueOf("2024-01-10 10:00:00"), "a"),
                row("8", Timestamp.valueOf("2024-01-05 10:00:00"), "c"),
                row("9", Timestamp.valueOf("2024-02-01 10:00:00"), "d"));
        // The incremental file has the same columns in another order: they are matched by name.
        parquet("bts.CBTQ.BATCH", "PEDT002_PERSONREL_INCREMENTAL.parquet", "X STRING, NUMCLIEN STRING, PEHSTAMP TIMESTAMP",
                row("b", "7", Timestamp.valueOf("2024-01-12 10:00:00")),
                row("e", "9", Timestamp.valueOf("2024-01-20 10:00:00")));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT002_PERSONREL_COMPLETE_OUT.parquet", "NUMCLIEN");
        // Three output rows for three distinct clients show that the two rows each of 7 and 9 were
        // collapsed to one. Three columns show that no column is added.
        assertEquals(3, rows.size());
        assertEquals(3, rows.get(0).size());
        // Client 7: the incremental row at 10:00 on the 12th is later than the complete row on the
        // 10th, so "b" wins.
        assertEquals(Arrays.asList("7", "b"), values(rows.get(0), "NUMCLIEN", "X"));
        assertEquals(Arrays.asList("8", "c"), values(rows.get(1), "NUMCLIEN", "X"));
        // Client 9: the complete row is the later one, so "d" beats the incremental "e". Newer
        // files do not simply override older ones.
        assertEquals(Arrays.asList("9", "d"), values(rows.get(2), "NUMCLIEN", "X"));
    }
}
