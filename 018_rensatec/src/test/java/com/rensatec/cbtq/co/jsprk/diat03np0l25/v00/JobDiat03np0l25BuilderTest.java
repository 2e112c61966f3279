/*
 * Feeds one padded customer document row to the job and checks the output. Every text field must
 * be trimmed, the country code ESP mapped to ES, and columns renamed to their target names. The
 * dash-separated timestamp must be parsed with its microseconds, the job name stamped as audit
 * user, and a conciliation id filled.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l25.v00;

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

class JobDiat03np0l25BuilderTest {

    @Test
    void trimsMapsCountryToIsoAndAddsAudit() throws Exception {
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_UPDB2.parquet",
                "NUMCLIEN STRING, CLAIDENT STRING, CODIDENT STRING, PECCGDE STRING, PECCGME STRING, DIGIDENT STRING,"
                        + " PECNACE STRING, PEACIUE STRING, USUARIO01 STRING, USUALTA STRING, NUMTER01 STRING,"
                        + " OFIALTA STRING, PENOFMOD01 STRING, FEALTCLI STRING",
                row(" 001 ", " C ", " 79123 ", "11", "11001", "7", " ESP ", " BOGOTA ", " U1 ", " U2 ", " T1 ",
                        " 0100 ", " 0200 ", "2021-03-05-10:20:30.123456"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT001_CUSTOMER_DOCUMENT_INCREMENTAL.parquet", "G_CUSTOMER_ID");
        assertEquals(1, rows.size());
        // The expected "U1" and "0200" only occur in USUARIO01 and PENOFMOD01, so the job must
        // take those columns, not USUALTA or OFIALTA. The timestamp keeps all six fractional
        // digits.
        assertEquals(Arrays.asList("001", "C", "79123", "ES", "BOGOTA", "U1", "0200",
                        Timestamp.valueOf("2021-03-05 10:20:30.123456"), "CBTQ-CO-JSPRK-DIAT03NP0L25-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "GF_PERSONAL_TYPE", "GF_PERSONAL_ID", "G_EXPEDITION_DOC_COUNTRY_ID",
                        "GF_EXPEDITION_DOC_TOWN_NAME", "GF_AUDIT_OPERUSER_ID", "GF_LAST_CHANGE_BRANCH_ID",
                        "GF_SOURCE_INSERT_AUDIT_DATE", "GF_USER_AUDIT_ID"));
        // Only presence is checked, so the conciliation id may be any non-null value.
        assertNotNull(rows.get(0).getAs("GF_CONCILIATION_ID"));
    }
}
