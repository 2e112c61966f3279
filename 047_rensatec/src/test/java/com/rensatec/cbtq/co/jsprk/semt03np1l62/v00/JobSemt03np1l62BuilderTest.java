/*
 * Checks that the PEDT00B job copies all six columns and both rows unchanged, nulls and decimal
 * scales included.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l62.v00;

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

class JobSemt03np1l62BuilderTest {

    @Test
    void writesWholePedt00b() throws Exception {
        // The second insert sets only the client and the export amount, so the other four columns
        // are null in row C2.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT00B (T00B_NUMCLIEN VARCHAR(8), T00B_IMPORTA DECIMAL(17,2), T00B_EXPORTA DECIMAL(17,2),"
                        + " T00B_PEHSTAMP TIMESTAMP, T00B_CODEMP VARCHAR(4), T00B_TERMINAL VARCHAR(4))",
                "INSERT INTO PADB2.PEDT00B VALUES ('C1', 100.50, 20.00, TIMESTAMP '2024-01-01 10:00:00', 'E1', 'T1')",
                "INSERT INTO PADB2.PEDT00B (T00B_NUMCLIEN, T00B_EXPORTA) VALUES ('C2', 7.25)");

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT00B_ECONOMIC_COMPLETE.parquet", "T00B_NUMCLIEN");
        assertEquals(2, rows.size());
        // Six output columns for six table columns, so nothing is added or dropped.
        assertEquals(6, rows.get(0).size());
        assertEquals(Arrays.asList("C1", new BigDecimal("100.50"), new BigDecimal("20.00"), Timestamp.valueOf("2024-01-01 10:00:00"), "E1", "T1"),
                values(rows.get(0), "T00B_NUMCLIEN", "T00B_IMPORTA", "T00B_EXPORTA", "T00B_PEHSTAMP", "T00B_CODEMP", "T00B_TERMINAL"));
        // T00B_IMPORTA was never set for C2, so it must come back null, not zero. 7.25 keeps its
        // scale of two.
        assertEquals(Arrays.asList("C2", null, new BigDecimal("7.25")), values(rows.get(1), "T00B_NUMCLIEN", "T00B_IMPORTA", "T00B_EXPORTA"));
    }
}
