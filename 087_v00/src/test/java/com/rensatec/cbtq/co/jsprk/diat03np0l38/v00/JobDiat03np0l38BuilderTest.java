/*
 * Stores a download date of 2024-02-01 00:00:00 in its own stamp file, then runs the high-risk
 * relation extract against an H2 PEDTPER table. It checks that rows stamped exactly at or after
 * that cut are written and that the row one second before it is dropped. All 17 PEDTPER columns
 * are written. The stamp file keeps one row with the same combined labels as the PEDTPEP job and a
 * download_date that is set during the run.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l38.v00;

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

class JobDiat03np0l38BuilderTest {

    private static final String BTS = "bts.CBTQ.BATCH";
    /**
     * This stamp file is separate from the PEDTPEP job's file, although its row carries the same
     * labels.
     */
    private static final String STAMP = "BTQ-CO-CONVIVENCIA_PEDTX_DATAHIGHRISKPER.parquet";

    @Test
    void keepsPerRowsFromTheStoredDownloadDateOnAndRewritesTheTimestamp() throws Exception {
        // Taken before setup, so the rewritten stamp can be shown to be newer.
        long start = System.currentTimeMillis();
        parquet(BTS, STAMP, "source_table STRING, object_label STRING, target_table STRING, download_date TIMESTAMP",
                row("PEDTPEP/PEDTPER", "DATAHIGHRISK", "T_KBTQ_CUSTOMER_HIGH_RISK", Timestamp.valueOf("2024-02-01 00:00:00")));
        // Only the sequence, declared name and timestamp columns are filled, so every other column
        // is null.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDTPER (PER_SECUENCIA_RELAC INTEGER, PER_TIPO_RELACION_PEP VARCHAR(2),"
                        + " PER_ESTADO_APROBACION VARCHAR(1), PER_FECHA_APR_VINC_RELAC DATE, PER_CODIDENT_PEP VARCHAR(15),"
                        + " PER_CLAIDENT_PEP VARCHAR(2), PER_DIGIDENT_PEP VARCHAR(1), PER_NOMBRE_DECLA_REL VARCHAR(30),"
                        + " PER_PRIAPE_DECLA_REL VARCHAR(30), PER_SEGAPE_DECLA_REL VARCHAR(30), PER_TIMESTAMP TIMESTAMP,"
                        + " PER_USERID_UMO VARCHAR(8), PER_NETNAME_UMO VARCHAR(8), PER_CEN_APR_VINC_RELAC VARCHAR(4),"
                        + " PER_CODIDENT_RELAC_PEP VARCHAR(15), PER_CLAIDENT_RELAC_PEP VARCHAR(2), PER_DIGIDENT_RELAC_PEP VARCHAR(1))",
                "INSERT INTO PADB2.PEDTPER (PER_SECUENCIA_RELAC, PER_NOMBRE_DECLA_REL, PER_TIMESTAMP) VALUES"
                        + " (1, 'AT CUT', TIMESTAMP '2024-02-01 00:00:00'), (2, 'BEFORE', TIMESTAMP '2024-01-31 23:59:59'),"
                        + " (3, 'AFTER', TIMESTAMP '2024-03-01 10:00:00')");

        run();

        // PER_SECUENCIA_RELAC is an INTEGER, so sorting is numeric and the expected keys are
        // Integer values.
        List<Row> data = readSorted(BTS, "PEDTPER_HIGH_RISK_INCREMENTAL.parquet", "PER_SECUENCIA_RELAC");
        // Sequence 1 sits exactly on the cut and 3 after it, so the comparison includes equality.
        // Sequence 2, one second earlier, is dropped.
        assertEquals(2, data.size());
        assertEquals(Arrays.asList(1, "AT CUT"), values(data.get(0), "PER_SECUENCIA_RELAC", "PER_NOMBRE_DECLA_REL"));
        assertEquals(Arrays.asList(3, "AFTER"), values(data.get(1), "PER_SECUENCIA_RELAC", "PER_NOMBRE_DECLA_REL"));
        // All 17 PEDTPER columns are written.
        assertEquals(17, data.get(0).size());
        List<Row> stamp = readSorted(BTS, STAMP, "source_table");
        assertEquals(1, stamp.size());
        assertEquals(Arrays.asList("PEDTPEP/PEDTPER", "DATAHIGHRISK", "T_KBTQ_CUSTOMER_HIGH_RISK"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
        // The stored date was in 2024, so a value at or after start proves it was replaced during
        // the run.
        assertTrue(stamp.get(0).getTimestamp(3).getTime() >= start);
    }
}
