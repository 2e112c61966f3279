/*
 * Runs the job with PERSONREL_TIMESTAMP=20240131 against a stamp file and an H2 table, then checks
 * the three files it writes. The stamp holds 2024-02-01 00:00:00, and rows are kept when PEHSTAMP
 * is at or after it. C1 at the cut and C3 after it pass, while C2, one second earlier, is dropped.
 * The previous stamp is copied to a file named with the parameter's date. The stamp file is
 * rewritten with its labels kept and a fresh download_date.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l48.v00;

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

class JobDiat03np0l48BuilderTest {

    private static final String BTS = "bts.CBTQ.BATCH";
    private static final String STAMP = "BTQ-CO-CONVIVENCIA_PEDTX_PERSONRELATIONS.parquet";
    private static final Timestamp CUT = Timestamp.valueOf("2024-02-01 00:00:00");

    @Test
    void keepsTheOldDateFiltersFromItAndRewritesTheTimestamp() throws Exception {
        // Taken before setup, so the rewritten download_date can be shown to be no earlier than
        // this moment.
        long start = System.currentTimeMillis();
        parquet(BTS, STAMP, "source_table STRING, object_label STRING, target_table STRING, download_date TIMESTAMP",
                row("PEDT002", "PERSON_RELATIONS", "T_KBTQ_PERSON_RELATIONS", CUT));
        // Only NUMCLIEN, PEHSTAMP and CONTACTO get values; the other fourteen of the seventeen
        // columns stay null.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT002 (NUMCLIEN VARCHAR(8), PEHSTAMP TIMESTAMP, USUARIO VARCHAR(8), NUMTER VARCHAR(4),"
                        + " PENOFMOD VARCHAR(4), CONTACTO VARCHAR(30), PEANOMR VARCHAR(30), PEAPE1R VARCHAR(30), PEAPE2R VARCHAR(30),"
                        + " PENCODR VARCHAR(15), PENCLAR VARCHAR(2), PENDIGR VARCHAR(1), PECNACIO VARCHAR(3), CODESTUD VARCHAR(2),"
                        + " NUMESCRI VARCHAR(10), ANTEMPLE VARCHAR(4), CENTRABA VARCHAR(30))",
                "INSERT INTO PADB2.PEDT002 (NUMCLIEN, PEHSTAMP, CONTACTO) VALUES"
                        + " ('C1', TIMESTAMP '2024-02-01 00:00:00', 'AT CUT'), ('C2', TIMESTAMP '2024-01-31 23:59:59', 'BEFORE'),"
                        + " ('C3', TIMESTAMP '2024-03-01 10:00:00', 'AFTER')");

        run("PERSONREL_TIMESTAMP=20240131");

        List<Row> yesterday = readSorted(BTS, "TIMESTAMP_PERSONREL_20240131.parquet", "download_date");
        assertEquals(1, yesterday.size());
        assertEquals(CUT, yesterday.get(0).getTimestamp(0));
        List<Row> data = readSorted(BTS, "PEDT002_PERSONREL_INCREMENTAL.parquet", "NUMCLIEN");
        assertEquals(2, data.size());
        assertEquals(Arrays.asList("C1", "AT CUT"), values(data.get(0), "NUMCLIEN", "CONTACTO"));
        assertEquals(Arrays.asList("C3", "AFTER"), values(data.get(1), "NUMCLIEN", "CONTACTO"));
        // All 17 table columns are carried into the output, including the fourteen null ones.
        assertEquals(17, data.get(0).size());
        List<Row> stamp = readSorted(BTS, STAMP, "source_table");
        assertEquals(1, stamp.size());
        assertEquals(Arrays.asList("PEDT002", "PERSON_RELATIONS", "T_KBTQ_PERSON_RELATIONS"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
        // Only a lower bound is checked, because the rewritten value is not known before the run.
        assertTrue(stamp.get(0).getTimestamp(3).getTime() >= start);
    }
}
