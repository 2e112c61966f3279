/*
 * Checks a full copy of PEDTCLC from the batch H2 database into PEDTCLC_COMPLETE.parquet with no
 * row filtered out. It also checks a one-row control file that names the source, the label and the
 * target table and is stamped with the time of the run.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l34.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l34BuilderTest {

    @Test
    void writesWholePedtclcAndControlRow() throws Exception {
        // The second row fills only two columns, so the copy must keep rows whose other fields,
        // including the change timestamp, are null.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDTCLC (CLC_CODIGO_COL VARCHAR(4), CLC_CODIGO_SUB VARCHAR(4), CLC_NUMCLIEN VARCHAR(8),"
                        + " CLC_FECHA_ALTA DATE, CLC_CENTRO_UMO VARCHAR(4), CLC_USUARIO_UMO VARCHAR(8), CLC_TERMINAL_UMO VARCHAR(4),"
                        + " CLC_TIMESTAM_UMO TIMESTAMP)",
                "INSERT INTO PADB2.PEDTCLC VALUES ('C01', 'S1', 'N1', DATE '2021-03-04', '0001', 'U1', 'T1',"
                        + " TIMESTAMP '2024-01-01 10:00:00')",
                "INSERT INTO PADB2.PEDTCLC (CLC_CODIGO_COL, CLC_NUMCLIEN) VALUES ('C02', 'N2')");

        run();

        List<Row> data = readSorted("bts.CBTQ.BATCH", "PEDTCLC_COMPLETE.parquet", "CLC_CODIGO_COL");
        assertEquals(2, data.size());
        // Dates and timestamps are compared as java.sql values, so the DATE and TIMESTAMP columns
        // must keep their types through the copy.
        assertEquals(Arrays.asList("C01", "N1", Date.valueOf("2021-03-04"), Timestamp.valueOf("2024-01-01 10:00:00")),
                values(data.get(0), "CLC_CODIGO_COL", "CLC_NUMCLIEN", "CLC_FECHA_ALTA", "CLC_TIMESTAM_UMO"));
        assertEquals(Arrays.asList("C02", "N2", null), values(data.get(1), "CLC_CODIGO_COL", "CLC_NUMCLIEN", "CLC_TIMESTAM_UMO"));

        List<Row> control = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATACOLLECTIVES.parquet", "source_table");
        assertEquals(1, control.size());
        assertEquals(Arrays.asList("PEDTCLC", "DATACOLLECTIVES", "T_KBTQ_CUSTOMER_COLLECTIVES"),
                values(control.get(0), "source_table", "object_label", "target_table"));
        Timestamp downloaded = control.get(0).getTimestamp(control.get(0).fieldIndex("download_date"));
        // 600,000 ms is ten minutes. download_date must be close to the clock at check time, so it
        // comes from the run rather than from the timestamps in the data.
        assertTrue(System.currentTimeMillis() - downloaded.getTime() < 600_000);
    }
}
