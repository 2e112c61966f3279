/*
 * Runs the job on one basic-data row and checks the single customer row it writes. The test
 * asserts which text columns come out trimmed, which state and country codes are translated, how a
 * separate date and time are merged, and which timestamp wins as the audit date.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l02.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03nd1l02BuilderTest {

    /**
     * Text columns that the test fills with padded values so the output can show them trimmed.
     * Their order also fixes the first columns of the input schema and the first slots of the
     * values array.
     */
    private static final String[] TRIMMED = {"NOMBRE", "PRIAPE", "SEGAPE", "CODPAIS", "PEACIUE", "TITULO", "PECCGDE",
        "PECCGME", "SEXO", "PEACIUN", "ESTCIVIL", "IDENENT", "ICONTACT", "IUGESTOR", "USUALTA", "PETCGMN", "USUARIO01",
        "CODESTUD", "NUMESCRI", "PENOFMOD02", "USUARIO02", "UTILCTAS", "MAILINGS", "USUARMOD", "SITULABO", "TERMMODI",
        "USUAMODI", "CLAIDENT", "DIGIDENT"};

    @Test
    void mapsDepartmentCountriesAndLatestTimestamp() throws Exception {
        Timestamp older = Timestamp.valueOf("2020-01-01 00:00:00");
        // Twelve extra slots line up with the twelve columns the DDL appends after the trimmed
        // ones, NUMCLIEN through TIMESTAM.
        Object[] values = new Object[TRIMMED.length + 12];
        Arrays.fill(values, " V ");
        System.arraycopy(new Object[] {"00000001", "05", " COL ", "ESP", " XXX ", null, "2021-03-05",
            "1970-01-01 10:20:30", older, null, older, null}, 0, values, TRIMMED.length, 12);
        // Replaces NOMBRE, the first trimmed column, with a value padded on both sides, which is
        // expected back as "ANA".
        values[0] = "  ANA  ";
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet",
                String.join(" STRING, ", TRIMMED) + " STRING, NUMCLIEN STRING, PETCGDN STRING, PECNARES STRING,"
                        + " PETNACN STRING, PECNACIO STRING, PECNACE STRING, FEULMOD STRING, HORULMOD STRING,"
                        + " PEHSTAMP01 TIMESTAMP, PEHSTAMP02 TIMESTAMP, TIMESTAMP TIMESTAMP, TIMESTAM TIMESTAMP",
                values);

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "customer.parquet", "G_CUSTOMER_ID");
        assertEquals(1, rows.size());
        // Built from FEULMOD 2021-03-05 and the time of day of HORULMOD 10:20:30. It is later than
        // the 2020 stamps in PEHSTAMP01 and TIMESTAMP, so it is expected as both the update date
        // and the audit date.
        Timestamp stamp94 = Timestamp.valueOf("2021-03-05 10:20:30");
        // Code "05" is expected with its state name, " COL " and "ESP" as two-letter country
        // codes, and both " XXX " and null as null.
        assertEquals(Arrays.asList("00000001", "ANA", "V", "05", "ANTIOQUIA", "CO", "ES", null, null, stamp94, stamp94,
                        "CBTQ-CO-JSPRK-SEMT03ND0L02-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "GF_FIRST_NAME", "GF_PERSONAL_CHECK_DIGIT_ID", "GF_BIRTH_STATE_ID",
                        "GF_BIRTH_STATE_NAME", "G_RESIDENCE_COUNTRY_ID", "G_NATIONALITY_COUNTRY_ID",
                        "G_GLOBAL_NATIONALITY_ID", "G_EXPEDITION_DOC_COUNTRY_ID", "GF_CUSTOMER_UPDATE_DATE",
                        "GF_OPERATIONAL_AUDIT_DATE", "GF_USER_AUDIT_ID"));
        // Only the presence of the conciliation id is checked, not its value.
        assertNotNull(rows.get(0).getAs("GF_CONCILIATION_ID"));
    }
}
