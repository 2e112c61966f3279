/*
 * Seeds a stored download date one hour before the test start and three business groups in H2,
 * runs the job, then checks the incremental parquet and a timestamp file. The stamp is read from
 * the CONVIVENCIA file but expected in a separate GRUPOS_ECONOMICOS file, and that second file is
 * the one asserted.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l43.v00;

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

class JobDiat03np1l43BuilderTest {

    private static final String BTS = "bts.CBTQ.BATCH";

    @Test
    void keepsGroupsChangedSinceTheStoredDateAndWritesItsOwnTimestamp() throws Exception {
        long start = System.currentTimeMillis();
        parquet(BTS, "BTQ-CO-CONVIVENCIA_PEDTX_DATABUSINESSGROUP.parquet",
                "source_table STRING, object_label STRING, target_table STRING, download_date TIMESTAMP",
                row("PEDT053", "DATABUSINESSGROUP", "T_KBTQ_BUSINESS_GROUP", new Timestamp(start - 3_600_000L)));
        // Only G1, changed one minute ago, is newer than the one-hour cut; G2 at two hours and G3
        // at 48 hours fall before it.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT053 (T053_IGRUPO VARCHAR(8), T053_EDESCRIP VARCHAR(40), T053_EDESCORT VARCHAR(10),"
                        + " T053_ESTATUS VARCHAR(1), T053_FALTA DATE, T053_FBAJA DATE, T053_OFIALTA VARCHAR(4),"
                        + " T053_USUALTA VARCHAR(8), T053_NUMTER VARCHAR(4), T053_PEHSTAMP TIMESTAMP, T053_PAIS_ORI VARCHAR(3),"
                        + " T053_C_GRUPO VARCHAR(8))",
                "INSERT INTO PADB2.PEDT053 (T053_IGRUPO, T053_EDESCRIP, T053_PEHSTAMP) VALUES"
                        + " ('G1', 'NEW', DATEADD('MINUTE', -1, LOCALTIMESTAMP)),"
                        + " ('G2', 'BEFORE CUT', DATEADD('HOUR', -2, LOCALTIMESTAMP)),"
                        + " ('G3', 'OUT OF WINDOW', DATEADD('HOUR', -48, LOCALTIMESTAMP))");

        run();

        List<Row> data = readSorted(BTS, "PEDT053_INCREMENTAL.parquet", "T053_IGRUPO");
        assertEquals(1, data.size());
        assertEquals(Arrays.asList("G1", "NEW"), values(data.get(0), "T053_IGRUPO", "T053_EDESCRIP"));
        // Twelve columns, the whole PEDT053 table, including the nine the insert leaves null.
        assertEquals(12, data.get(0).size());
        List<Row> stamp = readSorted(BTS, "BTQ-CO-GRUPOS_ECONOMICOS_CLIENTE_PEDT053_TIMESTAMP.parquet", "source_table");
        assertEquals(1, stamp.size());
        assertEquals(Arrays.asList("PEDT053", "DATABUSINESSGROUP", "T_KBTQ_BUSINESS_GROUP"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
        // Index 3 is download_date; it must be at least the test start, so a copy of the stored
        // cut, one hour earlier, would fail.
        assertTrue(stamp.get(0).getTimestamp(3).getTime() >= start);
    }
}
