/*
 * Runs the collectives mapping with input and output file names passed as arguments. It checks
 * that key fields are trimmed and that rows equal after trimming collapse into one, so three input
 * rows give two customers. The customer and collective columns are renamed, and the deletion file
 * is empty but still has its two key columns.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l33.v00;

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

class JobDiat03np0l33BuilderTest {

    @Test
    void mapsTrimmedDistinctCollectives() throws Exception {
        Date day = Date.valueOf("2024-01-31");
        Timestamp ts = Timestamp.valueOf("2024-01-31 10:00:00");
        // The first row has a padded id, collective and user. Once trimmed, it equals the second
        // row.
        parquet("bts.CBTQ.BATCH", "TCLC_CLEAN.parquet",
                "CLC_NUMCLIEN STRING, CLC_CODIGO_COL STRING, CLC_CODIGO_SUB STRING, CLC_FECHA_ALTA DATE, "
                        + "CLC_TERMINAL_UMO STRING, CLC_CENTRO_UMO STRING, CLC_TIMESTAM_UMO TIMESTAMP, CLC_USUARIO_UMO STRING",
                row(" 1 ", "C1 ", "S1", day, "T1", "0001", ts, "U1 "),
                row("1", "C1", "S1", day, "T1", "0001", ts, "U1"),
                row("2", "C2", "S2", day, "T2", "0002", ts, "U2"));

        // Each argument maps a logical input or output name to a file name.
        run("TCLC_CLEAN_SOURCE=TCLC_CLEAN.parquet", "CUSTOMER_COLLECTIVES=CUSTOMER_COLLECTIVES.parquet");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "CUSTOMER_COLLECTIVES.parquet", "G_CUSTOMER_ID");
        assertEquals(2, rows.size());
        // CLC_NUMCLIEN becomes G_CUSTOMER_ID and CLC_CODIGO_COL becomes G_COLLECTIVE_ID. The other
        // columns keep their names, and the trimmed values are written.
        assertEquals(Arrays.asList("1", "C1", "S1", day, ts, "U1", "CBTQ-CO-JSPRK-DIAT03NP0L33-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "G_COLLECTIVE_ID", "CLC_CODIGO_SUB", "CLC_FECHA_ALTA",
                        "CLC_TIMESTAM_UMO", "CLC_USUARIO_UMO", "GF_USER_AUDIT_ID"));
        Dataset<Row> deleted = read("bts.CBTQ.BATCH", "customer_colectiv_deleted.parquet");
        assertEquals(0, deleted.count());
        // Even when empty, the deletion file carries the two key columns.
        assertArrayEquals(new String[] {"G_CUSTOMER_ID", "G_COLLECTIVE_ID"}, deleted.columns());
    }
}
