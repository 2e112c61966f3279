/*
 * Checks that fixed-width records from COBP.PE.FISS2.PEAS022.PEAS2213.MAESTRO are split into named
 * fields and written to t_cbtq_pbgd3040_pe.parquet.
 */
package com.rensatec.cbtq.co.jsprk.diat03rp0l01.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.fixed;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03rp0l01BuilderTest {

    @Test
    void writesTheCopybookFieldsOfEachRecord() throws Exception {
        // As the assertions show, the first ten characters of each record come back as
        // FENACIMI_FW03 and the text after them as FILLER_1.
        fixed("bts.CBTQ.BATCH", "COBP.PE.FISS2.PEAS022.PEAS2213.MAESTRO", 286, "2001-12-31CLIENTE B", "1980-05-17CLIENTE A");

        run();

        // Sorting by FENACIMI_FW03 puts the 1980 record first, although it is written second.
        List<Row> rows = readSorted("bts.CBTQ.BATCH", "t_cbtq_pbgd3040_pe.parquet", "FENACIMI_FW03");
        assertEquals(2, rows.size());
        assertEquals(List.of("1980-05-17", "CLIENTE A"), values(rows.get(0), "FENACIMI_FW03", "FILLER_1"));
        assertEquals(List.of("2001-12-31", "CLIENTE B"), values(rows.get(1), "FENACIMI_FW03", "FILLER_1"));
    }
}
