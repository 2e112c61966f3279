/*
 * Checks that the job trims the client-collective columns and keeps a row only when its trimmed
 * CLC_NUMCLIEN matches a trimmed NUMCLIEN in the basic-data file. It also checks that
 * COL_CODIGO_COL is replaced by that NUMCLIEN.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l32.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l32BuilderTest {

    @Test
    void keepsTrimmedClientCollectivesOfKnownClients() throws Exception {
        String ddl = "CLC_NUMCLIEN STRING, CLC_CODIGO_COL STRING, CLC_CODIGO_SUB STRING, CLC_FECHA_ALTA STRING,"
                + " CLC_TERMINAL_UMO STRING, CLC_CENTRO_UMO STRING, CLC_TIMESTAM_UMO STRING, CLC_USUARIO_UMO STRING,"
                + " COL_CODIGO_COL STRING";
        // " 123 " matches "123  " only once both sides are trimmed. "999" has no client, so its
        // row is dropped. Client "456" has no collective row, so it adds nothing.
        parquet("bts.CBTQ.BATCH", "TCLC_TCOL_IN.parquet", ddl,
                row(" 123 ", "01 ", " A", "2024-01-01", "T1  ", " 0001", "TS1", "U1", "01"),
                row("999", "02", "B", "2024-01-02", "T2", "0002", "TS2", "U2", "02"));
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet", "NUMCLIEN STRING, NOMBRE STRING",
                row("123  ", "ANA"), row("456", "LUIS"));

        // The two name=value arguments pair the job's source and output names with the file
        // written above and the file read below.
        run("TCLC_JOIN_TCOL_SOURCE=TCLC_TCOL_IN.parquet", "TCLC_TCOL_JOIN_T001=TCLC_TCOL_T001.parquet");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "TCLC_TCOL_T001.parquet", "CLC_NUMCLIEN");
        assertEquals(1, rows.size());
        // The nine columns are the eight CLC_ columns plus NUMCLIEN; neither COL_CODIGO_COL nor
        // NOMBRE reaches the output.
        assertEquals(9, rows.get(0).size());
        // Every value comes out trimmed at both ends: "T1  " becomes "T1" and " 0001" becomes
        // "0001", with inner text kept.
        assertEquals(Arrays.asList("123", "01", "A", "2024-01-01", "T1", "0001", "TS1", "U1", "123"),
                values(rows.get(0), "CLC_NUMCLIEN", "CLC_CODIGO_COL", "CLC_CODIGO_SUB", "CLC_FECHA_ALTA",
                        "CLC_TERMINAL_UMO", "CLC_CENTRO_UMO", "CLC_TIMESTAM_UMO", "CLC_USUARIO_UMO", "NUMCLIEN"));
    }
}
