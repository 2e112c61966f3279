/*
 * Runs the diat03np0l51 job against an in-memory DB2-style table and a stored download timestamp.
 * It checks that only rows whose TIMESTAMP is at or after that download instant are written, with
 * all 25 columns and the decimal values intact.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l51.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l51BuilderTest {

    /**
     * These are the 17 amount columns. With the eight other columns this makes the 25 that the
     * output row must have.
     */
    private static final String AMOUNTS = "INGROTRO, INGRCTAP, INGRVARS, GTOSPRES, DEDNOMIN, GTOSFIJO, GTOSALQ, DEUHIAC, "
            + "EGREOTRO, VALVIVIE, DEPBACO, VALAUTO, OTROINM, GTOSHIP, DEUCONA, DEUOTRA, CUPOTAR";

    @Test
    void keepsRowsChangedSinceTheLastDownload() throws Exception {
        // The replace turns "INGROTRO, INGRCTAP" into "INGROTRO DECIMAL(15,2), INGRCTAP
        // DECIMAL(15,2)", and the appended suffix types the last column. The column name TIMESTAMP
        // is quoted because it is an SQL keyword.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDTMAR (NUMCLIEN VARCHAR(8), \"TIMESTAMP\" TIMESTAMP, USUAMODI VARCHAR(8), "
                        + "TERMMODI VARCHAR(4), CENTMODI VARCHAR(4), NOMBREM VARCHAR(30), CODIDEM VARCHAR(2), NROIDEM VARCHAR(15), "
                        + AMOUNTS.replace(",", " DECIMAL(15,2),") + " DECIMAL(15,2))",
                "INSERT INTO PADB2.PEDTMAR (NUMCLIEN, \"TIMESTAMP\", NOMBREM, INGROTRO, CUPOTAR) VALUES "
                        + "('C1', TIMESTAMP '2024-01-10 00:00:00', 'ANA', 100.25, 5), "
                        + "('C2', TIMESTAMP '2024-01-09 23:59:59', 'LUIS', 1, 1), "
                        + "('C3', NULL, 'EVA', 1, 1), "
                        + "('C4', TIMESTAMP '2024-01-11 08:00:00', 'RAUL', NULL, 7.5)");
        // The file name ends in the same 20240110 that the run passes as PERSONREL_TIMESTAMP.
        parquet("bts.CBTQ.BATCH", "TIMESTAMP_PERSONREL_20240110.parquet", "download_date TIMESTAMP",
                row(Timestamp.valueOf("2024-01-10 00:00:00")));

        // C1 equals the download instant and is kept. C2 is one second earlier and C3 has no
        // timestamp, so both are dropped. C4 is later and is kept.
        run("PERSONREL_TIMESTAMP=20240110");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDTMAR_PERSONREL_INCREMENTAL.parquet", "NUMCLIEN");
        assertEquals(2, rows.size());
        assertEquals(25, rows.get(0).size());
        assertEquals(Arrays.asList("C1", Timestamp.valueOf("2024-01-10 00:00:00"), "ANA", new BigDecimal("100.25")),
                values(rows.get(0), "NUMCLIEN", "TIMESTAMP", "NOMBREM", "INGROTRO"));
        // CUPOTAR was inserted as 7.5 and reads back at scale 2. BigDecimal equality depends on
        // scale, so the expected value must be "7.50". The null INGROTRO stays null.
        assertEquals(Arrays.asList("C4", null, new BigDecimal("7.50")), values(rows.get(1), "NUMCLIEN", "INGROTRO", "CUPOTAR"));
    }
}
