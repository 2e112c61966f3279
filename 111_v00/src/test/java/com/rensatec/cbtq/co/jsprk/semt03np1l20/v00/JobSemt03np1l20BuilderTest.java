/*
 * Creates and fills a PEDTMAR table through h2, runs the job and checks the copied parquet row,
 * whose text columns are cleaned selectively, and a single control row naming the source and
 * target tables.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l20.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l20BuilderTest {

    private static final String BTS = "bts.CBTQ.BATCH";

    @Test
    void cleansTheAuditColumnsAndWritesTheControlRow() throws Exception {
        // Taken before run so the control row's timestamp can be checked as not earlier than the
        // job start.
        long start = System.currentTimeMillis();
        String amounts = " DECIMAL(15,2), ";
        // Joining the 14 amount names with " DECIMAL(15,2), " and appending it once more types
        // each amount, so 8 leading, 14 amount and 6 trailing columns give the 28 checked below.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDTMAR (NUMCLIEN VARCHAR(8), INGROTRO DECIMAL(15,2), INGRCTAP DECIMAL(15,2),"
                        + " INGRVARS DECIMAL(15,2), USUAMODI VARCHAR(8), TIMESTAMP TIMESTAMP, TERMMODI VARCHAR(4),"
                        + " CENTMODI VARCHAR(4), " + String.join(amounts, ("GTOSPRES DEDNOMIN GTOSFIJO GTOSALQ DEUHIAC"
                        + " EGREOTRO VALVIVIE DEPBACO VALAUTO OTROINM GTOSHIP DEUCONA DEUOTRA CUPOTAR").split(" ")) + amounts
                        + "NOMBREM VARCHAR(40), CODIDEM VARCHAR(2), NROIDEM VARCHAR(15), ANTEMPRE VARCHAR(4),"
                        + " INGRNOMI DECIMAL(15,2), NUMUNIFA INTEGER)",
                "INSERT INTO PADB2.PEDTMAR (NUMCLIEN, INGROTRO, USUAMODI, TERMMODI, CENTMODI, NOMBREM, TIMESTAMP) VALUES"
                        + " ('C1', 1500.50, 'USR' || CHAR(0) || ' ', ' T1 ', NULL, ' ACME ', TIMESTAMP '2024-01-31 10:00:00')");

        run();

        List<Row> tmar = readSorted(BTS, "PEDTMAR_CUSTOMER_COMPLETE.parquet", "NUMCLIEN");
        assertEquals(1, tmar.size());
        assertEquals(28, tmar.get(0).size());
        // USUAMODI loses its NUL character and trailing space and TERMMODI its padding, while
        // NOMBREM keeps " ACME " and the NULL CENTMODI stays null.
        assertEquals(Arrays.asList("C1", new BigDecimal("1500.50"), "USR", "T1", null, " ACME "),
                values(tmar.get(0), "NUMCLIEN", "INGROTRO", "USUAMODI", "TERMMODI", "CENTMODI", "NOMBREM"));
        List<Row> stamp = readSorted(BTS, "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCUSTEXTENDED.parquet", "source_table");
        assertEquals(1, stamp.size());
        assertEquals(Arrays.asList("PEDTMAR", "DATOSCUSTEXTENDED", "T_W1BD_OBJECT_SYNC_INFO"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
        // The timestamp is read by position 3, so the control row's column order matters.
        assertTrue(stamp.get(0).getTimestamp(3).getTime() >= start);
    }
}
