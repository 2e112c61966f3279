/*
 * Creates the PEDT053 table in an H2 database registered under the DB2 source name, runs the job,
 * and checks two things. Every row must be copied with its timestamps and nulls intact. Exactly
 * one control row must name the source, label and target tables and carry a download date from the
 * current run.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l43.v00;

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

class JobSemt03np1l43BuilderTest {

    @Test
    void writesWholePedt053AndControlRow() throws Exception {
        // The second insert fills only two columns, so every other column of G2 is NULL, and the
        // assertions later expect those nulls to survive into Parquet.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT053 (T053_IGRUPO VARCHAR(8), T053_EDESCRIP VARCHAR(40), T053_EDESCORT VARCHAR(10),"
                        + " T053_ESTATUS VARCHAR(1), T053_FALTA DATE, T053_FBAJA DATE, T053_OFIALTA VARCHAR(4), T053_USUALTA VARCHAR(8),"
                        + " T053_NUMTER VARCHAR(4), T053_PEHSTAMP TIMESTAMP, T053_PAIS_ORI VARCHAR(3), T053_C_GRUPO VARCHAR(8))",
                "INSERT INTO PADB2.PEDT053 VALUES ('G1', 'GRUPO UNO', 'G UNO', 'A', DATE '2020-01-02', NULL, '0001', 'U1',"
                        + " 'T1', TIMESTAMP '2024-01-01 10:00:00', 'COL', 'CG1')",
                "INSERT INTO PADB2.PEDT053 (T053_IGRUPO, T053_ESTATUS) VALUES ('G2', 'B')");

        run();

        List<Row> data = readSorted("bts.CBTQ.BATCH", "PEDT053_COMPLETE.parquet", "T053_IGRUPO");
        assertEquals(2, data.size());
        assertEquals(Arrays.asList("G1", "GRUPO UNO", Timestamp.valueOf("2024-01-01 10:00:00"), "CG1"),
                values(data.get(0), "T053_IGRUPO", "T053_EDESCRIP", "T053_PEHSTAMP", "T053_C_GRUPO"));
        // T053_C_GRUPO was never set for G2, so a null here shows that missing values are not
        // turned into empty strings or defaults.
        assertEquals(Arrays.asList("G2", "B", null), values(data.get(1), "T053_IGRUPO", "T053_ESTATUS", "T053_C_GRUPO"));

        List<Row> control = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATABUSINESSGROUP.parquet", "source_table");
        assertEquals(1, control.size());
        assertEquals(Arrays.asList("PEDT053", "DATABUSINESSGROUP", "T_KBTQ_BUSINESS_GROUP"),
                values(control.get(0), "source_table", "object_label", "target_table"));
        Timestamp downloaded = control.get(0).getTimestamp(control.get(0).fieldIndex("download_date"));
        // The download date must lie less than ten minutes (600000 ms) before this check; an older
        // stamp fails the test.
        assertTrue(System.currentTimeMillis() - downloaded.getTime() < 600_000);
    }
}
