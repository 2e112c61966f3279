/*
 * Builds one input row of 37 string columns, runs the job and expects exactly one phone row and
 * one address row, each trimmed and tagged with a fixed audit id.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03nd1l18BuilderTest {

    /**
     * The order of this list sets both the schema order and each value's position in the row
     * array.
     */
    private static final List<String> T03 = Arrays.asList(("NUMCLIEN03 NUMDOMIC FEALTDOM TIMESTAMP03 USUARIO03 CODPAIS03"
            + " PECCGDD03 PECCFMD TIPOPERT03 PETDOMIC03 PEATVAL DIREC103 PENNVAL CODPOST03 PENESTD PEADEPD03 FEDOCACT03"
            + " USUALTA03 NUMTER03 PENOFMOD03 PEADVAL PEAORA1 PEAIVA1 PEAPCA103 PENIPA1 PEAORA2 PEAIVA2 PEAPCA203 PENIPA2"
            + " TIPTEL103 TIPTEL203 PREFIJ103 PREFIJ203 NUMTEL103 NUMTEL203 EXTTEL103 EXTTEL203").split(" "));

    @Test
    void writesPhonesAndAddressesOfDomiciles() throws Exception {
        Object[] values = new Object[T03.size()];
        // Every column not named in pairs keeps "X", so no input field is null.
        Arrays.fill(values, "X");
        String[] pairs = {"NUMCLIEN03", "1", "NUMDOMIC", "2", "FEALTDOM", "2023-06-01", "CODPAIS03", " ESP ",
            "TIPOPERT03", "F", "PETDOMIC03", "R", "DIREC103", " CALLE 3 ", "FEDOCACT03", "2024-01-01",
            "NUMTEL103", " 3001234567 ", "NUMTEL203", "000"};
        for (int i = 0; i < pairs.length; i += 2) {
            // indexOf gives -1 for a name not in T03, which throws ArrayIndexOutOfBoundsException,
            // so each name in pairs must match the list exactly.
            values[T03.indexOf(pairs[i])] = pairs[i + 1];
        }
        // Joining with " STRING, " and appending " STRING" types every column as a string in T03
        // order, e.g. "NUMCLIEN03 STRING, NUMDOMIC STRING, ...".
        parquet("bts.CBTQ.BATCH", "PEDT003_CCHA_COMPLETE.parquet", String.join(" STRING, ", T03) + " STRING", values);

        run();

        String[] cols = {"GF_CNTCT_CHAN_ACCESS_KEY_ID", "G_RECORD_SEQUENTIAL_ID", "GF_CONTACT_CHANNEL_ID",
            "GF_CONTACT_CHANNEL_DESC", "GF_USER_AUDIT_ID"};
        String audit = "CBTQ-CO-JSPRK-SEMT03ND1L14-V00";
        // A ten-digit mobile is kept and the all-zero "000" is dropped.
        List<Row> phones = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA_T03_PHONE.parquet", "G_RECORD_SEQUENTIAL_ID");
        assertEquals(1, phones.size());
        // The padded " 3001234567 " is expected back trimmed.
        assertEquals(Arrays.asList("1", "1", "PHONE", "3001234567", audit), values(phones.get(0), cols));
        assertNotNull(phones.get(0).getAs("GF_CONCILIATION_ID"));

        List<Row> addresses = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA_T03_ADDRESS.parquet", "G_RECORD_SEQUENTIAL_ID");
        assertEquals(1, addresses.size());
        // The sequential id equals the NUMDOMIC value "2", and " CALLE 3 " is expected trimmed.
        assertEquals(Arrays.asList("1", "2", "ADDRESS", "CALLE 3", audit), values(addresses.get(0), cols));
        // The FEALTDOM text "2023-06-01" must come back as a java.sql.Date.
        assertEquals(java.sql.Date.valueOf("2023-06-01"), addresses.get(0).getAs("GF_RESIDENCE_DATE"));
    }
}
