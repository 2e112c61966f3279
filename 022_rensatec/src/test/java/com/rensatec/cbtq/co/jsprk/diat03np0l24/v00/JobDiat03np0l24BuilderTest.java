/*
 * Filters the main-contact-channel table down to address rows of certain customers, using two
 * incremental address files. The asserted case is the one kept: K1, which appears in both files
 * with the same domicile once " D " is trimmed. K2 and K3, each in one file only, are dropped.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l24.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l24BuilderTest {

    @Test
    void keepsKbtqMainAddressesOfCustomersWithANewAddress() throws Exception {
        // K1's domicile is padded here and plain in PEDT003, so the match depends on trimming.
        parquet("bts.CBTQ.BATCH", "PEDT001_CCHA_INCREMENTAL.parquet", "NUMCLIEN01 STRING, PETDOMIC01 STRING, FEDOCACT01 DATE",
                row("K1", " D ", Date.valueOf("2024-01-02")), row("K2", "E", Date.valueOf("2024-01-02")));
        // K3 has a null domicile and no PEDT001 row; K2 has no row here.
        parquet("bts.CBTQ.BATCH", "PEDT003_CCHA_INCREMENTAL.parquet", "NUMCLIEN03 STRING, PETDOMIC03 STRING, FEDOCACT03 DATE",
                row("K1", "D", Date.valueOf("2024-01-01")), row("K3", null, Date.valueOf("2024-01-01")));
        // K1 has both an ADDRESS and a PHONE channel, so the filter must drop the PHONE row while
        // keeping the ADDRESS one.
        parquet("bts.KBTQ.BATCH", "T_KBTQ_CUSTOMER_CONTACT_CHAN.parquet",
                "GF_CNTCT_CHAN_ACCESS_KEY_ID STRING, GF_CONTACT_CHANNEL_ID STRING, G_MAIN_CONTACT_CHAN_IND_TYPE STRING, "
                        + "GF_CONTACT_CHANNEL_OWNER_TYPE STRING, G_RECORD_SEQUENTIAL_ID STRING",
                row("K1", "ADDRESS", "Y", "O", "1"), row("K1", "PHONE", "Y", "O", "2"),
                row("K2", "ADDRESS", "Y", "O", "1"), row("K3", "ADDRESS", "Y", "O", "1"));

        run();

        // Output columns carry a "_2" suffix on the channel table's names.
        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_ADDRESS_FILTER.parquet", "GF_CNTCT_CHAN_ACCESS_KEY_ID_2");
        // Only the K1 ADDRESS row with sequence "1" survives.
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("K1", "ADDRESS", "1"),
                values(rows.get(0), "GF_CNTCT_CHAN_ACCESS_KEY_ID_2", "GF_CONTACT_CHANNEL_ID_2", "G_RECORD_SEQUENTIAL_ID_2"));
    }
}
