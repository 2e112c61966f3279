/*
 * Checks that the job joins PEDTACA changes to the customers in PEDT001, keeps only the changes
 * stamped after the stored download date, and strips stray spaces and NUL characters from the user
 * and centre fields.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l18.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l18BuilderTest {

    @Test
    void keepsCustomersChangedSinceTheDownloadAndCleansUserAndCentre() throws Exception {
        // Customer 1 changed a day after the download date and carries padding plus CHAR(0) in its
        // user and centre. Customer 2 changed one second before that date. Customer 3 changed
        // after it but has no PEDT001 row. So only customer 1 may survive.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT001 (NUMCLIEN VARCHAR(8), NOMBRE VARCHAR(20))",
                "CREATE TABLE PADB2.PEDTACA (TACA_NUMCLIEN VARCHAR(8), TACA_VALDEU DECIMAL(15,2), TACA_USERID_UMO VARCHAR(8), "
                        + "TACA_TIMEST_UMO TIMESTAMP, TACA_CENTRO_UMO VARCHAR(6))",
                "INSERT INTO PADB2.PEDT001 VALUES ('00000001', 'ANA'), ('00000002', 'LUIS')",
                "INSERT INTO PADB2.PEDTACA VALUES "
                        + "('00000001', 12.30, 'USR' || CHAR(0) || ' ', TIMESTAMP '2024-01-02 00:00:00', ' 0001' || CHAR(0)), "
                        + "('00000002', 1, 'U2', TIMESTAMP '2023-12-31 23:59:59', '0002'), "
                        + "('00000003', 1, 'U3', TIMESTAMP '2024-01-05 00:00:00', '0003')");
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_PEDTACA.parquet", "download_date TIMESTAMP",
                row(Timestamp.valueOf("2024-01-01 00:00:00")));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT001_PEDTACA_CUSTOMER_INCREMENTAL.parquet", "TACA_NUMCLIEN");
        assertEquals(1, rows.size());
        // 'USR' followed by NUL and a space comes out as "USR", and ' 0001' followed by NUL as
        // "0001", so padding goes from both ends. BigDecimal equality also checks scale, so 12.30
        // must keep its two decimals.
        assertEquals(Arrays.asList("00000001", new BigDecimal("12.30"), "USR", Timestamp.valueOf("2024-01-02 00:00:00"), "0001"),
                values(rows.get(0), "TACA_NUMCLIEN", "TACA_VALDEU", "TACA_USERID_UMO", "TACA_TIMEST_UMO", "TACA_CENTRO_UMO"));
    }
}
