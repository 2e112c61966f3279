/*
 * Seeds three FATCA input tables as parquet, runs the job once with a target file name, and checks
 * the merged output. Only rows whose cancel date is 0001-01-01 are expected to reach the output,
 * and padded text is expected trimmed. Each source table leaves its own regulation type and its
 * own set of filled columns.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l10.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03nd1l10BuilderTest {

    @Test
    void unionsOpenRecordsOfTheThreeTables() throws Exception {
        // Customer 9 has a real cancel date, 2020-01-01, so it is expected to be filtered out.
        // That is why four input rows give three output rows.
        parquet("bts.CBTQ.BATCH", "PEDTUP1_FATCA_COMPLETE.parquet",
                "NUMCLIEN STRING, PAIS_FISCAL STRING, EST_FATCA STRING, CENTRO_ALTA STRING, CENTRO_MOD STRING,"
                        + " TERM_MOD STRING, TERM_ALTA STRING, USERID_MOD STRING, FECHA_CANCEL STRING",
                row("1", " COL ", " A ", " 0100 ", " 0200 ", " TM ", " TA ", " U1 ", "0001-01-01"),
                row("9", "ESP", "A", "0100", "0200", "TM", "TA", "U1", "2020-01-01"));
        parquet("bts.CBTQ.BATCH", "PEDTUP2_FATCA_COMPLETE.parquet",
                "NUMCLIEN2 STRING, EST_FATCA2 STRING, CENTRO_ALTA2 STRING, CENTRO_MOD2 STRING, TERM_MOD2 STRING,"
                        + " USERID_MOD2 STRING, IND_ENTFORMA STRING, FECHA_CANCEL2 STRING",
                row("2", " B ", " 0300 ", " 0400 ", " T2 ", " U2 ", " E ", "0001-01-01"));
        parquet("bts.CBTQ.BATCH", "PEDTUP3_FATCA_COMPLETE.parquet",
                "NUMCLIEN_JUR STRING, RES_FISCAL STRING, USERID_MOD3 STRING, COD_EST_FATCA STRING,"
                        + " COD_EST_CRS STRING, FECHA_CANCEL3 STRING",
                row("3", " EUA ", " U3 ", " F ", " C ", "0001-01-01"));

        // The argument names the output file that readSorted reads back below.
        run("BTS_TARGET_DATA_FILENAME=T_KBTQ_CUS_FRNG_TAX_LAW_CPLC.parquet");

        // Sorting by G_CUSTOMER_ID fixes the order, so indexes 0, 1 and 2 hold customers 1, 2 and
        // 3, expected as CO001301, CO001302 and CO001303.
        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUS_FRNG_TAX_LAW_CPLC.parquet", "G_CUSTOMER_ID");
        assertEquals(3, rows.size());
        String[] cols = {"G_CUSTOMER_ID", "G_RESIDENCE_COUNTRY_ID", "GF_FRGN_TAX_REGLTY_TYPE", "GF_FRGN_TAX_STATUS_TYPE",
            "GF_CRS_STATUS_TYPE", "GF_ENTITY_FORM_TYPE", "GF_LAST_CHANGE_BRANCH_ID", "GF_AUDIT_OPERUSER_ID"};
        // Traces the first input row: " COL " becomes "CO", and the branch is CENTRO_MOD "0200"
        // rather than CENTRO_ALTA "0100".
        assertEquals(Arrays.asList("CO001301", "CO", "FATCA", "A", null, null, "0200", "U1"), values(rows.get(0), cols));
        // The second table has no country column, yet "CO" is still expected, and IND_ENTFORMA " E
        // " fills the entity form.
        assertEquals(Arrays.asList("CO001302", "CO", "OTHER", "B", null, "E", "0400", "U2"), values(rows.get(1), cols));
        // " EUA " gives "US". Only the third table fills the CRS status, and it leaves the branch
        // null.
        assertEquals(Arrays.asList("CO001303", "US", "CRS", "F", "C", null, null, "U3"), values(rows.get(2), cols));
        assertEquals("CBTQ-CO-JSPRK-SEMT03ND0L1O-V00", rows.get(0).getAs("GF_USER_AUDIT_ID"));
        // For the conciliation id, only presence is checked, not a value.
        assertNotNull(rows.get(0).getAs("GF_CONCILIATION_ID"));
    }
}
