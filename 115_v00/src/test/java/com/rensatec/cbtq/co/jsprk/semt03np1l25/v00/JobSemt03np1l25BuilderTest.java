/*
 * Checks that the job stacks four asset amount columns into one row per customer and column. Each
 * row has the source column name in GF_ASSET_ID, its amount in GF_ASSET_AMOUNT and a fixed audit
 * id. Two identical input rows are fed in, so expecting four rows rather than eight requires
 * duplicates to be dropped.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l25.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l25BuilderTest {

    @Test
    void stacksEachAmountIntoOneRowPerCustomerAndColumn() throws Exception {
        // Each column gets its own amount, from 1.10 to 4.10, so every output row shows which
        // column its amount came from.
        parquet("bts.CBTQ.BATCH", "PEDT001_PEDTMAR_JOIN_COMPLETE.parquet", "NUMCLIEN STRING, VALVIVIE DECIMAL(15,2), DEPBACO DECIMAL(15,2), VALAUTO DECIMAL(15,2), OTROINM DECIMAL(15,2), USUAMODI STRING, TIMESTAMP TIMESTAMP, TERMMODI STRING, CENTMODI STRING",
                row("1", new BigDecimal("1.10"), new BigDecimal("2.10"), new BigDecimal("3.10"), new BigDecimal("4.10"), "USR", null, "T1", "C1"), row("1", new BigDecimal("1.10"), new BigDecimal("2.10"), new BigDecimal("3.10"), new BigDecimal("4.10"), "USR", null, "T1", "C1"));

        run();

        // Rows come back sorted by column name as text: DEPBACO, OTROINM, VALAUTO, VALVIVIE. That
        // is why VALVIVIE's 1.10 is asserted last.
        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_ASSET_COMPLETE.parquet", "GF_ASSET_ID");
        // Four rows means exactly one per amount column for the single customer "1".
        assertEquals(4, rows.size());
        assertEquals(Arrays.asList("1", "DEPBACO", new BigDecimal("2.10"), "CBTQ-CO-JSPRK-SEMT03NP1L25-V00"), values(rows.get(0), "G_CUSTOMER_ID", "GF_ASSET_ID", "GF_ASSET_AMOUNT", "GF_USER_AUDIT_ID"));
        assertEquals(Arrays.asList("1", "OTROINM", new BigDecimal("4.10"), "CBTQ-CO-JSPRK-SEMT03NP1L25-V00"), values(rows.get(1), "G_CUSTOMER_ID", "GF_ASSET_ID", "GF_ASSET_AMOUNT", "GF_USER_AUDIT_ID"));
        assertEquals(Arrays.asList("1", "VALAUTO", new BigDecimal("3.10"), "CBTQ-CO-JSPRK-SEMT03NP1L25-V00"), values(rows.get(2), "G_CUSTOMER_ID", "GF_ASSET_ID", "GF_ASSET_AMOUNT", "GF_USER_AUDIT_ID"));
        assertEquals(Arrays.asList("1", "VALVIVIE", new BigDecimal("1.10"), "CBTQ-CO-JSPRK-SEMT03NP1L25-V00"), values(rows.get(3), "G_CUSTOMER_ID", "GF_ASSET_ID", "GF_ASSET_AMOUNT", "GF_USER_AUDIT_ID"));
    }
}
