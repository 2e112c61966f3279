/*
 * Checks that the job writes one row per country code a customer holds, mapping the codes and
 * trimming text fields. NATIONALITY_TYPE numbers each code by the column it came from.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l68.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l68BuilderTest {

    @Test
    void oneRowPerMappedNationality() throws Exception {
        Date day = Date.valueOf("2024-01-31");
        // Customer 1 has COL, "ALE " and a blank third code; customer 2 has ZAI twice and then
        // QQQ.
        parquet("bts.CBTQ.BATCH", "JOIN_PEDT094_PEDT001_COMPLETE.parquet",
                "NUMCLIEN STRING, CODPAIS1 STRING, CODPAIS2 STRING, CODPAIS3 STRING, FEULMOD DATE, "
                        + "HORULMOD STRING, USUARMOD STRING, TERMOD STRING, OFIMOD STRING",
                row(" 1 ", "COL", "ALE ", "  ", day, "2024-01-31-10.00.00.000000", "U1 ", "T1", "O1"),
                row("2", "ZAI", "ZAI", "QQQ", day, "2024-01-31-11.00.00.000000", "U2", "T2", null));

        run();

        List<Row> rows = read("bts.CBTQ.BATCH", "T_KBTQ_CUST_NATIONALITIES_COMPLETE.parquet")
                .orderBy("G_CUSTOMER_ID", "NATIONALITY_TYPE").collectAsList();
        // Three rows are expected: two for customer 1, since the blank code yields none, and one
        // for customer 2, whose three codes end in a single row.
        assertEquals(3, rows.size());
        // " 1 " and "U1 " come back trimmed, and FEULMOD keeps the input date.
        assertEquals(Arrays.asList("1", "1", "CO", day, "U1", "CBTQ-CO-JSPRK-SEMT03NP1L68-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "NATIONALITY_TYPE", "G_COUNTRY_NATIONALITY_ID", "FEULMOD",
                        "USUARMOD", "GF_USER_AUDIT_ID"));
        assertEquals(Arrays.asList("1", "2", "DE"),
                values(rows.get(1), "G_CUSTOMER_ID", "NATIONALITY_TYPE", "G_COUNTRY_NATIONALITY_ID"));
        // For customer 2, only the id and mapped code are pinned, not which code column the row
        // came from.
        assertEquals(Arrays.asList("2", "B4"), values(rows.get(2), "G_CUSTOMER_ID", "G_COUNTRY_NATIONALITY_ID"));
    }
}
