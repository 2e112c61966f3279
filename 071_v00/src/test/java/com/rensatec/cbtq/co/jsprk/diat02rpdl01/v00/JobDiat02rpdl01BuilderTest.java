/*
 * Feeds two fixed-width records to the job. It checks that the job types the ten-character dates
 * as dates and the DB2-style timestamp as a microsecond Timestamp, and drops FILLER columns. It
 * also checks a nine-column projection of name and address fields.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl01.v00;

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

class JobDiat02rpdl01BuilderTest {

    /**
     * Builds a 320-character record by padding each field on the right to its width: 8+1+40+40,
     * eight dates of 10, a 26-character timestamp, then 60, 20, 40, 2 and 3.
     */
    private static final String T001 = "%-8s%-1s%-40s%-40s" + "%-10s".repeat(8) + "%-26s%-60s%-20s%-40s%-2s%-3s";

    @Test
    void typesDatesAndTimestampAndProjectsPcnd0300() throws Exception {
        // The first record carries four extra characters after its last field; the second leaves
        // its 20-character field empty.
        fixed("bts.CBTQ.BATCH", "COBP.PE.FISD1.B6", 577,
                String.format(T001, "00000001", "C", "ANA", "PEREZ", "1980-05-17", "2000-01-31", "2001-02-01",
                        "2002-03-04", "2010-03-04", "1999-12-31", "2020-06-30", "2005-05-05",
                        "2024-01-15-10.20.30.123456", "CALLE 1", "APTO 2", "GOMEZ", "11", "001") + "FILL",
                String.format(T001, "00000002", "N", "LUIS", "DIAZ", "1975-01-02", "2000-01-31", "2001-02-01",
                        "2002-03-04", "2010-03-04", "1999-12-31", "2020-06-30", "2005-05-05",
                        "2023-12-31-23.59.59.000001", "CARRERA 9", "", "ROJAS", "05", "002"));

        run();

        List<Row> full = readSorted("bts.CBTQ.BATCH", "t_cbtq_pedt001_full.parquet", "T001_NUMCLIEN");
        // No column whose name starts with FILLER may reach the full output.
        assertFalse(Arrays.stream(full.get(0).schema().fieldNames()).anyMatch(c -> c.startsWith("FILLER")));
        // Birth date is the first of the eight date fields and PEFECHA1 the last. The text
        // 2024-01-15-10.20.30.123456 must become 10:20:30.123456 with all six fraction digits.
        assertEquals(List.of(Date.valueOf("1980-05-17"), Date.valueOf("2005-05-05"),
                        Timestamp.valueOf("2024-01-15 10:20:30.123456")),
                values(full.get(0), "T001_FENACIMI", "T001_PEFECHA1", "T001_PEHSTAMP"));
        assertEquals(Timestamp.valueOf("2023-12-31 23:59:59.000001"), full.get(1).getAs("T001_PEHSTAMP"));

        List<Row> pcnd0300 = readSorted("bts.CBTQ.BATCH", "t_cbtq_pcnd0300_pedt001.parquet", "T001_NUMCLIEN");
        assertEquals(9, read("bts.CBTQ.BATCH", "t_cbtq_pcnd0300_pedt001.parquet").columns().length);
        // Values come back without their fixed-width padding.
        assertEquals(List.of("00000001", "C", "ANA", "PEREZ", "GOMEZ", "CALLE 1", "APTO 2", "11", "001"),
                values(pcnd0300.get(0), "T001_NUMCLIEN", "T001_CLAIDENT", "T001_NOMBRE", "T001_PRIAPE",
                        "T001_SEGAPE", "T001_DIREC1", "T001_PEADEPD", "T001_PECCGDD", "T001_PECCGMD"));
        assertEquals("LUIS", pcnd0300.get(1).getAs("T001_NOMBRE"));
    }
}
