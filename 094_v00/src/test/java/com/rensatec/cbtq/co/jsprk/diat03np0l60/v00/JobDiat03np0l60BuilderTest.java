/*
 * Seeds a stamp parquet holding the last download date and an H2 table in place of the DB2 source,
 * runs the job with no parameters, and checks which rows reach the incremental parquet and that
 * the stamp file is rewritten. The cut here is the fixed instant 2024-02-01 00:00:00.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l60.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l60BuilderTest {

    private static final String BTS = "bts.CBTQ.BATCH";
    private static final String STAMP = "BTQ-CO-CONVIVENCIA_PEDTX_CUSTOMERSEGMENTATIONS.parquet";

    @Test
    void keepsSegmentsFromTheStoredDownloadDateOnAndRewritesTheTimestamp() throws Exception {
        // Taken before any setup, so the rewritten download date can be shown to be no older than
        // this run.
        long start = System.currentTimeMillis();
        parquet(BTS, STAMP, "source_table STRING, object_label STRING, target_table STRING, download_date TIMESTAMP",
                row("PMDT022", "CUSTOMERSEGMENTATIONS", "T_KBTQ_CUSTOMER_SEGMENTATIONS", Timestamp.valueOf("2024-02-01 00:00:00")));
        // C1 lies exactly on the stored date, C2 one second before it and C3 after it, so keeping
        // C1 and C3 shows the cut is inclusive.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PMDT022 (NUMCLIEN VARCHAR(8), SEGMENT1 VARCHAR(3), TIMESTAM TIMESTAMP, OFIULMOD VARCHAR(4),"
                        + " NUMTER VARCHAR(4), USUARIO VARCHAR(8), FECASEGM DATE)",
                "INSERT INTO PADB2.PMDT022 VALUES"
                        + " ('C1', 'S01', TIMESTAMP '2024-02-01 00:00:00', '0001', 'T1', 'U1', DATE '2024-02-01'),"
                        + " ('C2', 'S02', TIMESTAMP '2024-01-31 23:59:59', '0001', 'T1', 'U1', DATE '2024-01-31'),"
                        + " ('C3', 'S03', TIMESTAMP '2024-03-01 10:00:00', '0001', 'T1', 'U1', DATE '2024-03-01')");

        run();

        List<Row> data = readSorted(BTS, "PMDT022_SEGMENTATIONS_INCREMENTAL.parquet", "NUMCLIEN");
        assertEquals(2, data.size());
        assertEquals(Arrays.asList("C1", "S01"), values(data.get(0), "NUMCLIEN", "SEGMENT1"));
        assertEquals(Arrays.asList("C3", "S03"), values(data.get(1), "NUMCLIEN", "SEGMENT1"));
        // Seven columns, the same as the source table, so the job adds and drops none.
        assertEquals(7, data.get(0).size());
        List<Row> stamp = readSorted(BTS, STAMP, "source_table");
        // One row means the stamp file is replaced rather than appended to; index 3 in the last
        // check is download_date.
        assertEquals(1, stamp.size());
        assertEquals(Arrays.asList("PMDT022", "CUSTOMERSEGMENTATIONS", "T_KBTQ_CUSTOMER_SEGMENTATIONS"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
        assertTrue(stamp.get(0).getTimestamp(3).getTime() >= start);
    }
}
