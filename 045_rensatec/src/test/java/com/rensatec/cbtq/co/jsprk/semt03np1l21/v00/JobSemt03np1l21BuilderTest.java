/*
 * Checks that the PEDTACA copy job removes NUL characters and surrounding blanks from the user and
 * centre columns, and passes the other values through.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l21.v00;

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

class JobSemt03np1l21BuilderTest {

    @Test
    void stripsNulsAndBlanksFromUserAndCentre() throws Exception {
        // Row 1 pads 'AB' with two NULs and a space, and surrounds '0001' with blanks. Row 2 has a
        // NULL user and a NUL between 'A' and 'B'.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDTACA (TACA_NUMCLIEN VARCHAR(8), TACA_VALDEU DECIMAL(15,2), TACA_USERID_UMO VARCHAR(8), "
                        + "TACA_TIMEST_UMO TIMESTAMP, TACA_CENTRO_UMO VARCHAR(6), OTHER VARCHAR(1))",
                "INSERT INTO PADB2.PEDTACA VALUES ('1', 10.50, 'AB' || CHAR(0) || CHAR(0) || ' ', "
                        + "TIMESTAMP '2024-01-31 10:00:00', ' 0001 ', 'X'), ('2', 0, NULL, NULL, 'A' || CHAR(0) || 'B', 'Y')");

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDTACA_CUSTOMER_COMPLETE.parquet", "TACA_NUMCLIEN");
        assertEquals(2, rows.size());
        // 'AB' plus NULs plus a space comes back as 'AB', and ' 0001 ' as '0001'. The amount keeps
        // its scale of two as 10.50.
        assertEquals(Arrays.asList("1", new BigDecimal("10.50"), "AB", Timestamp.valueOf("2024-01-31 10:00:00"), "0001"),
                values(rows.get(0), "TACA_NUMCLIEN", "TACA_VALDEU", "TACA_USERID_UMO", "TACA_TIMEST_UMO", "TACA_CENTRO_UMO"));
        // A NUL inside the value is removed too, so 'A', NUL, 'B' gives 'AB'. A NULL user stays
        // null instead of turning into an empty string.
        assertEquals(Arrays.asList("2", null, "AB"), values(rows.get(1), "TACA_NUMCLIEN", "TACA_USERID_UMO", "TACA_CENTRO_UMO"));
    }
}
