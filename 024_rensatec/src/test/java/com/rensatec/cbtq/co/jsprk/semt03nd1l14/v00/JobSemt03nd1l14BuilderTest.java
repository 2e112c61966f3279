/*
 * Stacks four contact-channel files that share one schema into a single output. The test checks
 * that each input row comes through with its values intact.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l14.v00;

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

class JobSemt03nd1l14BuilderTest {

    /**
     * One schema shared by all four inputs, so the rows can be stacked with matching columns.
     */
    private static final String DDL = "NUMCLIEN STRING, TIPO STRING, VALOR STRING";

    @Test
    void stacksTheFourContactChannelFiles() throws Exception {
        // Each file holds one row for its own client, C1 to C4, so after sorting by NUMCLIEN each
        // output row can be traced back to its file.
        parquet("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA_T01_PHONE.parquet", DDL, row("C1", "T01", "600111222"));
        parquet("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA_T03_PHONE.parquet", DDL, row("C2", "T03", "910000000"));
        parquet("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA_ADDRESS.parquet", DDL, row("C3", "ADR", "CALLE 1"));
        parquet("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA_T94.parquet", DDL, row("C4", "T94", "a@b.es"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA.parquet", "NUMCLIEN");
        // Four rows means no row is lost or duplicated: each input contributes exactly one.
        assertEquals(4, rows.size());
        assertEquals(Arrays.asList("C1", "T01", "600111222"), values(rows.get(0), "NUMCLIEN", "TIPO", "VALOR"));
        assertEquals(Arrays.asList("C2", "T03", "910000000"), values(rows.get(1), "NUMCLIEN", "TIPO", "VALOR"));
        assertEquals(Arrays.asList("C3", "ADR", "CALLE 1"), values(rows.get(2), "NUMCLIEN", "TIPO", "VALOR"));
        assertEquals(Arrays.asList("C4", "T94", "a@b.es"), values(rows.get(3), "NUMCLIEN", "TIPO", "VALOR"));
    }
}
