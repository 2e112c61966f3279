/*
 * Runs the job on padded PEDTMAR rows, with file names given as arguments. It checks the trimmed,
 * de-duplicated output, mapped to the related-person layout with audit columns.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l53.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l53BuilderTest {

    @Test
    void keepsTrimmedDistinctRowsWithBothIds() throws Exception {
        Timestamp ts = Timestamp.valueOf("2024-01-31 10:00:00");
        // The two client-1 rows differ only in padding, so once trimmed they are equal and one
        // survives. Client 2 has a blank CODIDEM and client 3 a null one, and both must be
        // dropped.
        parquet("bts.CBTQ.BATCH", "PEDTMAR.parquet",
                "NUMCLIEN STRING, TIMESTAMP TIMESTAMP, USUAMODI STRING, TERMMODI STRING, CENTMODI STRING, "
                        + "NOMBREM STRING, CODIDEM STRING, NROIDEM STRING",
                row(" 1 ", ts, "U1 ", "T1", "C1", "ANA ", "CC ", "123"),
                row("1", ts, "U1", "T1", "C1", "ANA", "CC", "123 "),
                row("2", ts, "U2", "T2", "C2", "LUIS", "  ", "456"),
                row("3", ts, "U3", "T3", "C3", "EVA", null, "789"));

        // The argument keys are used as spelled. The second one names the output file read below.
        run("PEDTMAR_SOURCE=PEDTMAR.parquet", "PRESONREL_TMAR=PERSONREL_TMAR.parquet");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PERSONREL_TMAR.parquet", "G_CUSTOMER_ID");
        assertEquals(1, rows.size());
        assertEquals(21, rows.get(0).size());
        // The output has 21 columns. G_RELATED_CUSTOMER_ID stays null, and GF_USER_AUDIT_ID holds
        // the job's constant label.
        assertEquals(Arrays.asList("1", ts, "U1", "ANA", null, "CBTQ-CO-JSPRK-DIAT03NP0L53-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "GF_OPERATIONAL_AUDIT_DATE", "GF_AUDIT_OPERUSER_ID",
                        "GF_RELATED_FIRST_NAME", "G_RELATED_CUSTOMER_ID", "GF_USER_AUDIT_ID"));
        // The conciliation id changes from run to run, so only its presence is checked.
        assertNotNull(rows.get(0).getAs("GF_CONCILIATION_ID"));
    }
}
