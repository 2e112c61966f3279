/*
 * Checks the incremental extract of three customer tables. Rows whose change time is later than
 * the download date stored in a control parquet are kept, and the rest are dropped. PEDT001 and
 * PEDT003 are stamped by PEHSTAMP, and PEDT094 by a separate date column and time column. The test
 * seeds all three tables with three customers, writes the control file, runs the job, then reads
 * the three incremental files and the new control row.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03nd0l15BuilderTest {

    private static final String T01 = "NUMCLIEN FEALTCLI USUARIO CODPAIS PECCGDD PECCGMD TIPOPERT PETDOMIC PEATVIA DIREC1 "
            + "PENNVIA CODPOST PENESTR PEADEPD FEDOCACT USUALTA NUMTER PENOFMOD PEAPCA1 PEAPCA2 PEAORD1 PEABIS1 PENPLA1 "
            + "PEAORD2 PEABIS2 PENPLA2 PEADVIA TIPTEL1 TIPTEL2 TIPTEL3 PREFIJ1 PREFIJ2 PREFIJ3 NUMTEL1 NUMTEL2 NUMTEL3 "
            + "EXTTEL1 EXTTEL2 EXTTEL3";
    private static final String T03 = "NUMCLIEN NUMDOMIC FEALTDOM USUARIO CODPAIS PECCGDD PECCFMD TIPOPERT PETDOMIC PEATVAL "
            + "DIREC1 PENNVAL CODPOST PENESTD PEADEPD FEDOCACT USUALTA NUMTER PENOFMOD PEADVAL PEAORA1 PEAIVA1 PEAPCA1 "
            + "PENIPA1 PEAORA2 PEAIVA2 PEAPCA2 PENIPA2 TIPTEL1 TIPTEL2 PREFIJ1 PREFIJ2 NUMTEL1 NUMTEL2 EXTTEL1 EXTTEL2";

    private static String table(String name, String columns) {
        // Every listed name becomes VARCHAR(20) after a leading PEHSTAMP TIMESTAMP, so "A B" turns
        // into "(PEHSTAMP TIMESTAMP, A VARCHAR(20), B VARCHAR(20))". Names must be separated by
        // single spaces, because a double space would yield an empty column name.
        return "CREATE TABLE PADB2." + name + " (PEHSTAMP TIMESTAMP, " + columns.replace(" ", " VARCHAR(20), ") + " VARCHAR(20))";
    }

    private static void insert(Connection db, String sql, Object... values) throws Exception {
        try (PreparedStatement statement = db.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters are numbered from 1, hence i + 1.
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }

    @Test
    void keepsRowsChangedSinceTheStoredDownloadDate() throws Exception {
        // Truncating to whole seconds lets the stored times, and the timestamps the job writes
        // back, equal values derived from now exactly.
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        Connection db = h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2", table("PEDT001", T01), table("PEDT003", T03),
                "CREATE TABLE PADB2.PEDT094 (NUMCLIEN VARCHAR(8), FEULMOD DATE, HORULMOD TIME, EMAIL VARCHAR(40), "
                        + "EMAIL2 VARCHAR(40), EMAIL3 VARCHAR(40), EMAIL4 VARCHAR(40), USUARMOD VARCHAR(8), TERMOD VARCHAR(4), "
                        + "OFIMOD VARCHAR(4))");
        // Each pair is a customer and how many hours ago it changed. With the stored download date
        // two hours back, only C1 (one hour) is newer, so C2 (three hours) and C3 (thirty hours)
        // must be filtered out.
        for (Object[] r : new Object[][] {{"C1", 1}, {"C2", 3}, {"C3", 30}}) {
            LocalDateTime changed = now.minusHours((Integer) r[1]);
            insert(db, "INSERT INTO PADB2.PEDT001 (NUMCLIEN, PEHSTAMP, DIREC1) VALUES (?, ?, 'CALLE 1')", r[0], changed);
            insert(db, "INSERT INTO PADB2.PEDT003 (NUMCLIEN, PEHSTAMP, NUMDOMIC) VALUES (?, ?, '01')", r[0], changed);
            insert(db, "INSERT INTO PADB2.PEDT094 (NUMCLIEN, FEULMOD, HORULMOD, EMAIL) VALUES (?, ?, ?, 'a@b.co')",
                    r[0], changed.toLocalDate(), changed.toLocalTime());
        }
        // The previous download date is read from this file in the bts.W1BD.BATCH area, while the
        // control row checked at the end lives under the same file name in bts.CBTQ.BATCH.
        parquet("bts.W1BD.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCONTACTOS.parquet", "download_date TIMESTAMP",
                row(Timestamp.valueOf(now.minusHours(2))));

        run();

        List<Row> t01 = readSorted("bts.CBTQ.BATCH", "PEDT001_CCHA_INCREMENTAL.parquet", "NUMCLIEN01");
        assertEquals(1, t01.size());
        // 40 is the 39 listed names plus PEHSTAMP, so no column is added or dropped. Renamed
        // columns such as NUMCLIEN01 and DIREC101 carry the 01 suffix, and PEHSTAMP comes out as
        // TIMESTAMP01.
        assertEquals(40, t01.get(0).size());
        assertEquals(Arrays.asList("C1", Timestamp.valueOf(now.minusHours(1)), "CALLE 1"),
                values(t01.get(0), "NUMCLIEN01", "TIMESTAMP01", "DIREC101"));
        List<Row> t03 = readSorted("bts.CBTQ.BATCH", "PEDT003_CCHA_INCREMENTAL.parquet", "NUMCLIEN03");
        assertEquals(Arrays.asList("C1", "01"), values(t03.get(0), "NUMCLIEN03", "NUMDOMIC"));
        assertEquals(1, t03.size());
        List<Row> t94 = readSorted("bts.CBTQ.BATCH", "PEDT094_CCHA_INCREMENTAL.parquet", "NUMCLIEN94");
        assertEquals(1, t94.size());
        // TIMESTAMP94 equals the one-hour-ago instant, so the job combines FEULMOD and HORULMOD
        // into one timestamp.
        assertEquals(Arrays.asList("C1", Timestamp.valueOf(now.minusHours(1)), "a@b.co"),
                values(t94.get(0), "NUMCLIEN94", "TIMESTAMP94", "EMAIL"));
        List<Row> stamp = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCONTACTOS.parquet", "source_table");
        assertEquals(Arrays.asList("PEDT001/PEDT003/PEDT094", "DATOSCONTACTOS", "T_KBTQ_CUSTOMER_CONTACT_CHAN"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
    }
}
