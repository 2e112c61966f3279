/*
 * Checks that the job copies the whole PEDTCYG table from the DB2 service into a Parquet file.
 * Every column must be kept, and values never inserted must stay null.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l49.v00;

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

class JobSemt03np1l49BuilderTest {

    @Test
    void writesWholePedtcyg() throws Exception {
        // Two typed columns are declared here and seventeen more VARCHAR columns are appended by
        // the loop, nineteen in all, the count the test asserts.
        StringBuilder ddl = new StringBuilder("CREATE TABLE PADB2.PEDTCYG (NUMCLIEN_PARJ VARCHAR(8), TIMESTAMP_MOD TIMESTAMP");
        // The two string parts join as "CENTRO_ALTA NOMBRE_CONY" with one space, so splitting on a
        // single space gives seventeen names and no empty token.
        for (String c : ("CLAIDENT_CONY CODIDENT_CONY USERID_MOD TERM_MOD CENTRO_MOD TERM_ALTA FECPER_C_CONY USERID_ALTA CENTRO_ALTA"
                + " NOMBRE_CONY PRIAPE_CONY SEGAPE_CONY FECNAC_C_CONY FECVEN_C_CONY TIPTEL1_C_CONY PREFIJ1_C_CONY NUMTEL1_C_CONY").split(" ")) {
            ddl.append(", ").append(c).append(" VARCHAR(20)");
        }
        // append(")") closes the column list that the loop left open before the DDL is handed to
        // H2.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2", ddl.append(")").toString(),
                "INSERT INTO PADB2.PEDTCYG (NUMCLIEN_PARJ, TIMESTAMP_MOD, CLAIDENT_CONY, NOMBRE_CONY, NUMTEL1_C_CONY)"
                        + " VALUES ('C1', TIMESTAMP '2024-01-01 10:00:00', 'CC', 'ANA', '3001234567')",
                "INSERT INTO PADB2.PEDTCYG (NUMCLIEN_PARJ, NOMBRE_CONY) VALUES ('C2', 'LUIS')");

        run();

        List<Row> data = readSorted("bts.CBTQ.BATCH", "PEDTCYG_PERSONREL_COMPLETE.parquet", "NUMCLIEN_PARJ");
        assertEquals(2, data.size());
        // Nineteen columns in the output means no column of the table was dropped or added.
        assertEquals(19, data.get(0).size());
        assertEquals(Arrays.asList("C1", Timestamp.valueOf("2024-01-01 10:00:00"), "CC", "ANA", "3001234567"),
                values(data.get(0), "NUMCLIEN_PARJ", "TIMESTAMP_MOD", "CLAIDENT_CONY", "NOMBRE_CONY", "NUMTEL1_C_CONY"));
        // C2 was inserted without TIMESTAMP_MOD, so the null must reach the Parquet file as null.
        assertEquals(Arrays.asList("C2", "LUIS", null), values(data.get(1), "NUMCLIEN_PARJ", "NOMBRE_CONY", "TIMESTAMP_MOD"));
    }
}
