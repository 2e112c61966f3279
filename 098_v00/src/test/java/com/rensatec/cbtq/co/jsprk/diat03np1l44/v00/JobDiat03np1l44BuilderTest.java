/*
 * Seeds a stored download date one hour before the test start and three PEDT007 relations in H2,
 * changed one minute, two hours and 48 hours ago, then runs the job with no parameters. Only the
 * newest relation should reach the incremental parquet, and the new timestamp is expected in a
 * separate GRUPOS_ECONOMICOS file rather than the one read.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l44.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np1l44BuilderTest {

    private static final String BTS = "bts.CBTQ.BATCH";

    @Test
    void keepsRelationsChangedSinceTheStoredDateAndWritesItsOwnTimestamp() throws Exception {
        long start = System.currentTimeMillis();
        parquet(BTS, "BTQ-CO-CONVIVENCIA_PEDTX_DATABUSINESSGROUP_REL.parquet",
                "source_table STRING, object_label STRING, target_table STRING, download_date TIMESTAMP",
                row("PEDT007", "DATABUSINESSRELGROUP", "T_KBTQ_CUST_REL_BUSINESS_GR", new Timestamp(start - 3_600_000L)));
        // PORCPART is DECIMAL(5,2), so 12.50 is stored with scale 2.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT007 (NUMCLIEN VARCHAR(8), NUMCLIEN_REL VARCHAR(8), CODRELAC VARCHAR(2),"
                        + " PORCPART DECIMAL(5,2), FEALRELA DATE, NUMTER VARCHAR(4), USUARIO VARCHAR(8), PENOFMOD VARCHAR(4),"
                        + " PEHSTAMP TIMESTAMP)",
                "INSERT INTO PADB2.PEDT007 (NUMCLIEN, NUMCLIEN_REL, PORCPART, PEHSTAMP) VALUES"
                        + " ('C1', 'R1', 12.50, DATEADD('MINUTE', -1, LOCALTIMESTAMP)),"
                        + " ('C2', 'R2', 10.00, DATEADD('HOUR', -2, LOCALTIMESTAMP)),"
                        + " ('C3', 'R3', 10.00, DATEADD('HOUR', -48, LOCALTIMESTAMP))");

        run();

        List<Row> data = readSorted(BTS, "PEDT007_INCREMENTAL.parquet", "NUMCLIEN");
        assertEquals(1, data.size());
        // BigDecimal.equals compares scale as well as value, so the expected "12.50" also checks
        // that the job keeps scale 2; a value of 12.5 would fail.
        assertEquals(Arrays.asList("C1", "R1", new BigDecimal("12.50")), values(data.get(0), "NUMCLIEN", "NUMCLIEN_REL", "PORCPART"));
        // Nine columns, the whole PEDT007 table.
        assertEquals(9, data.get(0).size());
        List<Row> stamp = readSorted(BTS, "BTQ-CO-GRUPOS_ECONOMICOS_CLIENTE_PEDT007_TIMESTAMP.parquet", "source_table");
        assertEquals(1, stamp.size());
        assertEquals(Arrays.asList("PEDT007", "DATABUSINESSRELGROUP", "T_KBTQ_CUST_REL_BUSINESS_GR"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
        // The stored date was an hour before start, so carrying it through unchanged would fail
        // this check.
        assertTrue(stamp.get(0).getTimestamp(3).getTime() >= start);
    }
}
