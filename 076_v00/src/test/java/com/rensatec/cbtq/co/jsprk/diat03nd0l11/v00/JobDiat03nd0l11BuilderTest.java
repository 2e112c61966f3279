/*
 * Builds three FATCA tables in H2, each with a change timestamp, two dates and text columns, and
 * records a last download two hours ago. It checks that the job writes one incremental file per
 * table holding rows changed after that download. PEDTUP2's key and timestamp come out as
 * NUMCLIEN2 and TIMESTAMP_MOD2, and PEDTUP3's timestamp as TIMESTAMP_MOD3. The control row must
 * name all three sources, a label and a target.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l11.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03nd0l11BuilderTest {

    private static String table(String name, String columns) {
        // Every table starts with TIMESTAMP_MOD, FECHA_ALTA and FECHA_CANCEL, then the listed
        // names as VARCHAR(20) each; PEDTUP1's eleven names give fourteen columns.
        return "CREATE TABLE PADB2." + name + " (TIMESTAMP_MOD TIMESTAMP, FECHA_ALTA DATE, FECHA_CANCEL DATE, "
                + columns.replace(" ", " VARCHAR(20), ") + " VARCHAR(20))";
    }

    /**
     * Takes rows as flat key and timestamp pairs, so an odd count makes rows[i + 1] run past the
     * end. Each pair is one insert on the reused statement, with FECHA_CANCEL fixed to 2020-05-01
     * and FECHA_ALTA left null.
     */
    private static void insert(Connection db, String table, String key, Object... rows) throws Exception {
        try (PreparedStatement statement = db.prepareStatement(
                "INSERT INTO PADB2." + table + " (" + key + ", TIMESTAMP_MOD, FECHA_CANCEL) VALUES (?, ?, ?)")) {
            for (int i = 0; i < rows.length; i += 2) {
                statement.setObject(1, rows[i]);
                statement.setObject(2, rows[i + 1]);
                statement.setObject(3, LocalDate.of(2020, 5, 1));
                statement.executeUpdate();
            }
        }
    }

    @Test
    void keepsFatcaRowsChangedSinceTheLastDownload() throws Exception {
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        LocalDateTime recent = now.minusHours(1);
        LocalDateTime before = now.minusHours(3);
        Connection db = h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                table("PEDTUP1", "NUMCLIEN CONSECUTIVO EST_FATCA PAIS_FISCAL IDENTIF_FISCAL CENTRO_ALTA TERM_ALTA CENTRO_MOD "
                        + "TERM_MOD USERID_MOD USERID_ALTA"),
                table("PEDTUP2", "NUMCLIEN CONSECUTIVO EST_FATCA IND_ENTFORMA CENTRO_ALTA TERM_ALTA CENTRO_MOD TERM_MOD USERID_MOD"),
                table("PEDTUP3", "NUMCLIEN_JUR RES_FISCAL IDENT_FISCAL COD_EST_FATCA COD_EST_CRS CENTRO_MOD TERM_MOD USERID_MOD"));
        // Keys 1 and null changed an hour ago, 3 three hours ago and 4 forty hours ago; only key 1
        // is expected back, so the recent null-key row is dropped here.
        insert(db, "PEDTUP1", "NUMCLIEN", "1", recent, null, recent, "3", before, "4", now.minusHours(40));
        insert(db, "PEDTUP2", "NUMCLIEN", "1", recent, null, recent, "3", before);
        // PEDTUP3 gets a recent row with a null key and an older J2 row.
        insert(db, "PEDTUP3", "NUMCLIEN_JUR", null, recent, "J2", before);
        parquet("bts.W1DB.BATCH", "BTQ-CO-CONVIVENCIA_PEDTUPX_DATAQUESTCUS.parquet", "download_date TIMESTAMP",
                row(Timestamp.valueOf(now.minusHours(2))));

        run();

        List<Row> up1 = readSorted("bts.CBTQ.BATCH", "PEDTUP1_FATCA_INCREMENTAL.parquet", "NUMCLIEN");
        assertEquals(1, up1.size());
        // All fourteen table columns are written.
        assertEquals(14, up1.get(0).size());
        // FECHA_CANCEL comes back as a java.sql.Date equal to the fixed insert value.
        assertEquals(Arrays.asList("1", Timestamp.valueOf(recent), Date.valueOf(LocalDate.of(2020, 5, 1))),
                values(up1.get(0), "NUMCLIEN", "TIMESTAMP_MOD", "FECHA_CANCEL"));
        List<Row> up2 = readSorted("bts.CBTQ.BATCH", "PEDTUP2_FATCA_INCREMENTAL.parquet", "NUMCLIEN2");
        assertEquals(1, up2.size());
        // The renamed columns set PEDTUP2's key and timestamp apart from PEDTUP1's.
        assertEquals(Arrays.asList("1", Timestamp.valueOf(recent)), values(up2.get(0), "NUMCLIEN2", "TIMESTAMP_MOD2"));
        List<Row> up3 = readSorted("bts.CBTQ.BATCH", "PEDTUP3_FATCA_INCREMENTAL.parquet", "NUMCLIEN_JUR");
        assertEquals(1, up3.size());
        // Unlike PEDTUP1, PEDTUP3 keeps its recent row with a null key; J2 is dropped as older
        // than the download.
        assertEquals(Arrays.asList(null, Timestamp.valueOf(recent)), values(up3.get(0), "NUMCLIEN_JUR", "TIMESTAMP_MOD3"));
        List<Row> stamp = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTUPX_DATAQUESTCUS.parquet", "source_table");
        assertEquals(Arrays.asList("PEDTUP1/PEDTUP2/PEDTUP3", "DATAQUESTCUS", "T_KBTQ_CUS_FRNG_TAX_LAW_CPLC"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
    }
}
