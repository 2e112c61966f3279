/*
 * Runs the whole job on one input row padded with spaces, then reads the written output back. It
 * checks that values are trimmed, that the country code is mapped, that FECHA_ALTA is parsed into
 * a timestamp, and that the audit user is filled. It also checks that a conciliation id is present
 * and that the output has its full column width.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l31.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l31BuilderTest {

    @Test
    void trimsMapsCountryToIsoAndAddsAudit() throws Exception {
        // Every text value is padded, so any output field without its spaces shows that trim ran.
        // FECHA_ALTA follows TIMESTAMP_FORMAT with six fraction digits.
        parquet("bts.CBTQ.BATCH", "PEDTUP1_FATCA_COMPLETE.parquet",
                "NUMCLIEN STRING, IDENTIF_FISCAL STRING, PAIS_FISCAL STRING, USERID_MOD STRING, USERID_ALTA STRING,"
                        + " TERM_MOD STRING, TERM_ALTA STRING, CENTRO_ALTA STRING, CENTRO_MOD STRING, FECHA_ALTA STRING",
                row(" 00000001 ", " 900123 ", " COL ", " UM ", " UA ", " TM ", " TA ", " 0100 ", " 0200 ",
                        "2024-01-15-10:20:30.123456"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDTUP1_CUSTOMER_DOCUMENT_COMPLETE.parquet", "G_CUSTOMER_ID");
        // A single output row shows the job neither drops nor duplicates the one input row.
        assertEquals(1, rows.size());
        // The expected order pairs USERID_ALTA " UA " with GF_AUDIT_INSERTION_USER_ID and
        // USERID_MOD " UM " with GF_AUDIT_OPERUSER_ID, and the TERM columns pair the same way. The
        // timestamp keeps all six fraction digits through the parse.
        assertEquals(Arrays.asList("00000001", "900123", "CO", "UA", "UM", "TA", "TM", "0100", "0200",
                        Timestamp.valueOf("2024-01-15 10:20:30.123456"), "CBTQ-CO-JSPRK-SEMT03NP0L31-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "GF_PERSONAL_ID", "G_EXPEDITION_DOC_COUNTRY_ID",
                        "GF_AUDIT_INSERTION_USER_ID", "GF_AUDIT_OPERUSER_ID", "GF_CREATION_TERMINAL_ID",
                        "GF_TERMINAL_LAST_MODIFY_ID", "GF_ACCOUNT_REGISTER_BRANCH_ID", "GF_LAST_CHANGE_BRANCH_ID",
                        "GF_SOURCE_INSERT_AUDIT_DATE", "GF_USER_AUDIT_ID"));
        // The hash is computed over every mapped column, so the test checks only that it is
        // present, not its value.
        assertNotNull(rows.get(0).getAs("GF_CONCILIATION_ID"));
        // Every column that 117 reads; the unmapped ones are typed nulls.
        assertEquals(35, rows.get(0).size());
        // Sampling two unmapped columns shows that getColumn fell back to its null literal for
        // them.
        assertEquals(Arrays.asList(null, null), values(rows.get(0), "GF_FIRST_NAME", "GF_BIRTH_DATE"));
    }
}
