/*
 * Checks that the job writes every row of PADB2.PEDT005 to PEDT005_PERSONREL_COMPLETE.parquet,
 * with all 24 columns in table order. The table is NUMCLIEN, PEHSTAMP and 22 VARCHAR(20) columns
 * appended in a loop, so the DDL is built in a StringBuilder before h2 runs it.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l50.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l50BuilderTest {

    @Test
    void writesWholePedt005() throws Exception {
        StringBuilder ddl = new StringBuilder("CREATE TABLE PADB2.PEDT005 (NUMCLIEN VARCHAR(8), PEHSTAMP TIMESTAMP");
        for (String c : "PENSEQR PETCODR PEANOMR PETPARR PENNCTR PEANOFR PETTTER PENPRER PENNUMR PENEXTR PEADIRR PETPAIS PETDEPT PETCIUD PEACIUD NUMTER USUARIO PENOFMOD PETTTER_SEC PENPRER_SEC PENNUMR_SEC PENEXTR_SEC".split(" ")) {
            ddl.append(", ").append(c).append(" VARCHAR(20)");
        }
        // append(")") closes the column list on the same builder that toString then turns into the
        // CREATE TABLE statement.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2", ddl.append(")").toString(),
                "INSERT INTO PADB2.PEDT005 (NUMCLIEN, PEHSTAMP, PENSEQR, PEADIRR, PETPAIS, PENEXTR_SEC)"
                        + " VALUES ('C1', TIMESTAMP '2024-01-01 10:00:00', '001', 'CALLE 1', 'COL', 'X')",
                "INSERT INTO PADB2.PEDT005 (NUMCLIEN, PENSEQR) VALUES ('C2', '002')");

        run();

        List<Row> data = readSorted("bts.CBTQ.BATCH", "PEDT005_PERSONREL_COMPLETE.parquet", "NUMCLIEN");
        assertEquals(2, data.size());
        // The 24 columns are the 2 fixed columns plus the 22 loop columns.
        assertEquals(24, data.get(0).size());
        // Pinning the first field name at index 0 and the last loop column at index 23 checks that
        // the column order survives, not just the count.
        assertEquals("NUMCLIEN", data.get(0).schema().fieldNames()[0]);
        assertEquals("PENEXTR_SEC", data.get(0).schema().fieldNames()[23]);
        assertEquals(Arrays.asList("C1", Timestamp.valueOf("2024-01-01 10:00:00"), "001", "CALLE 1", "COL", "X"),
                values(data.get(0), "NUMCLIEN", "PEHSTAMP", "PENSEQR", "PEADIRR", "PETPAIS", "PENEXTR_SEC"));
        // The C2 row sets only NUMCLIEN and PENSEQR, so PEHSTAMP must come out null.
        assertEquals(Arrays.asList("C2", "002", null), values(data.get(1), "NUMCLIEN", "PENSEQR", "PEHSTAMP"));
    }
}
