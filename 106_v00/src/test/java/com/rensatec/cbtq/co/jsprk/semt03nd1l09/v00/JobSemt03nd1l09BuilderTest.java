/*
 * Creates three FATCA tables in H2 with one row each, runs the job, and checks one output file per
 * table plus a control row. In the checked columns, names that PEDTUP2 and PEDTUP3 share with
 * PEDTUP1 come back with suffix 2 or 3. Names found only in those tables, and all PEDTUP1 names,
 * are kept as they are.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l09.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03nd1l09BuilderTest {

    private static final String BTS = "bts.CBTQ.BATCH";
    /**
     * Six audit columns shared by all three tables and appended to each CREATE TABLE.
     */
    private static final String COMMON = "FECHA_ALTA DATE, FECHA_CANCEL DATE, CENTRO_MOD VARCHAR(4), TERM_MOD VARCHAR(4),"
            + " USERID_MOD VARCHAR(8), TIMESTAMP_MOD TIMESTAMP";

    @Test
    void copiesTheThreeFatcaTablesAndWritesTheControlRow() throws Exception {
        // Taken before setup, so a later control timestamp proves it was written by this run.
        long start = System.currentTimeMillis();
        // Each table gets one row with only a few columns set; the others stay null.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDTUP1 (NUMCLIEN VARCHAR(8), CONSECUTIVO INTEGER, EST_FATCA VARCHAR(2),"
                        + " PAIS_FISCAL VARCHAR(3), IDENTIF_FISCAL VARCHAR(20), CENTRO_ALTA VARCHAR(4), TERM_ALTA VARCHAR(4),"
                        + " USERID_ALTA VARCHAR(8), " + COMMON + ")",
                "CREATE TABLE PADB2.PEDTUP2 (NUMCLIEN VARCHAR(8), CONSECUTIVO INTEGER, EST_FATCA VARCHAR(2),"
                        + " IND_ENTFORMA VARCHAR(1), CENTRO_ALTA VARCHAR(4), TERM_ALTA VARCHAR(4), " + COMMON + ")",
                "CREATE TABLE PADB2.PEDTUP3 (NUMCLIEN_JUR VARCHAR(8), RES_FISCAL VARCHAR(3), IDENT_FISCAL VARCHAR(20),"
                        + " COD_EST_FATCA VARCHAR(2), COD_EST_CRS VARCHAR(2), " + COMMON + ")",
                "INSERT INTO PADB2.PEDTUP1 (NUMCLIEN, CONSECUTIVO, PAIS_FISCAL, FECHA_CANCEL)"
                        + " VALUES ('C1', 1, 'USA', DATE '2023-12-31')",
                "INSERT INTO PADB2.PEDTUP2 (NUMCLIEN, CONSECUTIVO, IND_ENTFORMA, FECHA_ALTA)"
                        + " VALUES ('C2', 2, 'S', DATE '2024-01-31')",
                "INSERT INTO PADB2.PEDTUP3 (NUMCLIEN_JUR, RES_FISCAL, FECHA_ALTA) VALUES ('C3', 'ESP', DATE '2024-02-29')");

        run();

        // Each output is read sorted by its own key column, whose name differs per file.
        Row up1 = readSorted(BTS, "PEDTUP1_FATCA_COMPLETE.parquet", "NUMCLIEN").get(0);
        assertEquals(Arrays.asList("C1", 1, "USA"), values(up1, "NUMCLIEN", "CONSECUTIVO", "PAIS_FISCAL"));
        // Dates are compared through toString, which gives yyyy-mm-dd for both java.sql.Date and
        // LocalDate, so the check holds whichever type the reader returns.
        assertEquals("2023-12-31", up1.getAs("FECHA_CANCEL").toString());
        Row up2 = readSorted(BTS, "PEDTUP2_FATCA_COMPLETE.parquet", "NUMCLIEN2").get(0);
        // NUMCLIEN, CONSECUTIVO and FECHA_ALTA, which PEDTUP1 also has, carry suffix 2 here, while
        // IND_ENTFORMA keeps its name.
        assertEquals(Arrays.asList("C2", 2, "S"), values(up2, "NUMCLIEN2", "CONSECUTIVO2", "IND_ENTFORMA"));
        assertEquals("2024-01-31", up2.getAs("FECHA_ALTA2").toString());
        Row up3 = readSorted(BTS, "PEDTUP3_FATCA_COMPLETE.parquet", "NUMCLIEN_JUR").get(0);
        assertEquals(Arrays.asList("C3", "ESP"), values(up3, "NUMCLIEN_JUR", "RES_FISCAL"));
        // FECHA_ALTA carries suffix 3 in the PEDTUP3 file, while NUMCLIEN_JUR and RES_FISCAL keep
        // their names.
        assertEquals("2024-02-29", up3.getAs("FECHA_ALTA3").toString());
        List<Row> stamp = readSorted(BTS, "BTQ-CO-CONVIVENCIA_PEDTUPX_DATAQUESTCUS.parquet", "source_table");
        assertEquals(1, stamp.size());
        // source_table lists the three tables joined by slashes.
        assertEquals(Arrays.asList("PEDTUP1/PEDTUP2/PEDTUP3", "DATAQUESTCUS", "T_KBTQ_CUS_FRNG_TAX_LAW_CPLC"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
        // The fourth column holds the control timestamp, which must be no earlier than the start
        // of the test.
        assertTrue(stamp.get(0).getTimestamp(3).getTime() >= start);
    }
}
