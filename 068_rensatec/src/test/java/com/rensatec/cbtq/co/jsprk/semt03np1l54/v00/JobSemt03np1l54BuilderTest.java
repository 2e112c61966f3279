/*
 * Checks that the job blanks EMAIL3 for a client that has a related-person row with PENCODR,
 * PENCLAR and PENDIGR all filled. Other e-mails are kept trimmed, and the output has exactly the
 * original three columns.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l54.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l54BuilderTest {

    @Test
    void blanksEmailOfClientsWithAllRelatedPersonFields() throws Exception {
        parquet("bts.CBTQ.BATCH", "PEDT094_CCHA_COMPLETE.parquet", "NUMCLIEN94 STRING, EMAIL3 STRING, EMAIL STRING",
                row("C1", " a@b ", "x"), row("C2", " c@d ", "y"), row("C3", "e@f", "z"));
        // The padded C1 key must still match client C1, and C2's PENCLAR of a single space counts
        // as not filled.
        parquet("bts.CBTQ.BATCH", "PEDT002_PERSONREL_COMPLETE.parquet",
                "NUMCLIEN STRING, PENCODR STRING, PENCLAR STRING, PENDIGR STRING, USUARIO STRING",
                row(" C1 ", "1", "2", "3", "U"), row("C2", "1", " ", "3", "U"),
                row("C1", "", "", "", "V"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT094_CCHA_COMPLETE_FILTERED.parquet", "NUMCLIEN94");
        // No related-person column may leak into the output schema.
        assertEquals(Arrays.asList("NUMCLIEN94", "EMAIL3", "EMAIL"), Arrays.asList(rows.get(0).schema().fieldNames()));
        // C1's second, uninformed PEDT002 row neither repeats nor keeps its EMAIL3.
        assertEquals(3, rows.size());
        // EMAIL keeps its value x; only EMAIL3 is emptied, to an empty string rather than null.
        assertEquals(Arrays.asList("C1", "", "x"), values(rows.get(0), "NUMCLIEN94", "EMAIL3", "EMAIL"));
        // C2's EMAIL3 comes back trimmed from its padded input.
        assertEquals(Arrays.asList("C2", "c@d"), values(rows.get(1), "NUMCLIEN94", "EMAIL3"));
        // C3 has no related-person row, so its e-mail is untouched.
        assertEquals(Arrays.asList("C3", "e@f"), values(rows.get(2), "NUMCLIEN94", "EMAIL3"));
    }
}
