/*
 * Builds a one-row PEDT005 parquet file, runs the job with the source and target file names given
 * as key=value parameters, and reads back the PERSON_REL_005 output. The assertions cover trimming
 * of padded text, the country code, timestamp parsing, the audit user and a width of 21 columns.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l55.v00;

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

class JobDiat03np0l55BuilderTest {

    @Test
    void mapsRelatedPersonsWithIsoCountry() throws Exception {
        List<String> cols = Arrays.asList(("NUMCLIEN PENSEQR PETCODR PEANOMR PETPARR PENNCTR PEANOFR PETTTER PENPRER"
                + " PENNUMR PENEXTR PEADIRR PETPAIS PETDEPT PETCIUD PEACIUD NUMTER USUARIO PENOFMOD PEHSTAMP PETTTER_SEC"
                + " PENPRER_SEC PENNUMR_SEC PENEXTR_SEC").split(" "));
        Object[] values = new Object[cols.size()];
        // Every field starts as the padded " X ", so an untouched column such as the second phone
        // number is expected back as "X".
        Arrays.fill(values, " X ");
        values[cols.indexOf("NUMCLIEN")] = " 00000001 ";
        values[cols.indexOf("PENSEQR")] = "2";
        values[cols.indexOf("PEANOMR")] = " ANA PEREZ ";
        values[cols.indexOf("PETPAIS")] = " ALE ";
        values[cols.indexOf("PEHSTAMP")] = "2024-01-31 10:20:30";
        // Joining with " STRING, " and adding a last " STRING" gives "NUMCLIEN STRING, ...,
        // PENEXTR_SEC STRING", so even PEHSTAMP is stored as text.
        parquet("bts.CBTQ.BATCH", "PEDT005.parquet", String.join(" STRING, ", cols) + " STRING", values);

        run("SOURCE_005=PEDT005.parquet", "TARGET_005=PERSON_REL_005.parquet");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PERSON_REL_005.parquet", "G_CUSTOMER_ID");
        assertEquals(1, rows.size());
        assertEquals(21, rows.get(0).size());
        // Expected are the trimmed inputs, the padded " ALE " coming out as "DE", and PEHSTAMP
        // parsed from text into a Timestamp.
        assertEquals(Arrays.asList("00000001", "ANA PEREZ", "DE", "X", Timestamp.valueOf("2024-01-31 10:20:30"),
                        "CBTQ-CO-JSPRK-DIAT03NP0L55-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "GF_RELATED_FIRST_NAME", "G_ADDRESS_COUNTRY_ID",
                        "GF_SECOND_PHONE_NUMBER_ID", "GF_OPERATIONAL_AUDIT_DATE", "GF_USER_AUDIT_ID"));
        // Only presence is checked here, as the test fixes no value for this column.
        assertNotNull(rows.get(0).getAs("GF_CONCILIATION_ID"));
    }
}
