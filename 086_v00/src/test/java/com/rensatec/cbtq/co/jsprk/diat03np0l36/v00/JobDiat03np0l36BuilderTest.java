/*
 * Stores a download date of 2024-02-01 00:00:00, then runs the high-risk extract against an H2
 * PEDTPEP table. It checks that rows stamped exactly at or after that cut are written and that the
 * row one second before it is dropped. All 18 PEDTPEP columns are written. The stamp file keeps
 * one row with its labels unchanged and a download_date that is set during the run.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l36.v00;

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

class JobDiat03np0l36BuilderTest {

    private static final String BTS = "bts.CBTQ.BATCH";
    /**
     * The job reads this stamp file and then rewrites it.
     */
    private static final String STAMP = "BTQ-CO-CONVIVENCIA_PEDTX_DATAHIGHRISK.parquet";

    @Test
    void keepsPepRowsFromTheStoredDownloadDateOnAndRewritesTheTimestamp() throws Exception {
        // Taken before setup, so the rewritten stamp can be shown to be newer.
        long start = System.currentTimeMillis();
        parquet(BTS, STAMP, "source_table STRING, object_label STRING, target_table STRING, download_date TIMESTAMP",
                row("PEDTPEP/PEDTPER", "DATAHIGHRISK", "T_KBTQ_CUSTOMER_HIGH_RISK", Timestamp.valueOf("2024-02-01 00:00:00")));
        // Only the id, comment and timestamp columns are filled, so every other column is null.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDTPEP (PEP_CODIDENT_PEP VARCHAR(15), PEP_CLAIDENT_PEP VARCHAR(2), PEP_DIGIDENT_PEP VARCHAR(1),"
                        + " PEP_FECHA_ALTA DATE, PEP_ESTADO_FORMALIZACION VARCHAR(1), PEP_FECHA_FORMALIZACION DATE,"
                        + " PEP_COMENTARIO VARCHAR(50), PEP_NOM_ENTID_ORIG VARCHAR(50), PEP_COD_CARGO VARCHAR(4),"
                        + " PEP_FECHA_VINC_CARGO DATE, PEP_FECHA_DESV_CARGO DATE, PEP_INDICA_CALIDAD_PEP VARCHAR(1),"
                        + " PEP_TIMESTEAMP TIMESTAMP, PEP_USERID_UMO VARCHAR(8), PEP_NETNAME_ALTA VARCHAR(8),"
                        + " PEP_NETNAME_UMO VARCHAR(8), PEP_OFI_ALTA VARCHAR(4), PEP_CENTRO_UMO VARCHAR(4))",
                "INSERT INTO PADB2.PEDTPEP (PEP_CODIDENT_PEP, PEP_COMENTARIO, PEP_TIMESTEAMP) VALUES"
                        + " ('P1', 'AT CUT', TIMESTAMP '2024-02-01 00:00:00'), ('P2', 'BEFORE', TIMESTAMP '2024-01-31 23:59:59'),"
                        + " ('P3', 'AFTER', TIMESTAMP '2024-03-01 10:00:00')");

        run();

        List<Row> data = readSorted(BTS, "PEDTPEP_HIGH_RISK_INCREMENTAL.parquet", "PEP_CODIDENT_PEP");
        // P1 sits exactly on the cut and P3 after it, so the comparison includes equality. P2, one
        // second earlier, is dropped.
        assertEquals(2, data.size());
        assertEquals(Arrays.asList("P1", "AT CUT"), values(data.get(0), "PEP_CODIDENT_PEP", "PEP_COMENTARIO"));
        assertEquals(Arrays.asList("P3", "AFTER"), values(data.get(1), "PEP_CODIDENT_PEP", "PEP_COMENTARIO"));
        // All 18 PEDTPEP columns are written.
        assertEquals(18, data.get(0).size());
        List<Row> stamp = readSorted(BTS, STAMP, "source_table");
        assertEquals(1, stamp.size());
        // The stamp row keeps its combined source label, which names both PEDTPEP and PEDTPER.
        assertEquals(Arrays.asList("PEDTPEP/PEDTPER", "DATAHIGHRISK", "T_KBTQ_CUSTOMER_HIGH_RISK"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
        // The stored date was in 2024, so a value at or after start proves it was replaced during
        // the run.
        assertTrue(stamp.get(0).getTimestamp(3).getTime() >= start);
    }
}
