/*
 * Runs the diat03nd0l04 job end to end on one changed-customer row and one deleted-customer row,
 * then checks both Parquet outputs. It covers trimming of text columns, the department-name lookup
 * and the country-code lookup, including an unlisted code and a null. It also checks the audit
 * user id and the customer id built for deletes.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00;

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

class JobDiat03nd0l04BuilderTest {

    /**
     * These names come first in both the schema text and the values array, so index i of the array
     * fills column i.
     */
    private static final String[] TRIMMED = {"NOMBRE", "PRIAPE", "SEGAPE", "CODPAIS", "PEACIUE", "TITULO", "PECCGDE",
        "PECCGME", "SEXO", "PEACIUN", "ESTCIVIL", "IDENENT", "ICONTACT", "IUGESTOR", "USUALTA", "PETCGMN", "USUARIO01",
        "CODESTUD", "NUMESCRI", "PENOFMOD02", "USUARIO02", "UTILCTAS", "MAILINGS", "USUARMOD", "SITULABO", "TERMMODI",
        "USUAMODI", "CLAIDENT", "DIGIDENT"};

    @Test
    void mapsChangedCustomersAndBuildsDeletedIds() throws Exception {
        // There are 29 trimmed columns plus six more: NUMCLIEN, PETCGDN and four country codes.
        Object[] values = new Object[TRIMMED.length + 6];
        Arrays.fill(values, " V ");
        // Fills the last six slots in schema order: NUMCLIEN "00000001", department "11",
        // residence " COL ", nationality "ESP", global nationality " XXX " and expedition country
        // null.
        System.arraycopy(new Object[] {"00000001", "11", " COL ", "ESP", " XXX ", null}, 0, values, TRIMMED.length, 6);
        // Index 0 is NOMBRE, and its padding checks that GF_FIRST_NAME comes out trimmed as "ANA".
        values[0] = "  ANA  ";
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_UPDB2.parquet",
                String.join(" STRING, ", TRIMMED) + " STRING, NUMCLIEN STRING, PETCGDN STRING, PECNARES STRING,"
                        + " PETNACN STRING, PECNACIO STRING, PECNACE STRING",
                values);
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDT016_DATOSBASICOS_DEDB2.parquet", "NUMCLIEN STRING",
                row("00000123"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "incremental_customer.parquet", "G_CUSTOMER_ID");
        assertEquals(1, rows.size());
        // Every other trimmed column holds " V ", so GF_PERSONAL_CHECK_DIGIT_ID expects "V". " XXX
        // " is no key of the country map and null stays null, so both of those country ids are
        // expected as null.
        assertEquals(Arrays.asList("00000001", "ANA", "V", "11", "DISTRITO CAPITAL", "CO", "ES", null, null,
                        "CBTQ-CO-JSPRK-DIAT03ND0L04-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "GF_FIRST_NAME", "GF_PERSONAL_CHECK_DIGIT_ID", "GF_BIRTH_STATE_ID",
                        "GF_BIRTH_STATE_NAME", "G_RESIDENCE_COUNTRY_ID", "G_NATIONALITY_COUNTRY_ID",
                        "G_GLOBAL_NATIONALITY_ID", "G_EXPEDITION_DOC_COUNTRY_ID", "GF_USER_AUDIT_ID"));
        // Only the conciliation hash's presence is asserted, not its value.
        assertNotNull(rows.get(0).getAs("GF_CONCILIATION_ID"));

        List<Row> deletes = readSorted("bts.CBTQ.BATCH", "customer_deleted.parquet", "G_CUSTOMER_ID");
        // Only the deletes file feeds this output, so the changed customer "00000001" does not
        // appear here.
        assertEquals(1, deletes.size());
        assertEquals(Arrays.asList("CO0013000000123"), values(deletes.get(0), "G_CUSTOMER_ID"));
    }
}
