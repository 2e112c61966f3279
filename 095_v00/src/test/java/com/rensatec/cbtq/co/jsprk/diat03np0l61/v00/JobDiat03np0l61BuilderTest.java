/*
 * Feeds three segmentation rows to the job through a parquet file and checks the customer-segment
 * output and an empty deleted-rows file. The two C1/S01 rows differ only by padding and TIMESTAM,
 * so a single C1 row in the output shows values are trimmed before rows are reduced to one per
 * customer and segment.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l61.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l61BuilderTest {

    @Test
    void oneRowPerCustomerAndSegment() throws Exception {
        Date day = Date.valueOf("2024-02-01");
        // After trimming, the C1 rows agree on every field but TIMESTAM, so the checks hold
        // whichever of them the job keeps.
        parquet("bts.CBTQ.BATCH", "PMDT022_SEGMENTATIONS_INCREMENTAL.parquet",
                "NUMCLIEN STRING, SEGMENT1 STRING, TIMESTAM TIMESTAMP, OFIULMOD STRING, NUMTER STRING, USUARIO STRING, "
                        + "FECASEGM DATE",
                row(" C1", "S01", Timestamp.valueOf("2024-02-01 00:00:00"), "0001 ", "T1", "U1", day),
                row("C1", "S01 ", Timestamp.valueOf("2024-02-01 09:00:00"), "0001", "T1", "U1", day),
                row("C2", "S02", Timestamp.valueOf("2024-02-01 00:00:00"), "0002", "T2", "U2 ", day));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_SEGMENTATIONS_INCRE.parquet", "G_CUSTOMER_ID");
        assertEquals(2, rows.size());
        assertEquals(Arrays.asList("C1", "S01", "0001", day, "CBTQ-CO-JSPRK-DIAT03NP0L61-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "GF_SEGMENT_ID", "OFIULMOD", "FECASEGM", "GF_USER_AUDIT_ID"));
        // The padded "U2 " must come back as "U2".
        assertEquals(Arrays.asList("C2", "S02", "U2"), values(rows.get(1), "G_CUSTOMER_ID", "GF_SEGMENT_ID", "USUARIO"));
        // With nothing deleted the file is still written, with exactly the two key columns as its
        // schema.
        Dataset<Row> deleted = read("bts.CBTQ.BATCH", "t_kbtq_customer_segmentations_deleted.parquet");
        assertEquals(0, deleted.count());
        assertArrayEquals(new String[] {"G_CUSTOMER_ID", "GF_SEGMENT_ID"}, deleted.columns());
    }
}
