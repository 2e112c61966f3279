/*
 * Checks that the job keeps only the PEDT005 rows whose PEHSTAMP is at or after the download date
 * read from a control file that a run property selects.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l50.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l50BuilderTest {

    private static final String COLUMNS = "NUMCLIEN, PENSEQR, PETCODR, PEANOMR, PETPARR, PENNCTR, PEANOFR, PETTTER, PENPRER, "
            + "PENNUMR, PENEXTR, PEADIRR, PETPAIS, PETDEPT, PETCIUD, PEACIUD, NUMTER, USUARIO, PENOFMOD, PETTTER_SEC, "
            + "PENPRER_SEC, PENNUMR_SEC, PENEXTR_SEC";

    @Test
    void keepsReferencesChangedSinceTheLastDownload() throws Exception {
        // Each comma in COLUMNS becomes " VARCHAR(20),", and the final name gets the type appended
        // separately. So all 23 names are VARCHAR(20), and with PEHSTAMP the table has the 24
        // columns asserted below.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT005 (PEHSTAMP TIMESTAMP, " + COLUMNS.replace(",", " VARCHAR(20),") + " VARCHAR(20))",
                "INSERT INTO PADB2.PEDT005 (NUMCLIEN, PENSEQR, PEANOMR, PEHSTAMP) VALUES "
                        + "('1', '01', 'MARIA', TIMESTAMP '2024-01-02 00:00:00'), "
                        + "('2', '01', 'PEDRO', TIMESTAMP '2023-01-01 00:00:00'), "
                        + "('3', '02', 'JUAN', TIMESTAMP '2024-01-01 00:00:00'), "
                        + "('4', '01', 'SOFIA', NULL)");
        parquet("bts.CBTQ.BATCH", "TIMESTAMP_PERSONREL_20240101.parquet", "download_date TIMESTAMP",
                row(Timestamp.valueOf("2024-01-01 00:00:00")));

        // The property value is the suffix of the control file name written above, so it selects
        // that file.
        run("PERSONREL_TIMESTAMP=20240101");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT005_PERSONREL_INCREMENTAL.parquet", "NUMCLIEN");
        // Customer 1 is newer than the download date and customer 3 equals it, so both stay.
        // Customer 2 is older and customer 4 has a null stamp, so both go, which shows the cut-off
        // is inclusive.
        assertEquals(2, rows.size());
        assertEquals(24, rows.get(0).size());
        assertEquals(Arrays.asList("1", "MARIA", Timestamp.valueOf("2024-01-02 00:00:00")),
                values(rows.get(0), "NUMCLIEN", "PEANOMR", "PEHSTAMP"));
        assertEquals(Arrays.asList("3", "02", "JUAN"), values(rows.get(1), "NUMCLIEN", "PENSEQR", "PEANOMR"));
    }
}
