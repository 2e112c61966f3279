/*
 * Feeds two fixed-width client-account records to the job. It checks that the three dates and the
 * DB2-style timestamp are typed and that FILLER columns are dropped. It also checks a seven-column
 * projection of account fields.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl03.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.fixed;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat02rpdl03BuilderTest {

    /**
     * Widths 8, 10, 10, 10, 26, 4, 4, 3, 10, 2 and 3 give a 90-character record; the first test
     * record appends seven more characters.
     */
    private static final String W008 = "%-8s%-10s%-10s%-10s%-26s%-4s%-4s%-3s%-10s%-2s%-3s";

    @Test
    void typesDatesAndTimestampAndProjectsPcnm5001() throws Exception {
        // The second record leaves FECANCEL blank, and dates are asserted only for the first
        // record.
        fixed("bts.CBTQ.BATCH", "COBP.PE.FISD8.B6", 97,
                String.format(W008, "00000001", "2010-01-31", "2011-02-28", "2012-03-31",
                        "2024-01-15-10.20.30.123456", "0013", "0101", "AHO", "0123456789", "TI", "001") + "FILLER1",
                String.format(W008, "00000002", "2013-04-30", "2014-05-31", "",
                        "2023-12-31-23.59.59.000001", "0013", "0202", "CTE", "9876543210", "CO", "002"));

        run();

        List<Row> full = readSorted("bts.CBTQ.BATCH", "t_cbtq_pedt008_full.parquet", "W008_NUMCLIEN");
        assertFalse(Arrays.stream(full.get(0).schema().fieldNames()).anyMatch(c -> c.startsWith("FILLER")));
        // The text 2024-01-15-10.20.30.123456 must parse to 10:20:30 with its microseconds kept.
        assertEquals(List.of(Date.valueOf("2010-01-31"), Date.valueOf("2011-02-28"), Date.valueOf("2012-03-31"),
                        Timestamp.valueOf("2024-01-15 10:20:30.123456")),
                values(full.get(0), "W008_FEALRELA", "W008_FECHAPE", "W008_FECANCEL", "W008_PEHSTAMP"));
        assertEquals(Timestamp.valueOf("2023-12-31 23:59:59.000001"), full.get(1).getAs("W008_PEHSTAMP"));

        List<Row> pcnm5001 = readSorted("bts.CBTQ.BATCH", "t_cbtq_pcnm5001_pedt008.parquet", "W008_NUMCLIEN");
        assertEquals(7, read("bts.CBTQ.BATCH", "t_cbtq_pcnm5001_pedt008.parquet").columns().length);
        // Index 1 is client 00000002 after sorting, and the seven checked fields are the whole
        // projection.
        assertEquals(List.of("00000002", "0013", "0202", "CTE", "9876543210", "CO", "002"),
                values(pcnm5001.get(1), "W008_NUMCLIEN", "W008_PECENTID", "W008_OFIAPE", "W008_CODISER",
                        "W008_NUMECTA", "W008_CLAINTER", "W008_SECINTER"));
    }
}
