/*
 * Integration test for the PEDT008 copy job. It seeds an in-memory H2 table under the db2 service,
 * runs the job, and reads back two Parquet outputs from the bts service. It checks that the client
 * row arrives with its values and types. It also checks that a single control row records the
 * source, label, target and a run time.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l23.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l23BuilderTest {

    @Test
    void copiesPedt008AndWritesTheDownloadStamp() throws Exception {
        // The seeded table has 16 columns, the last being OTHER. The 15 expected on output show
        // that one column is not carried over, though the test does not say which.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT008 (NUMCLIEN VARCHAR(8), PECENTID VARCHAR(4), OFIAPE VARCHAR(4), CODISER VARCHAR(2), "
                        + "NUMECTA VARCHAR(10), CLAINTER VARCHAR(2), SECINTER DECIMAL(3), FEALRELA DATE, FECHAPE DATE, "
                        + "FECANCEL DATE, PEYESTAT VARCHAR(1), INDAVISO VARCHAR(1), IUGESTOR VARCHAR(8), PEHSTAMP TIMESTAMP, "
                        + "INDCOEXT VARCHAR(1), OTHER VARCHAR(1))",
                "INSERT INTO PADB2.PEDT008 VALUES ('C1', '0182', '0001', 'CT', '1234567890', 'TI', 1, DATE '2020-01-01', "
                        + "DATE '2020-01-02', NULL, 'A', 'N', 'G1', TIMESTAMP '2024-01-31 10:00:00', 'S', 'X')");
        // Taken before run, so any stamp the job writes must be at or after this instant.
        long before = System.currentTimeMillis();

        run();

        List<Row> data = readSorted("bts.CBTQ.BATCH", "PEDT008_COMPLETE.parquet", "NUMCLIEN");
        assertEquals(1, data.size());
        assertEquals(15, data.get(0).size());
        // PEHSTAMP must come back as the same Timestamp, so the copy keeps the column's type
        // rather than turning it into text.
        assertEquals(Arrays.asList("C1", "1234567890", "A", Timestamp.valueOf("2024-01-31 10:00:00")),
                values(data.get(0), "NUMCLIEN", "NUMECTA", "PEYESTAT", "PEHSTAMP"));
        List<Row> stamp = readSorted("bts.CBTQ.BATCH", "PEDT008_INTERVENTION_TIMESTAMP.parquet", "source_table");
        assertEquals(1, stamp.size());
        assertEquals(Arrays.asList("PEDT008", "DATOSBASICOS", "T_KSAN_INTERVENTION_CONTRACT"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
        // Reads the stamp by position 3. Reordering the control row's columns breaks this check
        // even if the value is right.
        assertTrue(stamp.get(0).getTimestamp(3).getTime() >= before);
    }
}
