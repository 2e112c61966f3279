/*
 * Seeds the current and previous login-indicator parquet files and an H2 table with a sequence,
 * runs the job for FECHA 20240315, and reads the table back. A second test checks that a missing
 * or impossible FECHA stops the job. Rows are keyed by CUSTOMER_ID and INDICATOR_NAME. RECORD_ID
 * shows whether a row was kept, updated in place or newly inserted.
 */
package com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.ResultSet;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class JobDiat03tp0l02BuilderTest {

    /**
     * One column list serves both parquet files, which differ only in their rows.
     */
    private static final String DDL = "CUSTOMER_ID STRING, INDICATOR_NAME STRING, CUST_SECUR_IND_TYPE STRING,"
            + " BAND_UPDATE_TYPE STRING, ACTIVE_FLAG_IND_TYPE STRING";

    @Test
    void insertsNewKeysAndUpsertsChangedOnes() throws Exception {
        // In the current-day file every client has ACTIVE_FLAG_IND_TYPE Y.
        parquet("bts.CBTQ.BATCH", "t_customer_login_indicators_20240315.parquet", DDL,
                row("C1", "LOGIN", "S", "B", "Y"), row("C2", "LOGIN", "S", "B", "Y"),
                row("C3", "LOGIN", "S", "B", "Y"), row("C5", "LOGIN", "S", "B", "Y"));
        // Against it, C1 is unchanged, C2 and C5 move from N to Y, C3 is absent here, and C4 no
        // longer appears in the current day.
        parquet("bts.CBTQ.BATCH", "t_customer_login_indicators_20240314.parquet", DDL,
                row("C1", "LOGIN", "S", "B", "Y"), row("C2", "LOGIN", "S", "B", "N"),
                row("C4", "LOGIN", "S", "B", "N"), row("C5", "LOGIN", "S", "B", "N"));
        // The returned connection stays open so the table can be queried after the run; the
        // sequence starts at 100, so inserted rows get 100 upward.
        Connection db = h2("oracle.CBTQ.BATCH", "CREATE SCHEMA CBTQ",
                "CREATE SEQUENCE CBTQ.Q_CBTQ_AI_INDICATORS START WITH 100",
                "CREATE TABLE CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD (RECORD_ID BIGINT NOT NULL, CUSTOMER_ID VARCHAR(20),"
                        + " INDICATOR_NAME VARCHAR(40), CUST_SECUR_IND_TYPE VARCHAR(1), BAND_UPDATE_TYPE VARCHAR(1),"
                        + " ACTIVE_FLAG_IND_TYPE VARCHAR(1), PRIMARY KEY (CUSTOMER_ID, INDICATOR_NAME))",
                "INSERT INTO CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD VALUES (1, 'C1', 'LOGIN', 'S', 'B', 'Y'),"
                        + " (2, 'C2', 'LOGIN', 'S', 'B', 'N'), (4, 'C4', 'LOGIN', 'S', 'B', 'N')");

        run("FECHA=20240315");

        // C3 is new (insert target, first); C5 changed but is not in the table, so the upsert inserts it.
        List<String> rows = new ArrayList<>();
        // Each row is reduced to "CUSTOMER_ID RECORD_ID flag" so the whole table compares as one
        // list.
        try (ResultSet rs = db.createStatement().executeQuery("SELECT CUSTOMER_ID || ' ' || RECORD_ID || ' '"
                + " || ACTIVE_FLAG_IND_TYPE FROM CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD ORDER BY CUSTOMER_ID")) {
            while (rs.next()) {
                rows.add(rs.getString(1));
            }
        }
        // C1 and C4 stay as seeded, C2 keeps RECORD_ID 2 with its flag now Y, and C3 and C5 take
        // sequence values 100 and 101.
        assertEquals(List.of("C1 1 Y", "C2 2 Y", "C3 100 Y", "C4 4 N", "C5 101 Y"), rows);
    }

    @Test
    void failsWithoutFechaOrWithADayPastTheMonthsEnd() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> run());
        assertEquals("DEBES INDICAR UNA FECHA DE EJECUCION", e.getMessage());
        // February 2024 has 29 days, so day 30 must end in a parse failure.
        assertThrows(DateTimeParseException.class, () -> run("FECHA=20240230"));
    }
}
