/*
 * Merges complete and incremental address files and keeps, for each client and domicile pair, the
 * row with the later TIMESTAMP03. The test also checks that the output follows the incremental
 * file's column order.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l62.v00;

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

class JobDiat03np0l62BuilderTest {

    /**
     * The incremental file declares these four columns in reverse order.
     */
    private static final String DDL = "NUMCLIEN03 STRING, NUMDOMIC STRING, TIMESTAMP03 TIMESTAMP, V STRING";

    @Test
    void keepsLatestRowPerClientAndAddress() throws Exception {
        Timestamp day1 = Timestamp.valueOf("2024-01-01 10:00:00");
        Timestamp day2 = Timestamp.valueOf("2024-01-02 10:00:00");
        // C1 has two domiciles. Only domicile 1 also appears in the incremental file, so the key
        // must include NUMDOMIC for "dom2" to survive beside "newer".
        parquet("bts.CBTQ.BATCH", "PEDT003_CCHA_COMPLETE.parquet", DDL,
                row("C1", "1", day2, "newer"), row("C2", "1", day1, "old"), row("C3", "1", day1, "only"),
                row("C1", "2", day1, "dom2"));
        // C1/1 is older here than in the complete file, while C2/1 is newer.
        parquet("bts.CBTQ.BATCH", "PEDT003_CCHA_INCREMENTAL.parquet", "V STRING, TIMESTAMP03 TIMESTAMP, NUMDOMIC STRING, NUMCLIEN03 STRING",
                row("older", day1, "1", "C1"), row("new", day2, "1", "C2"));

        run();

        // Sorting by V gives the order "dom2", "new", "newer", "only", which is the order of the
        // assertions below.
        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT003_CCHA_COMPLETE_OUT.parquet", "V");
        assertEquals(Arrays.asList("V", "TIMESTAMP03", "NUMDOMIC", "NUMCLIEN03"), Arrays.asList(rows.get(0).schema().fieldNames()));
        // Four rows, one per client and domicile pair: C1/1, C1/2, C2/1 and C3/1.
        assertEquals(4, rows.size());
        assertEquals(Arrays.asList("C1", "2", "dom2"), values(rows.get(0), "NUMCLIEN03", "NUMDOMIC", "V"));
        // C2/1 takes the incremental "new" (day2) over "old" (day1).
        assertEquals(Arrays.asList("C2", "1", "new", day2), values(rows.get(1), "NUMCLIEN03", "NUMDOMIC", "V", "TIMESTAMP03"));
        // C1/1 keeps "newer" (day2) over the incremental "older" (day1).
        assertEquals(Arrays.asList("C1", "1", "newer", day2), values(rows.get(2), "NUMCLIEN03", "NUMDOMIC", "V", "TIMESTAMP03"));
        assertEquals(Arrays.asList("C3", "only"), values(rows.get(3), "NUMCLIEN03", "V"));
    }
}
