/*
 * Loads a PEDT002 table into an in-memory H2 database under the db2 connection, runs the job, and
 * checks both outputs: the full table copy and a single control row. Row C2 fills only three
 * columns, so the copy must keep rows that hold nulls.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l48.v00;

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

class JobSemt03np1l48BuilderTest {

    @Test
    void writesWholePedt002AndControlRow() throws Exception {
        // Names the columns for the first INSERT so that its seventeen values line up with them
        // one to one.
        String columns = "NUMCLIEN, PEHSTAMP, USUARIO, NUMTER, PENOFMOD, CONTACTO, PEANOMR, PEAPE1R, PEAPE2R, PENCODR,"
                + " PENCLAR, PENDIGR, PECNACIO, CODESTUD, NUMESCRI, ANTEMPLE, CENTRABA";
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT002 (NUMCLIEN VARCHAR(8), PEHSTAMP TIMESTAMP, USUARIO VARCHAR(8), NUMTER VARCHAR(4),"
                        + " PENOFMOD VARCHAR(4), CONTACTO VARCHAR(20), PEANOMR VARCHAR(20), PEAPE1R VARCHAR(20), PEAPE2R VARCHAR(20),"
                        + " PENCODR VARCHAR(2), PENCLAR VARCHAR(2), PENDIGR VARCHAR(2), PECNACIO VARCHAR(3), CODESTUD VARCHAR(2),"
                        + " NUMESCRI VARCHAR(2), ANTEMPLE VARCHAR(2), CENTRABA VARCHAR(20))",
                "INSERT INTO PADB2.PEDT002 (" + columns + ") VALUES ('C1', TIMESTAMP '2024-01-01 10:00:00', 'U1', 'T1',"
                        + " 'OF', 'ANA', 'ANA', 'PEREZ', 'RUIZ', '01', '02', '03', 'COL', 'E1', 'N1', 'A1', 'ACME')",
                "INSERT INTO PADB2.PEDT002 (NUMCLIEN, PEHSTAMP, USUARIO) VALUES ('C2', TIMESTAMP '2020-05-05 00:00:00', 'U2')");

        run();

        List<Row> data = readSorted("bts.CBTQ.BATCH", "PEDT002_PERSONREL_COMPLETE.parquet", "NUMCLIEN");
        assertEquals(2, data.size());
        // PEHSTAMP must keep both its TIMESTAMP type and its value through the copy.
        assertEquals(Arrays.asList("C1", Timestamp.valueOf("2024-01-01 10:00:00"), "PEREZ", "ACME"),
                values(data.get(0), "NUMCLIEN", "PEHSTAMP", "PEAPE1R", "CENTRABA"));
        assertEquals(Arrays.asList("C2", "U2", null), values(data.get(1), "NUMCLIEN", "USUARIO", "CENTRABA"));

        // With two data rows copied, the control file still holds exactly one row.
        List<Row> control = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_PERSONRELATIONS.parquet", "source_table");
        assertEquals(1, control.size());
        assertEquals(Arrays.asList("PEDT002", "PERSON_RELATIONS", "T_KBTQ_PERSON_RELATIONS"),
                values(control.get(0), "source_table", "object_label", "target_table"));
        Timestamp downloaded = control.get(0).getTimestamp(control.get(0).fieldIndex("download_date"));
        // The download date is the run time, not a value taken from the data. It must fall within
        // 600,000 ms (ten minutes) of the test clock, which the 2024 and 2020 stamps in the table
        // would fail.
        assertTrue(System.currentTimeMillis() - downloaded.getTime() < 600_000);
    }
}
