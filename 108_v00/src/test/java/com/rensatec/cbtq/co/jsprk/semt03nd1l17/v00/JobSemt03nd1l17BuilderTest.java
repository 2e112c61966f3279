/*
 * Feeds one customer row into the contact-channel job and checks that it is split into phone rows
 * and an address row, each carrying audit columns. Every column starts as "X" and only the fields
 * under test are set, so each expected output traces back to those few inputs.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l17.v00;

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

class JobSemt03nd1l17BuilderTest {

    private static final List<String> T01 = Arrays.asList(("NUMCLIEN01 FEALTCLI TIMESTAMP01 USUARIO01 CODPAIS01 PECCGDD01"
            + " PECCGMD TIPOPERT01 PETDOMIC01 PEATVIA DIREC101 PENNVIA CODPOST01 PENESTR PEADEPD01 FEDOCACT01 USUALTA01"
            + " NUMTER01 PENOFMOD01 PEAPCA101 PEAPCA201 PEAORD1 PEABIS1 PENPLA1 PEAORD2 PEABIS2 PENPLA2 PEADVIA TIPTEL101"
            + " TIPTEL201 TIPTEL3 PREFIJ101 PREFIJ201 PREFIJ3 NUMTEL101 NUMTEL201 NUMTEL3 EXTTEL101 EXTTEL201 EXTTEL3")
            .split(" "));

    @Test
    void writesPhonesAndAddressesWithAuditColumns() throws Exception {
        Object[] values = new Object[T01.size()];
        // Filling every slot first leaves no column null. The loop below then overwrites the named
        // fields.
        Arrays.fill(values, "X");
        String[] pairs = {"NUMCLIEN01", "1", "CODPAIS01", " COL ", "TIPOPERT01", "F", "PETDOMIC01", "R", "DIREC101",
            " CALLE 1 ", "FEDOCACT01", "2024-01-01", "NUMTEL101", " 3001234567 ", "NUMTEL201", "0", "NUMTEL3", "6012345"};
        for (int i = 0; i < pairs.length; i += 2) {
            // indexOf returns -1 for a name absent from T01, and that would throw here, so each
            // name in pairs must be a T01 column.
            values[T01.indexOf(pairs[i])] = pairs[i + 1];
        }
        // Joining the names gives a schema such as "NUMCLIEN01 STRING, FEALTCLI STRING, …", with
        // the final " STRING" appended after the last name.
        parquet("bts.CBTQ.BATCH", "PEDT001_CCHA_COMPLETE.parquet", String.join(" STRING, ", T01) + " STRING", values);

        run();

        String[] cols = {"GF_CNTCT_CHAN_ACCESS_KEY_ID", "G_RECORD_SEQUENTIAL_ID", "GF_CONTACT_CHANNEL_ID",
            "GF_CONTACT_CHANNEL_DESC", "GF_USER_AUDIT_ID"};
        String audit = "CBTQ-CO-JSPRK-SEMT03ND1L14-V00";
        // A ten-digit mobile is kept and the all-zero "0" is dropped.
        List<Row> phones = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA_T01_PHONE.parquet", "G_RECORD_SEQUENTIAL_ID");
        assertEquals(2, phones.size());
        // The sequential id follows the phone slot: NUMTEL101 gives 1 and NUMTEL3 gives 3.
        // Dropping slot 2 leaves a gap instead of renumbering, and the padded number is trimmed.
        assertEquals(Arrays.asList("1", "1", "PHONE", "3001234567", audit), values(phones.get(0), cols));
        assertEquals(Arrays.asList("1", "3", "PHONE", "6012345", audit), values(phones.get(1), cols));
        assertNotNull(phones.get(0).getAs("GF_CONCILIATION_ID"));

        List<Row> addresses = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA_T01_ADDRESS.parquet", "G_RECORD_SEQUENTIAL_ID");
        assertEquals(1, addresses.size());
        // The address takes sequence 0, DIREC101 trimmed to "CALLE 1", and customer number "1" as
        // its access key.
        assertEquals(Arrays.asList("1", "0", "ADDRESS", "CALLE 1", audit), values(addresses.get(0), cols));
        // The FEDOCACT01 text "2024-01-01" is expected back as a java.sql.Date.
        assertEquals(java.sql.Date.valueOf("2024-01-01"), addresses.get(0).getAs("GF_RESIDENCE_DATE"));
    }
}
