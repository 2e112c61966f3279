/*
 * Checks both outputs of the job. The segmentation file must hold every PMDT022 row from the H2
 * table, and the control file must hold one row naming the source table, object label and target
 * table, with a download_date taken at run time.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l52.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l52BuilderTest {

    @Test
    void writesWholePmdt022AndTimestampRow() throws Exception {
        // The C2 row fills only NUMCLIEN and SEGMENT1, so its TIMESTAM is null; the assertion on
        // the second data row relies on this.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PMDT022 (NUMCLIEN VARCHAR(8), SEGMENT1 VARCHAR(4), TIMESTAM TIMESTAMP, OFIULMOD VARCHAR(4),"
                        + " NUMTER VARCHAR(4), USUARIO VARCHAR(8), FECASEGM DATE)",
                "INSERT INTO PADB2.PMDT022 VALUES ('C1', 'A', TIMESTAMP '2024-01-01 10:00:00', '0001', 'T1', 'U1', DATE '2023-12-31')",
                "INSERT INTO PADB2.PMDT022 (NUMCLIEN, SEGMENT1) VALUES ('C2', 'B')");

        run();

        // Sorting by NUMCLIEN puts C1 first and C2 second.
        List<Row> data = readSorted("bts.CBTQ.BATCH", "PMDT022_SEGMENTATIONS_COMPLETE.parquet", "NUMCLIEN");
        assertEquals(2, data.size());
        assertEquals(Arrays.asList("C1", "A", Timestamp.valueOf("2024-01-01 10:00:00"), Date.valueOf("2023-12-31")),
                values(data.get(0), "NUMCLIEN", "SEGMENT1", "TIMESTAM", "FECASEGM"));
        assertEquals(Arrays.asList("C2", "B", null), values(data.get(1), "NUMCLIEN", "SEGMENT1", "TIMESTAM"));

        List<Row> control = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_CUSTOMERSEGMENTATIONS.parquet", "source_table");
        // The control file has exactly one row here even though two data rows are written.
        assertEquals(1, control.size());
        assertEquals(Arrays.asList("PMDT022", "CUSTOMERSEGMENTATIONS", "T_KBTQ_CUSTOMER_SEGMENTATIONS"),
                values(control.get(0), "source_table", "object_label", "target_table"));
        Timestamp downloaded = control.get(0).getTimestamp(control.get(0).fieldIndex("download_date"));
        // download_date is set from the clock while the job runs, so it cannot be compared to a
        // fixed value; the test only requires it to lie within 600_000 milliseconds, which is ten
        // minutes, of now.
        assertTrue(System.currentTimeMillis() - downloaded.getTime() < 600_000);
    }
}
