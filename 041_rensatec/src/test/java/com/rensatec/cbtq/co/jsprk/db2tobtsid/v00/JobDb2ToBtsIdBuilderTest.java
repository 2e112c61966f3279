/*
 * Runs the DB2-to-BTS job with default properties against an H2 table registered under the DB2
 * service name, then reads the Parquet output back.
 */
package com.rensatec.cbtq.co.jsprk.db2tobtsid.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDb2ToBtsIdBuilderTest {

    @Test
    void writesCampo1To3OfTheTable() throws Exception {
        // The table declares CAMPO3 before CAMPO1 and has an extra ID column. The output must
        // still hold exactly CAMPO1, CAMPO2 and CAMPO3 in that order, so the SELECT list, not the
        // table layout, decides the columns.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.ROWDATA (ID INT, CAMPO3 VARCHAR(10), CAMPO1 VARCHAR(10), CAMPO2 VARCHAR(10))",
                "INSERT INTO PADB2.ROWDATA VALUES (1, 'C', 'A', 'B')",
                "INSERT INTO PADB2.ROWDATA (ID, CAMPO1) VALUES (2, 'X')");

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "DB2TOBTSID.parquet", "CAMPO1");
        assertEquals(2, rows.size());
        assertArrayEquals(new String[] {"CAMPO1", "CAMPO2", "CAMPO3"}, rows.get(0).schema().fieldNames());
        assertEquals(Arrays.asList("A", "B", "C"), values(rows.get(0), "CAMPO1", "CAMPO2", "CAMPO3"));
        // The second row sets only CAMPO1, and its unset columns must come through as null rather
        // than empty strings.
        assertEquals(Arrays.asList("X", null, null), values(rows.get(1), "CAMPO1", "CAMPO2", "CAMPO3"));
    }
}
