/*
 * Loads two PEDT007 rows into an in-memory database, runs the job, and checks that the whole table
 * is written as parquet. The test also checks one control row with its labels and a download date
 * set during the run.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l44.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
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

class JobSemt03np1l44BuilderTest {

    @Test
    void writesWholePedt007AndControlRow() throws Exception {
        // The first insert fills every column, including a DECIMAL(5,2) and a TIMESTAMP.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT007 (NUMCLIEN VARCHAR(8), NUMCLIEN_REL VARCHAR(8), CODRELAC VARCHAR(2),"
                        + " PORCPART DECIMAL(5,2), FEALRELA DATE, NUMTER VARCHAR(4), USUARIO VARCHAR(8), PENOFMOD VARCHAR(4),"
                        + " PEHSTAMP TIMESTAMP)",
                "INSERT INTO PADB2.PEDT007 VALUES ('C1', 'C9', 'T1', 25.50, DATE '2020-01-02', 'T1', 'U1', 'OF',"
                        + " TIMESTAMP '2024-01-01 10:00:00')",
                "INSERT INTO PADB2.PEDT007 (NUMCLIEN, NUMCLIEN_REL, CODRELAC) VALUES ('C2', 'C8', 'T2')");

        run();

        List<Row> data = readSorted("bts.CBTQ.BATCH", "PEDT007_COMPLETE.parquet", "NUMCLIEN");
        assertEquals(2, data.size());
        // Scale is part of BigDecimal equality, so 25.50 must keep two decimals.
        assertEquals(Arrays.asList("C1", "C9", new BigDecimal("25.50"), Timestamp.valueOf("2024-01-01 10:00:00")),
                values(data.get(0), "NUMCLIEN", "NUMCLIEN_REL", "PORCPART", "PEHSTAMP"));
        // The partly filled row keeps null in PEHSTAMP.
        assertEquals(Arrays.asList("C2", "T2", null), values(data.get(1), "NUMCLIEN", "CODRELAC", "PEHSTAMP"));

        // The control row is read from its own parquet file in the same bucket.
        List<Row> control = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATABUSINESSGROUP.parquet", "source_table");
        assertEquals(1, control.size());
        assertEquals(Arrays.asList("PEDT007", "DATABUSINESSRELGROUP", "T_KBTQ_CUST_REL_BUSINESS_GR"),
                values(control.get(0), "source_table", "object_label", "target_table"));
        Timestamp downloaded = control.get(0).getTimestamp(control.get(0).fieldIndex("download_date"));
        // 600_000 ms is ten minutes, so the download date must be no more than ten minutes before
        // the check.
        assertTrue(System.currentTimeMillis() - downloaded.getTime() < 600_000);
    }
}
