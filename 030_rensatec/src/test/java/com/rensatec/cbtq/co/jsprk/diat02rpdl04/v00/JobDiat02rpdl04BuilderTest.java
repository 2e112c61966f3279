/*
 * Checks that the job copies every row and column of PADB2.PEDT011 to t_cbtq_pedt011.parquet. The
 * table is seeded through h2 under db2.CBTQ.BATCH before run starts the job, and the output is
 * then read back from bts.CBTQ.BATCH.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl04.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat02rpdl04BuilderTest {

    @Test
    void writesWholePedt011() throws Exception {
        // The C2 row sets only NUMCLIEN, SECUINRE and TEXINRES, so its other columns are SQL NULL;
        // the last assertion checks that IMPINRE stays null after the copy.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT011 (NUMCLIEN VARCHAR(8), SECUINRE VARCHAR(3), CODINRE VARCHAR(4), IMPINRE DECIMAL(15,2),"
                        + " USUARIO VARCHAR(8), OFICOMEN VARCHAR(4), FECOMENT DATE, HORCOMEN VARCHAR(8), PEHSTAMP TIMESTAMP,"
                        + " PENOFMOD VARCHAR(4), TEXINRES VARCHAR(100))",
                "INSERT INTO PADB2.PEDT011 VALUES ('C1', '001', 'IN01', 1500.25, 'U1', '0001', DATE '2024-01-01', '10:00:00',"
                        + " TIMESTAMP '2024-01-01 10:00:00', 'OF', 'SALARIO')",
                "INSERT INTO PADB2.PEDT011 (NUMCLIEN, SECUINRE, TEXINRES) VALUES ('C2', '002', 'ARRIENDO')");

        run();

        // Sorting by NUMCLIEN puts C1 at index 0 and C2 at index 1, so the assertions below can
        // address rows by position.
        List<Row> rows = readSorted("bts.CBTQ.BATCH", "t_cbtq_pedt011.parquet", "NUMCLIEN");
        assertEquals(2, rows.size());
        // All 11 table columns must reach the file, so no column may be dropped or added on the
        // way.
        assertEquals(11, rows.get(0).size());
        // The decimal scale and the timestamp must survive as typed values, not as text: 1500.25
        // compares equal only as a BigDecimal with scale 2.
        assertEquals(Arrays.asList("C1", new BigDecimal("1500.25"), Timestamp.valueOf("2024-01-01 10:00:00"), "SALARIO"),
                values(rows.get(0), "NUMCLIEN", "IMPINRE", "PEHSTAMP", "TEXINRES"));
        assertEquals(Arrays.asList("C2", "002", null, "ARRIENDO"), values(rows.get(1), "NUMCLIEN", "SECUINRE", "IMPINRE", "TEXINRES"));
    }
}
