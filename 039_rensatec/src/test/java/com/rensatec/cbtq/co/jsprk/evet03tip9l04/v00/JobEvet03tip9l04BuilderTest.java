/*
 * Checks that the job deletes only the table rows whose indicator is HAS_FOREIGN_PRODUCTS and
 * whose customer appears with that indicator in the given file. It loads the file into BTS and
 * seeds the table in H2 under the Oracle service name, then reads back which RECORD_IDs survive.
 */
package com.rensatec.cbtq.co.jsprk.evet03tip9l04.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class JobEvet03tip9l04BuilderTest {

    @Test
    void deletesOnlyForeignProductIndicatorsOfTheFile() throws Exception {
        parquet("bts.CBTQ.BATCH", "indicators_20240315.parquet",
                "INDICATOR_NAME STRING, CUSTOMER_ID STRING, ACTIVE_FLAG_IND_TYPE STRING",
                row("HAS_FOREIGN_PRODUCTS", "C1", "Y"), row("OTHER", "C1", "Y"));
        Connection db = h2("oracle.CBTQ.BATCH", "CREATE SCHEMA CBTQ",
                "CREATE TABLE CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD (RECORD_ID INT PRIMARY KEY,"
                        + " INDICATOR_NAME VARCHAR(40), CUSTOMER_ID VARCHAR(20), ACTIVE_FLAG_IND_TYPE VARCHAR(1))",
                "INSERT INTO CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD VALUES (1, 'HAS_FOREIGN_PRODUCTS', 'C1', 'N'),"
                        + " (2, 'HAS_FOREIGN_PRODUCTS', 'C2', 'N'), (3, 'OTHER', 'C1', 'N')");

        // The input file is chosen by this property, so the job reads whichever file name is
        // passed here.
        run("CUSTOMER_INDICATORS_FILE_NAME=indicators_20240315.parquet");

        List<Integer> ids = new ArrayList<>();
        try (ResultSet rs = db.createStatement().executeQuery(
                "SELECT RECORD_ID FROM CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD ORDER BY RECORD_ID")) {
            while (rs.next()) {
                ids.add(rs.getInt(1));
            }
        }
        // Row 1 is deleted even though the file says "Y" and the table "N", so the flag is not
        // part of the match. Row 2 stays because C2 is absent from the file, and row 3 stays
        // because OTHER is not a foreign-product indicator.
        assertEquals(List.of(2, 3), ids);
    }
}
