/*
 * Checks the incremental extract of PEDT094 against a stored download date two hours before the
 * test start. The H2 table keeps date and time in separate columns, and the static timestamp
 * methods are registered in H2 as a TIMESTAMP alias so DB2-style TIMESTAMP calls have an
 * implementation. Only the row changed after the cut may reach the output, and the stamp file must
 * be rewritten with a newer date.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l66.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

public class JobDiat03np0l66BuilderTest {

    private static final String BTS = "bts.CBTQ.BATCH";
    private static final String STAMP = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCUSTNATIONALITIES.parquet";

    /** DB2's TIMESTAMP(date, time), which H2 lacks. */
    public static Timestamp timestamp(Date date, Time time) {
        // Joins a date and a time of day into one local Timestamp; 2024-02-01 with 10:20:30 gives
        // 2024-02-01 10:20:30.
        return Timestamp.valueOf(date.toLocalDate().atTime(time.toLocalTime()));
    }

    /** DB2's TIMESTAMP('yyyy-MM-dd HH:mm:ss'). */
    public static Timestamp timestamp(String value) {
        return Timestamp.valueOf(value);
    }

    @Test
    void keepsRowsChangedAfterTheStoredDownloadDate() throws Exception {
        long start = System.currentTimeMillis();
        // 7,200,000 ms is two hours, which falls between the MID row at three hours old and the
        // NEW row at one minute old.
        parquet(BTS, STAMP, "source_table STRING, object_label STRING, target_table STRING, download_date TIMESTAMP",
                row("PEDT094", "DATOSCUSTNATIONALITIES", "T_KBTQ_CUSTOMER_NATIONALITIES", new Timestamp(start - 7_200_000L)));
        StringBuilder columns = new StringBuilder();
        for (String c : ("NACIHMAY FECMATRIM VENTANUA FECVTAS VEXPORTA CODPAIS3 CODPAIS2 CODPAIS1 VIMPORTA NUMEMPLE ACTTOEMP"
                + " NUMOFICS CAPITSOC CODBANC2 MCREDITO CODBANC1 MAHORRO CODBANC21 MCREDITO2 CODBANC11 MAHORRO2 COBERTUR"
                + " NUMAUTOS PROPEAHO FEEXCLUSI CNO2 IACTIVOS NUMHIJOS PROCREC IPACIVOS USUARMOD TERMOD OFIMOD DECLARENTA"
                + " EXCAMPA EMAIL EMAIL2 EMAIL3").split(" ")) {
            // These 38 columns plus NUMCLIEN, FEULMOD and HORULMOD make the 41 columns asserted
            // below.
            columns.append(", ").append(c).append(" VARCHAR(20)");
        }
        // %3$d reuses the third argument, so FEULMOD and HORULMOD are both cut from the same
        // shifted LOCALTIMESTAMP; every column not listed stays null.
        String insert = "INSERT INTO DTPE.PEDT094 (NUMCLIEN, CODPAIS1, FEULMOD, HORULMOD) VALUES ('%s', '%s',"
                + " CAST(DATEADD('MINUTE', %d, LOCALTIMESTAMP) AS DATE), CAST(DATEADD('MINUTE', %3$d, LOCALTIMESTAMP) AS TIME))";
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA DTPE",
                "CREATE ALIAS TIMESTAMP FOR \"" + getClass().getName() + ".timestamp\"",
                "CREATE TABLE DTPE.PEDT094 (NUMCLIEN VARCHAR(8), FEULMOD DATE, HORULMOD TIME" + columns + ")",
                String.format(insert, "NEW", "COL", -1),
                String.format(insert, "MID", "ESP", -180),
                String.format(insert, "OLD", "USA", -1800));

        run();

        List<Row> data = readSorted(BTS, "PEDT094_ECONOMIC_INCREMENTAL.parquet", "NUMCLIEN");
        assertEquals(1, data.size());
        assertEquals(Arrays.asList("NEW", "COL"), values(data.get(0), "NUMCLIEN", "CODPAIS1"));
        assertEquals(41, data.get(0).size());
        List<Row> stamp = readSorted(BTS, STAMP, "source_table");
        assertEquals(1, stamp.size());
        assertEquals(Arrays.asList("PEDT094", "DATOSCUSTNATIONALITIES", "T_KBTQ_CUSTOMER_NATIONALITIES"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
        assertTrue(stamp.get(0).getTimestamp(3).getTime() >= start);
    }
}
