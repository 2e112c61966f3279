/*
 * Runs the semt03np1l29 job on two address files with the same schema and checks the merged
 * output. All five input rows are kept. When a key has more than one "Y" row, only the row with
 * the latest GF_RESIDENCE_DATE keeps "Y" and the older one becomes "N". Rows marked "N" or
 * carrying a null indicator pass through unchanged.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l29.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l29BuilderTest {

    /**
     * The same three columns serve both inputs and the assertions on the output.
     */
    private static final String DDL =
            "GF_CNTCT_CHAN_ACCESS_KEY_ID STRING, GF_RESIDENCE_DATE DATE, G_MAIN_CONTACT_CHAN_IND_TYPE STRING";

    @Test
    void keepsOnlyTheNewestMainAddressPerKeyAndPassesRowsWithoutIndicator() throws Exception {
        // T01 holds one row per indicator case: "Y", "N" and null.
        parquet("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA_T01_ADDRESS.parquet", DDL,
                row("K1", Date.valueOf("2024-01-01"), "Y"),
                row("K2", Date.valueOf("2024-01-01"), "N"),
                row("K3", Date.valueOf("2024-01-01"), null));
        // K1 appears again with a later date, which turns its T01 row to "N". K4 appears only
        // here, so it keeps "Y" despite its older date.
        parquet("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA_T03_ADDRESS.parquet", DDL,
                row("K1", Date.valueOf("2024-02-01"), "Y"),
                row("K4", Date.valueOf("2023-05-05"), "Y"));

        run();

        // Ordering by key and then date puts K1's older row first.
        List<Row> rows = read("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA_ADDRESS.parquet")
                .orderBy("GF_CNTCT_CHAN_ACCESS_KEY_ID", "GF_RESIDENCE_DATE").collectAsList();
        // Five rows in and five rows out, so no row is dropped and only the indicator changes.
        assertEquals(5, rows.size());
        String[] cols = {"GF_CNTCT_CHAN_ACCESS_KEY_ID", "GF_RESIDENCE_DATE", "G_MAIN_CONTACT_CHAN_IND_TYPE"};
        assertEquals(Arrays.asList("K1", Date.valueOf("2024-01-01"), "N"), values(rows.get(0), cols));
        assertEquals(Arrays.asList("K1", Date.valueOf("2024-02-01"), "Y"), values(rows.get(1), cols));
        assertEquals(Arrays.asList("K2", Date.valueOf("2024-01-01"), "N"), values(rows.get(2), cols));
        assertEquals(Arrays.asList("K3", Date.valueOf("2024-01-01"), null), values(rows.get(3), cols));
        assertEquals(Arrays.asList("K4", Date.valueOf("2023-05-05"), "Y"), values(rows.get(4), cols));
    }
}
