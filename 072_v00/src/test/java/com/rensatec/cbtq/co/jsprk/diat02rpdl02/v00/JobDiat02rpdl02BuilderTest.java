/*
 * Feeds two fixed-width e-mail records to the job. It checks that the eleven date fields are typed
 * as dates and that a seven-column projection holds client, situation, usage flag and e-mail
 * fields.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl02.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.fixed;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat02rpdl02BuilderTest {

    /**
     * Each record is 440 characters: an 8-character client, four 80-character e-mails, two
     * one-character flags and eleven 10-character dates.
     */
    private static final String W094 = "%-8s" + "%-80s".repeat(4) + "%-1s%-1s" + "%-10s".repeat(11);

    @Test
    void typesTheDatesAndProjectsPcnd0300() throws Exception {
        // The second record holds 2020-02-29, a leap day that must parse as a real date.
        fixed("bts.CBTQ.BATCH", "COBP.PE.FWSM1.PED1000.UNLOAD.PEDT094", 797,
                String.format(W094, "00000001", "ana@a.co", "ana2@a.co", "", "", "A", "S", "2020-01-31", "1990-02-01",
                        "2015-06-30", "2021-03-04", "2022-05-06", "2023-07-08", "2019-09-10", "2018-11-12",
                        "2017-01-13", "2016-02-14", "2014-03-15"),
                String.format(W094, "00000002", "luis@b.co", "", "", "", "B", "N", "2020-02-29", "1991-03-02",
                        "2015-07-01", "2021-03-05", "2022-05-07", "2023-07-09", "2019-09-11", "2018-11-13",
                        "2017-01-14", "2016-02-15", "2014-03-16"));

        run();

        List<Row> full = readSorted("bts.CBTQ.BATCH", "t_cbtq_pedt094_full.parquet", "W094_NUMCLIEN");
        // FECVTAS, NACIHMAY and FECHACEL are the first, second and eleventh dates in the record.
        assertEquals(List.of(Date.valueOf("2020-01-31"), Date.valueOf("1990-02-01"), Date.valueOf("2014-03-15")),
                values(full.get(0), "W094_FECVTAS", "W094_NACIHMAY", "W094_FECHACEL"));
        assertEquals(Date.valueOf("2020-02-29"), full.get(1).getAs("W094_FECVTAS"));

        List<Row> pcnd0300 = readSorted("bts.CBTQ.BATCH", "t_cbtq_pcnd0300_pedt094.parquet", "W094_NUMCLIEN");
        assertEquals(7, read("bts.CBTQ.BATCH", "t_cbtq_pcnd0300_pedt094.parquet").columns().length);
        // An all-blank e-mail field comes back as an empty string, not null, and filled values
        // lose their padding.
        assertEquals(List.of("00000001", "A", "S", "ana@a.co", "ana2@a.co", ""),
                values(pcnd0300.get(0), "W094_NUMCLIEN", "W094_SITCLIENTE", "W094_UTILCTAS", "W094_EMAIL",
                        "W094_EMAIL2", "W094_EMAIL3"));
        assertEquals("luis@b.co", pcnd0300.get(1).getAs("W094_EMAIL"));
    }
}
