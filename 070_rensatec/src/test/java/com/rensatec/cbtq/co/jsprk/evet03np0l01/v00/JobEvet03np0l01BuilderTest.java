/*
 * Checks that the job left-joins basic client data with parameter rows whose trimmed type is
 * SEGMSINA and whose trimmed value equals SEGMENT1. It also writes a second file copying every
 * parameter row as read, and fails without FECHA.
 */
package com.rensatec.cbtq.co.jsprk.evet03np0l01.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobEvet03np0l01BuilderTest {

    @Test
    void joinsSegmentParametersAndCopiesKndtpnc() throws Exception {
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet", "NUMCLIEN STRING, SEGMENT1 STRING",
                row("1", "SEG1"), row("2", "SEG9"));
        // The SEG1 row is padded in both value and type, so it matches only after trimming; the
        // SEG9 row has another type and must not match.
        parquet("bts.CUSU.BATCH", "dataKNDTPNC_20240115.parquet",
                "TPNC_CNVALPAR STRING, TPNC_CNTIPPAR STRING, TPNC_CNDESPAR STRING",
                row(" SEG1 ", " SEGMSINA ", "SEGMENTO UNO"), row("SEG9", "OTRO", "NUEVE"));

        run("FECHA=20240115");

        List<Row> join = readSorted("bts.CBTQ.BATCH", "dataDATOSBASICOSKNDTPNC_20240115.parquet", "NUMCLIEN");
        assertEquals(2, join.size());
        String[] cols = {"NUMCLIEN", "SEGMENT1", "TPNC_CNVALPAR", "TPNC_CNDESPAR"};
        // The joined columns keep their original padding; trimming is used only for matching.
        assertEquals(Arrays.asList("1", "SEG1", " SEG1 ", "SEGMENTO UNO"), values(join.get(0), cols));
        // Client 2 finds no qualifying parameter and keeps null parameter columns.
        assertEquals(Arrays.asList("2", "SEG9", null, null), values(join.get(1), cols));

        List<Row> copy = readSorted("bts.CBTQ.BATCH", "dataKNDTPNC2_20240115.parquet", "TPNC_CNVALPAR");
        // Both parameter rows are copied, including the one that failed the join filter.
        assertEquals(2, copy.size());
        // Sorting puts the padded value first because a space orders before the letter S.
        assertEquals(Arrays.asList(" SEG1 ", " SEGMSINA ", "SEGMENTO UNO"),
                values(copy.get(0), "TPNC_CNVALPAR", "TPNC_CNTIPPAR", "TPNC_CNDESPAR"));
    }

    @Test
    void failsWithoutFecha() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> run());
        assertEquals("DEBES INDICAR UNA FECHA DE EJECUCION", e.getMessage());
    }
}
