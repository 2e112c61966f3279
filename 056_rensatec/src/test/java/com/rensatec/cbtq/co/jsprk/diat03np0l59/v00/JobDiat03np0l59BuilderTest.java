/*
 * Runs the diat03np0l59 job on a client increment and two complete tables. It checks that each
 * increment row is kept once and gains T03 and T094 columns, matched on keys that the inputs pad
 * with spaces.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l59.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l59BuilderTest {

    private static final String T02 = "NUMCLIEN,PEHSTAMP,USUARIO,PENOFMOD,CONTACTO,PEANOMR,PEAPE1R,PEAPE2R,PENCODR,PENCLAR,NUMTER,EXTRA02";
    private static final String T03 = "NUMCLIEN03,PEATVAL,DIREC103,PENNVAL,CODPOST03,PEADEPD03,CODPAIS03,PECCGDD03,PECCFMD,"
            + "PETDOMIC03,TIPTEL103,PREFIJ103,NUMTEL103,EXTTEL103,TIPTEL203,PREFIJ203,NUMTEL203,EXTTEL203,PEAORA1,PEAIVA1,"
            + "PEAPCA103,PENIPA1,PEAORA2,PEAIVA2,PEAPCA203,PENIPA2";

    /** DDL of string columns, and a row holding each column's own name except the first (the key). */
    private static String ddl(String cols) {
        // For example, "A,B" gives "A STRING, B STRING".
        return cols.replace(",", " STRING, ") + " STRING";
    }

    /**
     * For example, named("1", "A,B,C") gives {"1", "B", "C"}. Each non-key value equals its column
     * name, so an assertion can tell which input column it came from.
     */
    private static Object[] named(String key, String cols) {
        Object[] row = cols.split(",");
        row[0] = key;
        return row;
    }

    @Test
    void enrichesIncrementClientsWithTrimmedT03AndT94() throws Exception {
        // Client 1 appears twice and client 5 once.
        parquet("bts.CBTQ.BATCH", "PEDT002_PERSONREL_INCREMENTAL.parquet", ddl(T02), named("1", T02), named("5", T02),
                named("1", T02));
        // The key "1  " has trailing spaces, and "9" matches no increment row.
        parquet("bts.CBTQ.BATCH", "PEDT003_CCHA_COMPLETE.parquet", ddl(T03), named("1  ", T03), named("9", T03));
        // The key " 1" has a leading space, and "9" again matches nothing in the increment.
        parquet("bts.CBTQ.BATCH", "PEDT094_CCHA_COMPLETE.parquet", "NUMCLIEN94 STRING, EMAIL3 STRING, OTHER STRING",
                row(" 1", "x@y", "o"), row("9", "z@z", "o"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT002_PEDT003_PEDT094_PERSONREL_INCREMENTAL.parquet", "NUMCLIEN");
        assertEquals(37, rows.get(0).size());
        // Client 1 is listed twice in the increment: one output row each, not one per key pair.
        assertEquals(3, rows.size());
        // Client 1 gets T03 and T094 values despite the padded keys, which shows the keys are
        // trimmed before matching.
        assertEquals(Arrays.asList("1", "NUMTER", "DIREC103", "PENIPA2", "x@y"),
                values(rows.get(0), "NUMCLIEN", "NUMTER", "DIREC103", "PENIPA2", "EMAIL3"));
        // Client 5 has no T03 or T094 row but is still kept, with nulls. Client 9, present only in
        // those two tables, does not appear.
        assertEquals(Arrays.asList("5", null, null), values(rows.get(2), "NUMCLIEN", "DIREC103", "EMAIL3"));
    }
}
