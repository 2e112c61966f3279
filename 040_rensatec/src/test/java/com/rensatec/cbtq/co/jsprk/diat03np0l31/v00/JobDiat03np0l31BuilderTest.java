/*
 * Checks that the job inner-joins client-collective rows with the collective catalogue on code and
 * subcode after trimming both sides. It also checks that the written values are the trimmed ones.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l31.v00;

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

class JobDiat03np0l31BuilderTest {

    @Test
    void joinsClientCollectivesOnTrimmedCodeAndSubcode() throws Exception {
        // Client 1's "01 " and " A" must meet the catalogue's " 01" and "A  ". Client 2 has code
        // 01 with subcode B and client 3 has 02 with A, and neither pair exists in the catalogue,
        // so both rows are dropped.
        parquet("bts.CBTQ.BATCH", "PEDTCLC_IN.parquet",
                "CLC_NUMCLIEN STRING, CLC_CODIGO_COL STRING, CLC_CODIGO_SUB STRING, CLC_FECHA_ALTA STRING,"
                        + " CLC_TERMINAL_UMO STRING, CLC_CENTRO_UMO STRING, CLC_TIMESTAM_UMO STRING,"
                        + " CLC_USUARIO_UMO STRING, CLC_OTRO STRING",
                row("1", "01 ", " A", "2024-01-01", "T1", "0001", "TS1", "U1", "X"),
                row("2", "01", "B", "2024-01-02", "T2", "0002", "TS2", "U2", "Y"),
                row("3", "02", "A", "2024-01-03", "T3", "0003", "TS3", "U3", "Z"));
        parquet("bts.CBTQ.BATCH", "PEDTCOL_COMPLETE.parquet", "COL_CODIGO_COL STRING, COL_CODIGO_SUB STRING, COL_DESC STRING",
                row(" 01", "A  ", "UNO A"), row("02", "B", "DOS B"));

        // Input and output file names come from these properties rather than from fixed names.
        run("PEDTCLC_SOURCE=PEDTCLC_IN.parquet", "TCLC_TCOL_JOIN=TCLC_TCOL.parquet");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "TCLC_TCOL.parquet", "CLC_NUMCLIEN");
        assertEquals(1, rows.size());
        // Ten columns, against twelve across both inputs, so the job writes only a subset. The
        // values compared below show that the trimmed keys of both sides are among them.
        assertEquals(10, rows.get(0).size());
        assertEquals(Arrays.asList("1", "01", "A", "2024-01-01", "U1", "01", "A"),
                values(rows.get(0), "CLC_NUMCLIEN", "CLC_CODIGO_COL", "CLC_CODIGO_SUB", "CLC_FECHA_ALTA",
                        "CLC_USUARIO_UMO", "COL_CODIGO_COL", "COL_CODIGO_SUB"));
    }
}
