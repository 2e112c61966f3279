/*
 * Stores a download date one hour before the test starts, then runs the collectives extract
 * against an H2 PEDTCLC table. Of three rows stamped now, two hours ago and two days ago, only the
 * first is written. The test then checks that the stamp file keeps one row with the same labels
 * and a download_date newer than the start.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l29.v00;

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

class JobDiat03np0l29BuilderTest {

    private static final String BTS = "bts.CBTQ.BATCH";
    /**
     * The job reads this stamp file and then rewrites it.
     */
    private static final String STAMP = "BTQ-CO-CONVIVENCIA_PEDTX_DATACOLLECTIVES.parquet";

    @Test
    void keepsRowsSinceTheStoredDownloadDateAndRewritesTheTimestamp() throws Exception {
        // This clock reading both sets the stored cut and proves that the new stamp is later.
        long start = System.currentTimeMillis();
        // The cut is start minus 3,600,000 ms, which is one hour earlier.
        parquet(BTS, STAMP, "source_table STRING, object_label STRING, target_table STRING, download_date TIMESTAMP",
                row("PEDTCLC", "DATACOLLECTIVES", "T_KBTQ_CUSTOMER_COLLECTIVES", new Timestamp(start - 3_600_000L)));
        // NEW lies about an hour after the cut and OLD about an hour before it. That margin
        // absorbs the short delay between start and the LOCALTIMESTAMP of the inserts.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDTCLC (CLC_CODIGO_COL VARCHAR(4), CLC_CODIGO_SUB VARCHAR(4), CLC_NUMCLIEN VARCHAR(8),"
                        + " CLC_FECHA_ALTA DATE, CLC_CENTRO_UMO VARCHAR(4), CLC_USUARIO_UMO VARCHAR(8),"
                        + " CLC_TERMINAL_UMO VARCHAR(4), CLC_TIMESTAM_UMO TIMESTAMP)",
                "INSERT INTO PADB2.PEDTCLC VALUES ('C1', 'S1', 'NEW', DATE '2024-01-01', '0001', 'U1', 'T1', LOCALTIMESTAMP),"
                        + " ('C2', 'S2', 'OLD', DATE '2024-01-01', '0001', 'U1', 'T1', DATEADD('HOUR', -2, LOCALTIMESTAMP)),"
                        + " ('C3', 'S3', 'GONE', DATE '2024-01-01', '0001', 'U1', 'T1', DATEADD('HOUR', -48, LOCALTIMESTAMP))");

        run();

        List<Row> data = readSorted(BTS, "PEDTCLC_INCRE.parquet", "CLC_NUMCLIEN");
        assertEquals(1, data.size());
        assertEquals(Arrays.asList("NEW", "C1", "S1"), values(data.get(0), "CLC_NUMCLIEN", "CLC_CODIGO_COL", "CLC_CODIGO_SUB"));
        // All eight PEDTCLC columns are written.
        assertEquals(8, data.get(0).size());
        List<Row> stamp = readSorted(BTS, STAMP, "source_table");
        assertEquals(1, stamp.size());
        assertEquals(Arrays.asList("PEDTCLC", "DATACOLLECTIVES", "T_KBTQ_CUSTOMER_COLLECTIVES"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
        // The new download_date is at least start, while the old one was an hour earlier, so it is
        // set during the run rather than copied.
        assertTrue(stamp.get(0).getTimestamp(3).getTime() >= start);
    }
}
