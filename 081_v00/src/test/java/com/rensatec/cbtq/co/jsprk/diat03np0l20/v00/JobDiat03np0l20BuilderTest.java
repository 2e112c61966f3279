/*
 * Runs the income-source job over a PEDTMAR extract with three income amounts. It checks that each
 * amount becomes one row per customer and column, with the source column name as the sequence id.
 * The input row is given twice but yields three rows, so duplicates collapse. Every row carries
 * the job's audit id, and the deletion file holds a single row with null keys.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l20.v00;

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

class JobDiat03np0l20BuilderTest {

    @Test
    void stacksEachAmountIntoOneRowPerCustomerAndColumn() throws Exception {
        // INGROTRO, INGRCTAP and INGRVARS hold 1.10, 2.10 and 3.10, and TIMESTAMP is null in both
        // copies.
        parquet("bts.CBTQ.BATCH", "PEDT001_PEDTMAR_CUSTOMER_INCREMENTAL.parquet", "NUMCLIEN STRING, INGROTRO DECIMAL(15,2), INGRCTAP DECIMAL(15,2), INGRVARS DECIMAL(15,2), USUAMODI STRING, TIMESTAMP TIMESTAMP, TERMMODI STRING, CENTMODI STRING",
                row("1", new BigDecimal("1.10"), new BigDecimal("2.10"), new BigDecimal("3.10"), "USR", null, "T1", "C1"), row("1", new BigDecimal("1.10"), new BigDecimal("2.10"), new BigDecimal("3.10"), "USR", null, "T1", "C1"));

        run();

        // Sorting by column name gives INGRCTAP, INGROTRO, INGRVARS, so 2.10 is checked first.
        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_INCOME_SOURCE_INCREMENTAL.parquet", "GF_CUST_INCOME_SOURCE_SEQ_ID");
        assertEquals(3, rows.size());
        assertEquals(Arrays.asList("1", "INGRCTAP", new BigDecimal("2.10"), "CBTQ-CO-JSPRK-DIAT03NP0L20-V00"), values(rows.get(0), "G_CUSTOMER_ID", "GF_CUST_INCOME_SOURCE_SEQ_ID", "GF_INCOME_AMOUNT", "GF_USER_AUDIT_ID"));
        assertEquals(Arrays.asList("1", "INGROTRO", new BigDecimal("1.10"), "CBTQ-CO-JSPRK-DIAT03NP0L20-V00"), values(rows.get(1), "G_CUSTOMER_ID", "GF_CUST_INCOME_SOURCE_SEQ_ID", "GF_INCOME_AMOUNT", "GF_USER_AUDIT_ID"));
        assertEquals(Arrays.asList("1", "INGRVARS", new BigDecimal("3.10"), "CBTQ-CO-JSPRK-DIAT03NP0L20-V00"), values(rows.get(2), "G_CUSTOMER_ID", "GF_CUST_INCOME_SOURCE_SEQ_ID", "GF_INCOME_AMOUNT", "GF_USER_AUDIT_ID"));
        List<Row> deleted = readSorted("bts.CBTQ.BATCH", "income_source_deleted.parquet", "G_CUSTOMER_ID");
        // Both key columns of the one deletion row are null.
        assertEquals(Arrays.asList(null, null), values(deleted.get(0), "G_CUSTOMER_ID", "GF_CUST_INCOME_SOURCE_SEQ_ID"));
        assertEquals(1, deleted.size());
    }
}
