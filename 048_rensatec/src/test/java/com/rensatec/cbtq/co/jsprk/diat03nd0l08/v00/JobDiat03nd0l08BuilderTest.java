/*
 * Feeds the economic-info job one incremental Parquet row, then checks the cleaned output row and
 * the delete marker it writes. The row mixes padded strings, a numeric string, country codes, a
 * split date and time, and several timestamps. One run therefore exercises trimming, code lookup,
 * number and date parsing, and the audit columns.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l08.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03nd0l08BuilderTest {

    /**
     * All 20 of these STRING columns receive ' V ' in the seeded row. The test reads back only
     * GF_WORKPLACE_NAME and expects 'V'.
     */
    private static final String[] TRIMMED = {"CLAIDENT_CONY", "CODIDENT_CONY", "ACTOGIRO", "CENTRABA", "CODBANC2",
        "CODBANC1", "CODBANC21", "CODBANC11", "COBERTUR", "USUALTA", "USUARIO01", "USUARIO02", "USUARMOD", "USUAMODI",
        "USERID_MOD", "T00B_CODEMP", "CNO2", "T00B_IMPORTA", "T00B_EXPORTA", "CNO"};

    @Test
    void writesEconomicInfoAndDeleteMarker() throws Exception {
        // The 20 trimmed columns plus the 12 named after them give 32 values, one per schema
        // column, in schema order.
        Object[] values = new Object[TRIMMED.length + 12];
        Arrays.fill(values, " V ");
        // Fills indexes 20 to 31, from NUMHIJOS to T00B_PEHSTAMP. The three nulls land in
        // PEHSTAMP02, TIMESTAMPMAR and TIMESTAMP_MOD.
        System.arraycopy(new Object[] {" 3 ", "00000001", "2.5", " COL", "ZZZ", "2024-01-10", "1970-01-01 10:20:30",
            Timestamp.valueOf("2024-01-01 00:00:00"), null, null, null, Timestamp.valueOf("2024-01-05 00:00:00")},
            0, values, TRIMMED.length, 12);
        // String.join puts ' STRING, ' only between names, so the literal after it gives the last
        // trimmed column its own ' STRING'.
        parquet("bts.CBTQ.BATCH", "TOTAL_ECONOMICINFO_INCREMENTAL.parquet",
                String.join(" STRING, ", TRIMMED) + " STRING, NUMHIJOS STRING, NUMCLIEN01 STRING, PROPEAHO STRING,"
                        + " CODPAIS1 STRING, CODPAIS2 STRING, FEULMOD STRING, HORULMOD STRING, PEHSTAMP01 TIMESTAMP,"
                        + " PEHSTAMP02 TIMESTAMP, TIMESTAMPMAR TIMESTAMP, TIMESTAMP_MOD TIMESTAMP,"
                        + " T00B_PEHSTAMP TIMESTAMP",
                values);

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_ECONOMIC_INCRE.parquet", "G_CUSTOMER_ID");
        assertEquals(1, rows.size());
        // Combines FEULMOD's date, 2024-01-10, with HORULMOD's time of day, 10:20:30. The
        // 1970-01-01 date part of HORULMOD plays no part.
        Timestamp stamp94 = Timestamp.valueOf("2024-01-10 10:20:30");
        // ' COL' gives 'CO' after trimming, while 'ZZZ' has no entry and gives null. ' 3 ' becomes
        // 3, and '2.5' becomes 2.50 with scale two.
        assertEquals(Arrays.asList("00000001", "V", "CO", null, 3, new BigDecimal("2.50"), stamp94, stamp94,
                        "CBTQ-CO-JSPRK-DIAT03ND0L08-V00"),
                values(rows.get(0), "G_CUSTOMER_ID", "GF_WORKPLACE_NAME", "G_FIRST_OPERATION_COUNTRY_ID",
                        "G_SECOND_OPERATION_COUNTRY_ID", "GF_CHILDREN_NUMBER", "GF_SAVINGS_PROPENSITY_PER",
                        "GF_CUSTOMER_UPDATE_DATE", "GF_OPERATIONAL_AUDIT_DATE", "GF_USER_AUDIT_ID"));
        // The test does not fix this value, so it checks only that it is present.
        assertNotNull(rows.get(0).getAs("GF_CONCILIATION_ID"));

        List<Row> deletes = readSorted("bts.CBTQ.BATCH", "customer_economic_delete.parquet", "G_CUSTOMER_ID");
        assertEquals(1, deletes.size());
        // singletonList(null) is used because Arrays.asList(null) would receive a null array. The
        // single expected row carries a null G_CUSTOMER_ID.
        assertEquals(Collections.singletonList(null), values(deletes.get(0), "G_CUSTOMER_ID"));
    }
}
