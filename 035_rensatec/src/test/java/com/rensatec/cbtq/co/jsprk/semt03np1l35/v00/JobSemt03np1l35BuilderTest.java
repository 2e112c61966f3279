/*
 * Checks that every PADB2.PEDTCOL row reaches PEDTCOL_COMPLETE.parquet with all 11 columns. Each
 * column must be readable under its plain table name, such as COL_CODIGO_COL, and both values and
 * types must be kept.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l35.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l35BuilderTest {

    @Test
    void writesEveryPedtcolRowWithUnqualifiedColumns() throws Exception {
        // The C02 row fills only COL_CODIGO_COL, COL_CODIGO_SUB and COL_ESTADO, so the copy must
        // carry a row whose other columns are null.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDTCOL (COL_CODIGO_COL VARCHAR(4), COL_CODIGO_SUB VARCHAR(4), COL_DESCRIP_LARGA VARCHAR(60),"
                        + " COL_DESCRIP_CORTA VARCHAR(20), COL_PRIPRIDAD VARCHAR(2), COL_ESTADO VARCHAR(1), COL_FECHA_ALTA DATE,"
                        + " COL_CENTRO_UMO VARCHAR(4), COL_USUARIO_UMO VARCHAR(8), COL_TERMINAL_UMO VARCHAR(4), COL_TIMESTAM_UMO TIMESTAMP)",
                "INSERT INTO PADB2.PEDTCOL VALUES ('C01', 'S1', 'COLECTIVO UNO', 'COL1', '01', 'A', DATE '2020-01-01',"
                        + " '0001', 'U1', 'T1', TIMESTAMP '2024-01-01 10:00:00')",
                "INSERT INTO PADB2.PEDTCOL (COL_CODIGO_COL, COL_CODIGO_SUB, COL_ESTADO) VALUES ('C02', 'S2', 'D')");

        run();

        // Sorting by COL_CODIGO_COL puts C01 at index 0 and C02 at index 1.
        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDTCOL_COMPLETE.parquet", "COL_CODIGO_COL");
        assertEquals(2, rows.size());
        assertEquals(11, rows.get(0).size());
        // "01" must stay a string with its leading zero, and COL_TIMESTAM_UMO must stay a
        // timestamp rather than text.
        assertEquals(Arrays.asList("C01", "S1", "COLECTIVO UNO", "01", Timestamp.valueOf("2024-01-01 10:00:00")),
                values(rows.get(0), "COL_CODIGO_COL", "COL_CODIGO_SUB", "COL_DESCRIP_LARGA", "COL_PRIPRIDAD", "COL_TIMESTAM_UMO"));
        assertEquals(Arrays.asList("C02", "S2", "D"), values(rows.get(1), "COL_CODIGO_COL", "COL_CODIGO_SUB", "COL_ESTADO"));
    }
}
