/*
 * Checks that the evet03tp0l02 job appends one day's customer indicators from Parquet into a table
 * in an H2 database registered under the oracle.CBTQ.BATCH service. Record ids come from a
 * sequence. A second test checks that the job refuses to run without a FECHA argument.
 */
package com.rensatec.cbtq.co.jsprk.evet03tp0l02.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class JobEvet03tp0l02BuilderTest {

    @Test
    void appendsTheDaysIndicatorsWithRecordIdsFromTheSequence() throws Exception {
        // The day in the file name matches the FECHA value passed to run below.
        parquet("bts.CBTQ.BATCH", "t_customer_login_indicators_20240315.parquet",
                "INDICATOR_NAME STRING, ACTIVE_FLAG_IND_TYPE STRING, CUSTOMER_ID STRING",
                row("HAS_FOREIGN_PRODUCTS", "Y", "C1"), row("LOGIN_APP", "N", "C2"));
        // The sequence starts at 100 and the table already holds record 1. Appending two rows
        // should therefore leave ids 1, 100 and 101.
        Connection db = h2("oracle.CBTQ.BATCH", "CREATE SCHEMA CBTQ",
                "CREATE SEQUENCE CBTQ.Q_CBTQ_AI_INDICATORS START WITH 100",
                "CREATE TABLE CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD (RECORD_ID BIGINT PRIMARY KEY,"
                        + " INDICATOR_NAME VARCHAR(40), ACTIVE_FLAG_IND_TYPE VARCHAR(1), CUSTOMER_ID VARCHAR(20))",
                "INSERT INTO CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD VALUES (1, 'LOGIN_APP', 'Y', 'C9')");

        run("FECHA=20240315");

        // The earlier C9 row is still present, which shows the job appends rather than replaces
        // the table.
        assertEquals(List.of("C1 HAS_FOREIGN_PRODUCTS Y", "C2 LOGIN_APP N", "C9 LOGIN_APP Y"),
                query(db, "SELECT CUSTOMER_ID || ' ' || INDICATOR_NAME || ' ' || ACTIVE_FLAG_IND_TYPE"
                        + " FROM CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD ORDER BY CUSTOMER_ID"));
        assertEquals(List.of("1", "100", "101"),
                query(db, "SELECT RECORD_ID FROM CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD ORDER BY RECORD_ID"));
    }

    /**
     * Collects the first column of each result row as a string, in the order the query returns
     * them.
     */
    private static List<String> query(Connection db, String sql) throws Exception {
        List<String> values = new ArrayList<>();
        try (ResultSet rs = db.createStatement().executeQuery(sql)) {
            while (rs.next()) {
                values.add(rs.getString(1));
            }
        }
        return values;
    }

    @Test
    void failsWithoutFecha() {
        // Calling run with no arguments must throw a RuntimeException carrying exactly this
        // message.
        RuntimeException e = assertThrows(RuntimeException.class, () -> run());
        assertEquals("DEBES INDICAR UNA FECHA DE EJECUCION", e.getMessage());
    }
}
