/*
 * Checks that the job reads four parquet files sharing one schema, each named through a run
 * property, and writes all of their rows into a single target file.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l56.v00;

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

class JobDiat03np0l56BuilderTest {

    private static final String DDL = "NUMCLIEN STRING, REL STRING";

    @Test
    void stacksTheFourRelationFiles() throws Exception {
        parquet("bts.CBTQ.BATCH", "cyg.parquet", DDL, row("1", "CYG"));
        // The duplicated row must appear twice in the output, so the files are stacked without
        // removing duplicates.
        parquet("bts.CBTQ.BATCH", "t005.parquet", DDL, row("2", "T005"), row("2", "T005"));
        parquet("bts.CBTQ.BATCH", "mar.parquet", DDL, row("3", "MAR"));
        parquet("bts.CBTQ.BATCH", "t002.parquet", DDL, row("4", "T002"));

        // Each argument binds a property the job reads to a file name in the batch area.
        run("SOURCE_CYG=cyg.parquet", "SOURCE_005=t005.parquet", "SOURCE_MAR=mar.parquet", "SOURCE_002=t002.parquet",
                "TARGET_PERSONREL=PERSONREL_ALL.parquet");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PERSONREL_ALL.parquet", "NUMCLIEN");
        // Five is the sum of the input rows, 1 + 2 + 1 + 1.
        assertEquals(5, rows.size());
        assertEquals(Arrays.asList("1", "CYG"), values(rows.get(0), "NUMCLIEN", "REL"));
        assertEquals(Arrays.asList("2", "T005"), values(rows.get(1), "NUMCLIEN", "REL"));
        assertEquals(Arrays.asList("2", "T005"), values(rows.get(2), "NUMCLIEN", "REL"));
        assertEquals(Arrays.asList("3", "MAR"), values(rows.get(3), "NUMCLIEN", "REL"));
        assertEquals(Arrays.asList("4", "T002"), values(rows.get(4), "NUMCLIEN", "REL"));
    }
}
