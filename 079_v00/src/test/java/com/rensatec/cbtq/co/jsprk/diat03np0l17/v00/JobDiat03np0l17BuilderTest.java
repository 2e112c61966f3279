/*
 * Runs the extended-data extract against H2 copies of PEDT001 and PEDTMAR, with a stored download
 * date of 2024-01-01, and checks which PEDTMAR rows are written and how their text is cleaned. C1,
 * dated after the cut, and C3, dated exactly on it, are kept. C2, dated before the cut, is
 * dropped, and so is C9, which is dated after the cut but has no PEDT001 row. The stored date is
 * also passed on to a PEDTACA file, and a stamp row is written under CBTQ.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l17.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l17BuilderTest {

    /**
     * These are the twenty amount columns of PEDTMAR. With NUMCLIEN, TIMESTAMP and the three audit
     * columns they make the 25 output columns checked below.
     */
    private static final String AMOUNTS = "INGROTRO INGRCTAP INGRVARS GTOSPRES DEDNOMIN GTOSFIJO GTOSALQ DEUHIAC EGREOTRO "
            + "VALVIVIE DEPBACO VALAUTO OTROINM GTOSHIP DEUCONA DEUOTRA CUPOTAR ANTEMPRE INGRNOMI NUMUNIFA";

    @Test
    void keepsChangedPedtmarRowsAndPassesOnBothTimestamps() throws Exception {
        // TIMESTAMP is quoted so that H2 accepts it as a column name. Only INGRNOMI is given among
        // the amounts, so the others are null.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT001 (NUMCLIEN VARCHAR(8), NOMBRE VARCHAR(20))",
                "CREATE TABLE PADB2.PEDTMAR (NUMCLIEN VARCHAR(8), \"TIMESTAMP\" TIMESTAMP, USUAMODI VARCHAR(10), "
                        + "TERMMODI VARCHAR(6), CENTMODI VARCHAR(6), " + AMOUNTS.replace(" ", " DECIMAL(15,2), ") + " DECIMAL(15,2))",
                "INSERT INTO PADB2.PEDT001 VALUES ('C1', 'ANA'), ('C2', 'LUIS'), ('C3', 'EVA')",
                "INSERT INTO PADB2.PEDTMAR (NUMCLIEN, \"TIMESTAMP\", USUAMODI, TERMMODI, CENTMODI, INGRNOMI) VALUES "
                        + "('C1', TIMESTAMP '2024-01-02 08:00:00', 'USR1' || CHAR(0) || ' ', ' T1 ', CHAR(0) || '0182', 2500.50), "
                        + "('C2', TIMESTAMP '2023-12-31 23:59:59', 'USR2', 'T2', '0001', 1), "
                        + "('C3', TIMESTAMP '2024-01-01 00:00:00', 'USR3', 'T3', '0003', NULL), "
                        + "('C9', TIMESTAMP '2024-02-01 00:00:00', 'USR9', 'T9', '0009', 1)");
        // The stored download date, read from the W1BD area, is the cut for PEDTMAR.
        parquet("bts.W1BD.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCUSTEXTENDED.parquet", "download_date TIMESTAMP",
                row(Timestamp.valueOf("2024-01-01 00:00:00")));

        run();

        List<Row> tmar = readSorted("bts.CBTQ.BATCH", "PEDT001_PEDTMAR_CUSTOMER_INCREMENTAL.parquet", "NUMCLIEN");
        assertEquals(2, tmar.size());
        // Exactly 25 columns means every PEDTMAR column is written and PEDT001's NOMBRE is not.
        assertEquals(25, tmar.get(0).size());
        // NUL characters and surrounding spaces are removed. 'USR1' + NUL + space becomes "USR1",
        // ' T1 ' becomes "T1" and NUL + '0182' becomes "0182". The amount keeps scale 2.
        assertEquals(Arrays.asList("C1", "USR1", "T1", "0182", new BigDecimal("2500.50")),
                values(tmar.get(0), "NUMCLIEN", "USUAMODI", "TERMMODI", "CENTMODI", "INGRNOMI"));
        // C3 sits exactly on the cut, so the comparison includes equality, and its TIMESTAMP is
        // written unchanged.
        assertEquals(Arrays.asList("C3", Timestamp.valueOf("2024-01-01 00:00:00")), values(tmar.get(1), "NUMCLIEN", "TIMESTAMP"));
        // The PEDTACA file holds only the download_date column, with the stored value unchanged.
        assertArrayEquals(new String[] {"download_date"}, read("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_PEDTACA.parquet").columns());
        assertEquals(Arrays.asList(Timestamp.valueOf("2024-01-01 00:00:00")),
                values(read("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_PEDTACA.parquet").first(), "download_date"));
        // The stamp row written under CBTQ names PEDTMAR as the source table and
        // T_W1BD_OBJECT_SYNC_INFO as the target.
        List<Row> stamp = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCUSTEXTENDED.parquet", "source_table");
        assertEquals(Arrays.asList("PEDTMAR", "DATOSCUSTEXTENDED", "T_W1BD_OBJECT_SYNC_INFO"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
    }
}
