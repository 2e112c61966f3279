/*
 * Stages customers, market amounts and debt rows, runs the job and checks two joined outputs:
 * customers with PEDTMAR rows and customers with PEDTACA rows. Only customers present on both
 * sides appear, and each output keeps a fixed column set.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l22.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l22BuilderTest {

    private static final String[] AMOUNTS = {"INGROTRO", "INGRCTAP", "INGRVARS", "GTOSPRES", "DEDNOMIN", "GTOSFIJO",
        "GTOSALQ", "DEUHIAC", "EGREOTRO", "VALVIVIE", "DEPBACO", "VALAUTO", "OTROINM", "GTOSHIP", "DEUCONA", "DEUOTRA",
        "CUPOTAR"};

    @Test
    void joinsClientsWithTheirMarketAndDebtRows() throws Exception {
        Timestamp ts = Timestamp.valueOf("2024-01-31 10:00:00");
        parquet("bts.CBTQ.BATCH", "PEDT001_CCHA_COMPLETE.parquet", "NUMCLIEN01 STRING, NOMBRE STRING",
                row("1", "ANA"), row("2", "LUIS"), row("3", "EVA"));
        // One slot for the customer, 17 amounts and five trailing fields: 23 in all.
        Object[] tmar = new Object[AMOUNTS.length + 6];
        tmar[0] = "1";
        for (int i = 0; i < AMOUNTS.length; i++) {
            // i + 1 is added before the string is appended, so i = 0 gives 1.50 and i = 16 gives
            // 17.50, matching INGROTRO and CUPOTAR below.
            tmar[i + 1] = new BigDecimal(i + 1 + ".50");
        }
        System.arraycopy(new Object[] {"U1", ts, "T1", "0001", "otra"}, 0, tmar, AMOUNTS.length + 1, 5);
        // The second row, customer 9, has no PEDT001 match and null amounts.
        parquet("bts.CBTQ.BATCH", "PEDTMAR_CUSTOMER_COMPLETE.parquet", "NUMCLIEN STRING, "
                + String.join(" DECIMAL(15,2), ", AMOUNTS)
                + " DECIMAL(15,2), USUAMODI STRING, `TIMESTAMP` TIMESTAMP, TERMMODI STRING, CENTMODI STRING, OTRA STRING",
                tmar, new Object[] {"9", null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, "U9", ts, "T9", "0009", "x"});
        // Customer 2 matches PEDT001 and customer 8 does not.
        parquet("bts.CBTQ.BATCH", "PEDTACA_CUSTOMER_COMPLETE.parquet",
                "TACA_NUMCLIEN STRING, TACA_VALDEU DECIMAL(15,2), TACA_USERID_UMO STRING, TACA_TIMEST_UMO TIMESTAMP,"
                        + " TACA_CENTRO_UMO STRING, TACA_OTRA STRING",
                row("2", new BigDecimal("300.00"), "U2", ts, "0002", "y"), row("8", new BigDecimal("1.00"), "U8", ts, "0008", "z"));

        run();

        Dataset<Row> t01 = read("bts.CBTQ.BATCH", "PEDT001_PEDTMAR_JOIN_COMPLETE.parquet");
        // 22 is one fewer than the 23 staged PEDTMAR columns.
        assertEquals(22, t01.columns().length);
        List<Row> rows01 = t01.collectAsList();
        // Customers 2 and 3 have no PEDTMAR row and customer 9 has no customer row, leaving one.
        assertEquals(1, rows01.size());
        assertEquals(Arrays.asList("1", new BigDecimal("1.50"), new BigDecimal("17.50"), "U1", ts, "0001"),
                values(rows01.get(0), "NUMCLIEN", "INGROTRO", "CUPOTAR", "USUAMODI", "TIMESTAMP", "CENTMODI"));

        List<Row> rows02 = read("bts.CBTQ.BATCH", "PEDT001_PEDTACA_JOIN_COMPLETE.parquet").collectAsList();
        assertEquals(1, rows02.size());
        // The first five fields are checked by position, so the output column order matters.
        assertEquals(Arrays.asList("2", new BigDecimal("300.00"), "U2", ts, "0002"), Arrays.asList(
                rows02.get(0).get(0), rows02.get(0).get(1), rows02.get(0).get(2), rows02.get(0).get(3), rows02.get(0).get(4)));
        // Five of the six staged PEDTACA columns remain.
        assertEquals(5, rows02.get(0).size());
    }
}
