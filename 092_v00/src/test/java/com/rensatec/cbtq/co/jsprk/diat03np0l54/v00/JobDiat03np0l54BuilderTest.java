/*
 * Runs the job on three spouse rows and expects only the first back, the one where both
 * CLAIDENT_CONY and CODIDENT_CONY hold non-blank text. Row 2 has a null CLAIDENT_CONY and row 3 a
 * blank CODIDENT_CONY, so both are dropped. Text is trimmed on the way out, and the output has 21
 * columns.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l54.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l54BuilderTest {

    @Test
    void keepsSpousesWithBothIdsTrimmed() throws Exception {
        // Shared by all three rows and expected back unchanged as GF_OPERATIONAL_AUDIT_DATE.
        Timestamp ts = Timestamp.valueOf("2024-01-31 10:00:00");
        String ddl = "NUMCLIEN_PARJ STRING, CLAIDENT_CONY STRING, CODIDENT_CONY STRING, TIMESTAMP_MOD TIMESTAMP, "
                + "USERID_MOD STRING, TERM_MOD STRING, CENTRO_MOD STRING, TERM_ALTA STRING, FECPER_C_CONY STRING, "
                + "USERID_ALTA STRING, CENTRO_ALTA STRING, NOMBRE_CONY STRING, PRIAPE_CONY STRING, SEGAPE_CONY STRING, "
                + "FECNAC_C_CONY STRING, FECVEN_C_CONY STRING, TIPTEL1_C_CONY STRING, PREFIJ1_C_CONY STRING, "
                + "NUMTEL1_C_CONY STRING";
        // The padding on " 1 ", " ANA " and " 3001234567 " is what the trimmed expectations below
        // check against.
        parquet("bts.CBTQ.BATCH", "PEDTCYG_PERSONREL.parquet", ddl,
                row(" 1 ", " CC ", "123 ", ts, "U ", "T", "C", "T", "2020-01-01", "U", "C", " ANA ", "P", "S",
                        "1980-05-10", "2030-01-01", "1", "57", " 3001234567 "),
                row("2", null, "456", ts, "U", "T", "C", "T", null, "U", "C", "EVA", "P", "S", null, null, "1", "57", "1"),
                row("3", "CC", "  ", ts, "U", "T", "C", "T", null, "U", "C", "LUZ", "P", "S", null, null, "1", "57", "1"));

        run("SOURCE_CYG=PEDTCYG_PERSONREL.parquet", "TARGET_CYG=PERSON_REL_CYG.parquet");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PERSON_REL_CYG.parquet", "G_CUSTOMER_ID");
        assertEquals(1, rows.size());
        // Pins the column count, so adding or removing an output field fails here first.
        assertEquals(21, rows.get(0).size());
        assertEquals(Arrays.asList("1", ts, "ANA", "P", "3001234567", "CBTQ-CO-JSPRK-DIAT03NP0L54-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "GF_OPERATIONAL_AUDIT_DATE", "GF_RELATED_FIRST_NAME",
                        "GF_RELATED_LAST_NAME", "GF_FIRST_PHONE_NUMBER_ID", "GF_USER_AUDIT_ID"));
    }
}
