/*
 * Feeds the two joined inputs, runs the job and checks that each amount column becomes its own
 * expense row, tagged with the column name, the amount and a fixed audit id.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l23.v00;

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

class JobSemt03np1l23BuilderTest {

    @Test
    void stacksEachAmountIntoOneRowPerCustomerAndColumn() throws Exception {
        // Customer 1 appears twice with identical values and a null TIMESTAMP, yet only six
        // expense rows are expected for it, not twelve, so the duplicate collapses.
        parquet("bts.CBTQ.BATCH", "PEDT001_PEDTMAR_JOIN_COMPLETE.parquet", "NUMCLIEN STRING, GTOSPRES DECIMAL(13,2), DEDNOMIN DECIMAL(13,2), GTOSFIJO DECIMAL(13,2), GTOSALQ DECIMAL(13,2), DEUHIAC DECIMAL(13,2), EGREOTRO DECIMAL(13,2), USUAMODI STRING, TIMESTAMP TIMESTAMP, TERMMODI STRING, CENTMODI STRING",
                row("1", new BigDecimal("1.10"), new BigDecimal("2.10"), new BigDecimal("3.10"), new BigDecimal("4.10"), new BigDecimal("5.10"), new BigDecimal("6.10"), "USR", null, "T1", "C1"), row("1", new BigDecimal("1.10"), new BigDecimal("2.10"), new BigDecimal("3.10"), new BigDecimal("4.10"), new BigDecimal("5.10"), new BigDecimal("6.10"), "USR", null, "T1", "C1"));
        // A single debt row for customer 2 supplies the seventh output row.
        parquet("bts.CBTQ.BATCH", "PEDT001_PEDTACA_JOIN_COMPLETE.parquet",
                "TACA_NUMCLIEN STRING, TACA_VALDEU DECIMAL(15,2), TACA_USERID_UMO STRING, TACA_TIMEST_UMO TIMESTAMP, TACA_CENTRO_UMO STRING",
                row("2", new BigDecimal("9.99"), "USR", null, "C1"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_EXPENSE_COMPLETE.parquet", "GF_EXPENSE_SEQ_ID");
        // Six amounts for customer 1 plus one debt amount for customer 2 give 7.
        assertEquals(7, rows.size());
        // The sequence id holds the source column name and rows are read sorted by it, so the
        // order is alphabetical: DEDNOMIN first and TACA_VALDEU last. Each amount equals its
        // source column, e.g. DEDNOMIN 2.10.
        assertEquals(Arrays.asList("1", "DEDNOMIN", new BigDecimal("2.10"), "CBTQ-CO-JSPRK-SEMT03NP1L23-V00"), values(rows.get(0), "G_CUSTOMER_ID", "GF_EXPENSE_SEQ_ID", "GF_EXPENSE_AMOUNT", "GF_USER_AUDIT_ID"));
        assertEquals(Arrays.asList("1", "DEUHIAC", new BigDecimal("5.10"), "CBTQ-CO-JSPRK-SEMT03NP1L23-V00"), values(rows.get(1), "G_CUSTOMER_ID", "GF_EXPENSE_SEQ_ID", "GF_EXPENSE_AMOUNT", "GF_USER_AUDIT_ID"));
        assertEquals(Arrays.asList("1", "EGREOTRO", new BigDecimal("6.10"), "CBTQ-CO-JSPRK-SEMT03NP1L23-V00"), values(rows.get(2), "G_CUSTOMER_ID", "GF_EXPENSE_SEQ_ID", "GF_EXPENSE_AMOUNT", "GF_USER_AUDIT_ID"));
        assertEquals(Arrays.asList("1", "GTOSALQ", new BigDecimal("4.10"), "CBTQ-CO-JSPRK-SEMT03NP1L23-V00"), values(rows.get(3), "G_CUSTOMER_ID", "GF_EXPENSE_SEQ_ID", "GF_EXPENSE_AMOUNT", "GF_USER_AUDIT_ID"));
        assertEquals(Arrays.asList("1", "GTOSFIJO", new BigDecimal("3.10"), "CBTQ-CO-JSPRK-SEMT03NP1L23-V00"), values(rows.get(4), "G_CUSTOMER_ID", "GF_EXPENSE_SEQ_ID", "GF_EXPENSE_AMOUNT", "GF_USER_AUDIT_ID"));
        assertEquals(Arrays.asList("1", "GTOSPRES", new BigDecimal("1.10"), "CBTQ-CO-JSPRK-SEMT03NP1L23-V00"), values(rows.get(5), "G_CUSTOMER_ID", "GF_EXPENSE_SEQ_ID", "GF_EXPENSE_AMOUNT", "GF_USER_AUDIT_ID"));
        // The debt row keeps the prefixed name TACA_VALDEU and its 9.99 amount under customer 2.
        assertEquals(Arrays.asList("2", "TACA_VALDEU", new BigDecimal("9.99"), "CBTQ-CO-JSPRK-SEMT03NP1L23-V00"), values(rows.get(6), "G_CUSTOMER_ID", "GF_EXPENSE_SEQ_ID", "GF_EXPENSE_AMOUNT", "GF_USER_AUDIT_ID"));
    }
}
