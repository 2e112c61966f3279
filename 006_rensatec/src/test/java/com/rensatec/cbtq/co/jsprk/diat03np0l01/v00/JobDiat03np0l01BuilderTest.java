/*
 * Runs the job on client segments and a dated parameter table, then checks the parameter
 * description joined onto each client. It also checks that the run date argument is required.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l01.v00;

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

class JobDiat03np0l01BuilderTest {

    @Test
    void joinsSegmsinaParametersOnSegment() throws Exception {
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_UPDB2.parquet", "NUMCLIEN STRING, SEGMENT1 STRING",
                row("1", "S1"), row("2", "S2"));
        // Only rows whose parameter type is SEGMSINA take part. The trailing spaces in both the
        // type and the value must be ignored for S1 to match.
        parquet("bts.CUSU.BATCH", "dataKNDTPNC_20240115.parquet", "TPNC_CNTIPPAR STRING, TPNC_CNVALPAR STRING, TPNC_DESC STRING",
                row("SEGMSINA ", "S1  ", "desc1"), row("OTRO", "S2", "desc2"));

        run("FECHA=20240115");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "dataDATOSBASICOSKNDTPNC_20240115.parquet", "NUMCLIEN");
        assertEquals(2, rows.size());
        assertEquals(Arrays.asList("1", "S1", "desc1"), values(rows.get(0), "NUMCLIEN", "SEGMENT1", "TPNC_DESC"));
        // S2 equals the OTRO row's value, yet client 2 gets nulls because that row's type is not
        // SEGMSINA. The unmatched client is still kept.
        assertEquals(Arrays.asList("2", "S2", null, null), values(rows.get(1), "NUMCLIEN", "SEGMENT1", "TPNC_CNTIPPAR", "TPNC_DESC"));
    }

    @Test
    void failsWithoutFecha() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> run());
        assertEquals("DEBES INDICAR UNA FECHA DE EJECUCION", e.getMessage());
    }
}
