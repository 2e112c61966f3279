/*
 * Runs the contact-channel job once and checks the merged channel output. The inputs are an email
 * extract, a main-customer extract (PEDT001), a second address extract (PEDT003) and an existing
 * address filter table. stringFile builds the wide all-string inputs, so each case names only the
 * columns it tests and every other column is "X". The assertions show that values are trimmed and
 * that null, blank and all-zero entries produce no row. One "Y" phone and one "N" phone come
 * through, the filter row is carried over, and the deletion output stays empty.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l16.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03nd0l16BuilderTest {

    /**
     * Column names of the PEDT001 input in schema order. They must be separated by exactly one
     * space, because stringFile splits on a single space and a double space would yield an empty
     * column name.
     */
    private static final String T01 = "NUMCLIEN01 FEALTCLI TIMESTAMP01 USUARIO01 CODPAIS01 PECCGDD01 PECCGMD TIPOPERT01"
            + " PETDOMIC01 PEATVIA DIREC101 PENNVIA CODPOST01 PENESTR PEADEPD01 FEDOCACT01 USUALTA01 NUMTER01 PENOFMOD01"
            + " PEAPCA101 PEAPCA201 PEAORD1 PEABIS1 PENPLA1 PEAORD2 PEABIS2 PENPLA2 PEADVIA TIPTEL101 TIPTEL201 TIPTEL3"
            + " PREFIJ101 PREFIJ201 PREFIJ3 NUMTEL101 NUMTEL201 NUMTEL3 EXTTEL101 EXTTEL201 EXTTEL3";
    /**
     * The PEDT003 input follows the same convention with its own column set.
     */
    private static final String T03 = "NUMCLIEN03 NUMDOMIC FEALTDOM TIMESTAMP03 USUARIO03 CODPAIS03 PECCGDD03 PECCFMD"
            + " TIPOPERT03 PETDOMIC03 PEATVAL DIREC103 PENNVAL CODPOST03 PENESTD PEADEPD03 FEDOCACT03 USUALTA03 NUMTER03"
            + " PENOFMOD03 PEADVAL PEAORA1 PEAIVA1 PEAPCA103 PENIPA1 PEAORA2 PEAIVA2 PEAPCA203 PENIPA2 TIPTEL103 TIPTEL203"
            + " PREFIJ103 PREFIJ203 NUMTEL103 NUMTEL203 EXTTEL103 EXTTEL203";

    /** A row of string columns, "X" except for the given column/value pairs. */
    private static void stringFile(String name, String columns, String... pairs) {
        List<String> cols = Arrays.asList(columns.split(" "));
        Object[] values = new Object[cols.size()];
        Arrays.fill(values, "X");
        for (int i = 0; i < pairs.length; i += 2) {
            // Each pair is a column name followed by its value. A name missing from the column
            // list gives index -1 and throws, and an odd number of arguments fails on pairs[i +
            // 1].
            values[cols.indexOf(pairs[i])] = pairs[i + 1];
        }
        // Joining with " STRING, " and appending " STRING" turns "A B" into the schema "A STRING,
        // B STRING".
        parquet("bts.CBTQ.BATCH", name, String.join(" STRING, ", cols) + " STRING", values);
    }

    @Test
    void buildsEmailPhoneAndAddressChannels() throws Exception {
        stringFile("PEDT094_CCHA_INCREMENTAL.parquet",
                "NUMCLIEN94 FEULMOD HORULMOD EMAIL EMAIL2 EMAIL3 EMAIL4 USUARMOD TERMOD OFIMOD",
                "NUMCLIEN94", "1", "FEULMOD", "2024-01-31", "HORULMOD", "2024-01-31 10:20:30", "EMAIL", " a@b.co ",
                "EMAIL2", "nomail", "EMAIL3", null, "EMAIL4", " ");
        // A ten-digit mobile is kept; "0" and "00" are all-zero numbers and are dropped.
        stringFile("PEDT001_CCHA_INCREMENTAL.parquet", T01, "NUMCLIEN01", "1", "CODPAIS01", " COL ", "TIPOPERT01", "F",
                "PETDOMIC01", "R", "DIREC101", " CALLE 1 ", "FEDOCACT01", "2024-01-01", "NUMTEL101", " 3001234567 ",
                "NUMTEL201", "0", "NUMTEL3", "00");
        // "6012345" becomes the non-main ("N") phone, and the empty NUMTEL203 adds no row.
        stringFile("PEDT003_CCHA_INCREMENTAL.parquet", T03, "NUMCLIEN03", "1", "CODPAIS03", "ESP", "TIPOPERT03", "F",
                "PETDOMIC03", "P", "FEDOCACT03", "2024-01-01", "NUMTEL103", "6012345", "NUMTEL203", "");
        // The filter row for customer 7 reaches the output with the same channel, description and
        // main flag.
        parquet("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_ADDRESS_FILTER.parquet",
                "GF_CNTCT_CHAN_ACCESS_KEY_ID_2 STRING, GF_CONTACT_CHANNEL_OWNER_TYPE_2 STRING,"
                        + " G_RECORD_SEQUENTIAL_ID_2 STRING, GF_CONTACT_CHANNEL_ID STRING, GF_CONTACT_CHANNEL_DESC STRING,"
                        + " G_MAIN_CONTACT_CHAN_IND_TYPE STRING, GF_RESIDENCE_TYPE INT, GF_RESIDENCE_DATE DATE",
                row("7", "F", "0", "ADDRESS", "CALLE 7", "Y", 1, Date.valueOf("2022-01-01")));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHA_INCREMENTAL.parquet", "GF_CONTACT_CHANNEL_DESC");
        String[] cols = {"GF_CNTCT_CHAN_ACCESS_KEY_ID", "GF_CONTACT_CHANNEL_ID", "GF_CONTACT_CHANNEL_DESC",
            "G_MAIN_CONTACT_CHAN_IND_TYPE", "GF_USER_AUDIT_ID"};
        String audit = "CBTQ-CO-JSPRK-DIAT03ND0L16-V00";
        // There are five rows: two phones, two addresses and one email. PEDT003's DIREC103 is left
        // at "X" and adds no address row.
        assertEquals(5, rows.size());
        assertEquals(Arrays.asList("1", "PHONE", "3001234567", "Y", audit), values(rows.get(0), cols));
        assertEquals(Arrays.asList("1", "PHONE", "6012345", "N", audit), values(rows.get(1), cols));
        assertEquals(Arrays.asList("1", "ADDRESS", "CALLE 1", "Y", audit), values(rows.get(2), cols));
        assertEquals(Arrays.asList("7", "ADDRESS", "CALLE 7", "Y", audit), values(rows.get(3), cols));
        assertEquals(Arrays.asList("1", "EMAIL", "a@b.co", "Y", audit), values(rows.get(4), cols));
        // This input produces no deletions.
        assertEquals(0, read("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_CCHAN_DEL.parquet").count());
    }
}
