/*
 * Runs the job on one padded row and one row with a bad country and date, then checks the rows
 * written to the customer document output. It pins down trimming of each text field, the country
 * lookup after trimming, parsing of the source timestamp layout, and the audit columns the job
 * adds.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l32.v00;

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

class JobSemt03np1l32BuilderTest {

    @Test
    void trimsMapsCountryToIsoAndAddsAudit() throws Exception {
        // Row one pads every field. Its country "COL " can only reach the exact-match IsoCountry
        // lookup as "COL" if the job trims first. Row two carries an unlisted code and an
        // unparsable date.
        parquet("bts.CBTQ.BATCH", "PEDTUP3_FATCA_COMPLETE.parquet",
                "NUMCLIEN_JUR STRING, IDENT_FISCAL STRING, RES_FISCAL STRING, USERID_MOD3 STRING, TERM_MOD3 STRING,"
                        + " CENTRO_MOD3 STRING, FECHA_ALTA3 STRING",
                row(" 00000001 ", " 123-45 ", "COL ", " USR1 ", " T1 ", " 0100 ", "2024-01-02-10:11:12.123456"),
                row("00000002", "999", "XXX", "U2", "T2", "0200", "bad"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDTUP3_CUSTOMER_DOCUMENT_COMPLETE.parquet", "G_CUSTOMER_ID");
        assertEquals(2, rows.size());
        // The source layout "2024-01-02-10:11:12.123456" must come out as 2024-01-02
        // 10:11:12.123456. All six fraction digits are kept, and the dash before the hour is read
        // as the date-time separator.
        assertEquals(Arrays.asList("00000001", "123-45", "CO", "USR1", "T1", "0100",
                        Timestamp.valueOf("2024-01-02 10:11:12.123456"), "CBTQ-CO-JSPRK-SEMT03NP0L32-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "GF_PERSONAL_ID", "G_EXPEDITION_DOC_COUNTRY_ID",
                        "GF_AUDIT_OPERUSER_ID", "GF_TERMINAL_LAST_MODIFY_ID", "GF_LAST_CHANGE_BRANCH_ID",
                        "GF_SOURCE_INSERT_AUDIT_DATE", "GF_USER_AUDIT_ID"));
        // The conciliation id and the audit date change from run to run, so only their presence is
        // checked.
        assertNotNull(rows.get(0).getAs("GF_CONCILIATION_ID"));
        // Every column that 117 reads; the unmapped ones are typed nulls.
        assertEquals(35, rows.get(0).size());
        assertEquals(Arrays.asList(null, null), values(rows.get(0), "GF_FIRST_NAME", "GF_BIRTH_DATE"));
        assertNotNull(rows.get(0).getAs("GF_AUDIT_DATE"));
        // An unknown country code and an unparsable date become null.
        assertEquals(Arrays.asList(null, null),
                values(rows.get(1), "G_EXPEDITION_DOC_COUNTRY_ID", "GF_SOURCE_INSERT_AUDIT_DATE"));
    }
}
