/*
 * Runs the job on four join rows that differ only in PENCODR and expects one relation row back.
 * The two " 00000002 " rows collapse into one, and the blank and null PENCODR rows are dropped.
 * Values are trimmed on the way out, PEHSTAMP becomes a timestamp, and " COL " ends up as "CO" in
 * G_ADDRESS_COUNTRY_ID.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l52.v00;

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

class JobDiat03np0l52BuilderTest {

    /**
     * Column order here fixes both the schema string and the array positions that row fills.
     */
    private static final List<String> COLUMNS = Arrays.asList(("NUMCLIEN PEHSTAMP USUARIO NUMTER PENOFMOD CONTACTO PEANOMR"
            + " PEAPE1R PEAPE2R PENCODR PENCLAR PEATVAL DIREC103 PENNVAL CODPOST03 PEADEPD03 CODPAIS03 PECCGDD03 PECCFMD"
            + " PETDOMIC03 TIPTEL103 PREFIJ103 NUMTEL103 EXTTEL103 TIPTEL203 PREFIJ203 NUMTEL203 EXTTEL203 PEAORA1 PEAIVA1"
            + " PEAPCA103 PENIPA1 PEAORA2 PEAIVA2 PEAPCA203 PENIPA2 EMAIL3").split(" "));

    /**
     * Every column starts as " X ", so any field that is not overridden comes out as "X", as
     * GF_RELATIONSHIP_TYPE does.
     */
    private static Object[] row(String pencodr) {
        Object[] values = new Object[COLUMNS.size()];
        Arrays.fill(values, " X ");
        values[COLUMNS.indexOf("NUMCLIEN")] = " 00000001 ";
        values[COLUMNS.indexOf("PEHSTAMP")] = "2024-01-31 10:20:30";
        values[COLUMNS.indexOf("PENCODR")] = pencodr;
        values[COLUMNS.indexOf("CODPAIS03")] = " COL ";
        return values;
    }

    @Test
    void keepsRelatedRowsOnceWithIsoCountry() throws Exception {
        parquet("bts.CBTQ.BATCH", "PEDT_JOIN.parquet", String.join(" STRING, ", COLUMNS) + " STRING",
                row(" 00000002 "), row(" 00000002 "), row("  "), row(null));

        run("PEDT_JOIN_SOURCE=PEDT_JOIN.parquet", "PRESONREL_JOIN=PERSONREL_JOIN.parquet");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PERSONREL_JOIN.parquet", "G_CUSTOMER_ID");
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("00000001", "00000002", "X", "CO", "CBTQ-CO-JSPRK-DIAT03NP0L52-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "G_RELATED_CUSTOMER_ID", "GF_RELATIONSHIP_TYPE",
                        "G_ADDRESS_COUNTRY_ID", "GF_USER_AUDIT_ID"));
        assertEquals(java.sql.Timestamp.valueOf("2024-01-31 10:20:30"), rows.get(0).getAs("GF_OPERATIONAL_AUDIT_DATE"));
        // Only presence is checked, since the input gives no value to compare against.
        assertNotNull(rows.get(0).getAs("GF_CONCILIATION_ID"));
    }
}
