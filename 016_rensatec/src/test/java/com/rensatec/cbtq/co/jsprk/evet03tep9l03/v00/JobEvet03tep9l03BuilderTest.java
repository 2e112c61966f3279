/*
 * Seeds an H2 database registered under the Oracle source name with a two-row indicator table,
 * then runs the job with the output file name passed as an argument. It checks that the Parquet
 * file has the eight expected columns in table order, without EXTRA, and that text and date values
 * are copied unchanged.
 */
package com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobEvet03tep9l03BuilderTest {

    @Test
    void copiesTheIndicatorTableToTheNamedFile() throws Exception {
        h2("oracle.CBTQ.BATCH", "CREATE SCHEMA CBTQ",
                "CREATE TABLE CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD (EXTRA VARCHAR(5), RECORD_ID VARCHAR(10), "
                        + "INDICATOR_NAME VARCHAR(20), CUST_SECUR_IND_TYPE VARCHAR(2), BAND_UPDATE_TYPE VARCHAR(2), "
                        + "ACTIVE_FLAG_IND_TYPE VARCHAR(1), CUSTOMER_ID VARCHAR(10), AUDIT_DATE DATE, USER_AUDIT_ID VARCHAR(10))",
                "INSERT INTO CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD VALUES "
                        + "('X', '1', 'PEP', 'S', 'U', 'Y', 'C1', DATE '2024-01-31', 'USR1'), "
                        + "('X', '2', 'FATCA', 'N', 'D', 'N', 'C2', DATE '2024-02-01', 'USR2')");

        // This argument sets the output file name, and every read below uses the same name, so
        // changing one means changing the others.
        run("CUSTOMER_INDICATORS_FILE_NAME=indicators.parquet");

        // assertArrayEquals compares positions too, so the job must both drop EXTRA and keep the
        // remaining columns in their table order.
        assertArrayEquals(new String[] {"RECORD_ID", "INDICATOR_NAME", "CUST_SECUR_IND_TYPE", "BAND_UPDATE_TYPE",
                "ACTIVE_FLAG_IND_TYPE", "CUSTOMER_ID", "AUDIT_DATE", "USER_AUDIT_ID"},
                read("bts.CBTQ.BATCH", "indicators.parquet").columns());
        List<Row> rows = readSorted("bts.CBTQ.BATCH", "indicators.parquet", "RECORD_ID");
        assertEquals(2, rows.size());
        assertEquals(Arrays.asList("1", "PEP", "C1", Date.valueOf("2024-01-31"), "USR1"),
                values(rows.get(0), "RECORD_ID", "INDICATOR_NAME", "CUSTOMER_ID", "AUDIT_DATE", "USER_AUDIT_ID"));
        assertEquals(Arrays.asList("2", "FATCA", "N"), values(rows.get(1), "RECORD_ID", "INDICATOR_NAME", "ACTIVE_FLAG_IND_TYPE"));
    }
}
