/*
 * Builds H2 copies of the client tables, with timestamps set relative to the current time, and
 * records a last download two hours ago. It checks that the job keeps only clients whose latest
 * change in any table falls after that download. H2 gets a TIMESTAMP(date, time) alias for the
 * date and time pair that PEDT094 uses instead of a single stamp. The test also checks the PEDT016
 * deletion file and the control row the job writes back.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00;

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
import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

public class JobDiat03nd0l03BuilderTest {

    /**
     * Space-separated PEDT001 columns that table turns into VARCHAR(20) columns; single spaces and
     * no trailing space keep every generated name non-empty.
     */
    private static final String T001 = "SUJGRUP FEALTCLI CODIDENT CLAIDENT DIGIDENT FEJUSTIF PECCGDE PECCGME PEDEXPD SUJSUBG1 "
            + "NOMBRE PRIAPE SEGAPE SEXO FENACIMI CODPAIS PETCGDN PECNARES PETNACN PEACIUN ESTCIVIL FEULBAJA PEYCLIEN "
            + "IDENENT OFIALTA ICONTACT ACTOGIRO PECNACE PEACIUE IUGESTOR USUALTA PETCGMN TITULO NUMTER PENOFMOD USUARIO "
            + "TIPOPERT CNO";

    /** DB2's TIMESTAMP(date, time), which H2 lacks. */
    public static Timestamp timestamp(Date date, Time time) {
        // For example, 2024-01-15 and 10:20:30 give 2024-01-15 10:20:30, and a null date or time
        // gives null. It must be public and static for H2 to call it through CREATE ALIAS.
        return date == null || time == null ? null : Timestamp.valueOf(date.toLocalDate().atTime(time.toLocalTime()));
    }

    private static String table(String name, String stamp, String columns) {
        // Every table gets NUMCLIEN and the named timestamp column first. Replacing each space
        // turns A B into A VARCHAR(20), B VARCHAR(20), and the last name gets its type from the
        // suffix.
        return "CREATE TABLE PADB2." + name + " (NUMCLIEN VARCHAR(8), " + stamp + " TIMESTAMP, "
                + columns.replace(" ", " VARCHAR(20), ") + " VARCHAR(20))";
    }

    /**
     * Binds the values to parameters 1..n in order and runs one update; java.time values go
     * straight to setObject.
     */
    private static void insert(Connection db, String sql, Object... values) throws Exception {
        try (PreparedStatement statement = db.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }

    @Test
    void keepsClientsChangedInAnyTableSinceTheLastDownload() throws Exception {
        // Whole seconds keep the exact Timestamp comparisons below free of sub-second precision.
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        // Forty hours back is far before the download time set below, so a row stamped old never
        // qualifies by that stamp.
        LocalDateTime old = now.minusHours(40);
        LocalDateTime t094 = now.minusHours(1);
        // The alias is created before the tables. PEDTMAR's column named TIMESTAMP is quoted so H2
        // takes it as an identifier.
        Connection db = h2("db2.CBTQ.BATCH",
                "CREATE ALIAS TIMESTAMP FOR '" + getClass().getName() + ".timestamp'", "CREATE SCHEMA PADB2",
                table("PEDT001", "PEHSTAMP", T001), table("PEDT002", "PEHSTAMP", "PECNACIO CODESTUD NUMESCRI NUMTER PENOFMOD USUARIO"),
                table("PEDTMAR", "\"TIMESTAMP\"", "SITULABO TERMMODI CENTMODI USUAMODI"),
                table("PMDT022", "TIMESTAM", "SEGMENT1 OFIULMOD NUMTER USUARIO"), table("PEDT016", "PEHSTAMP", "X"),
                "CREATE TABLE PADB2.PEDT094 (NUMCLIEN VARCHAR(8), FEULMOD DATE, HORULMOD TIME, UTILCTAS VARCHAR(1), "
                        + "MAILINGS VARCHAR(1), TERMOD VARCHAR(4), USUARMOD VARCHAR(8), OFIMOD VARCHAR(4))");
        String t001 = "INSERT INTO PADB2.PEDT001 (NUMCLIEN, PEHSTAMP, NOMBRE) VALUES (?, ?, ?)";
        // C1 changes only in PEDT094, C2 in PEDT001 three hours ago, C3 only in PEDTMAR, and C4
        // only in PMDT022 at the old time.
        insert(db, t001, "C1", old, "ANA");
        insert(db, t001, "C2", now.minusHours(3), "LUIS");
        insert(db, t001, "C3", old, "EVA");
        insert(db, t001, "C4", old, "RAUL");
        // PEDT094 keeps its change as a separate date and time, both taken from t094.
        insert(db, "INSERT INTO PADB2.PEDT094 (NUMCLIEN, FEULMOD, HORULMOD, MAILINGS) VALUES ('C1', ?, ?, 'S')",
                t094.toLocalDate(), t094.toLocalTime());
        insert(db, "INSERT INTO PADB2.PEDTMAR (NUMCLIEN, \"TIMESTAMP\", SITULABO) VALUES ('C3', ?, 'E')", now.minusMinutes(30));
        insert(db, "INSERT INTO PADB2.PMDT022 (NUMCLIEN, TIMESTAM, SEGMENT1) VALUES ('C4', ?, 'P')", old);
        String t016 = "INSERT INTO PADB2.PEDT016 (NUMCLIEN, PEHSTAMP) VALUES (?, ?)";
        // Deletion rows are one, three and forty hours old; only 7 is newer than the download.
        insert(db, t016, "7", now.minusHours(1));
        insert(db, t016, "8", now.minusHours(3));
        insert(db, t016, "9", old);
        // The control file holds the last download time, now minus two hours, which separates kept
        // changes from skipped ones.
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS.parquet", "download_date TIMESTAMP",
                row(Timestamp.valueOf(now.minusHours(2))));

        run();

        List<Row> data = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_UPDB2.parquet", "NUMCLIEN");
        // C1 (PEDT094, one hour ago) and C3 (PEDTMAR, thirty minutes ago) pass; C2 at three hours
        // and C4 at forty fall before the download.
        assertEquals(2, data.size());
        assertEquals(66, data.get(0).size());
        // MAXTIMESTAMP is C1's latest stamp, here the combined PEDT094 date and time, which beats
        // its old PEDT001 stamp.
        assertEquals(Arrays.asList("C1", "ANA", "S", Timestamp.valueOf(t094), Timestamp.valueOf(t094)),
                values(data.get(0), "NUMCLIEN", "NOMBRE", "MAILINGS", "PEHSTAMP94", "MAXTIMESTAMP"));
        // C3 has no PEDT094 row, so PEHSTAMP94 is null and MAXTIMESTAMP comes from PEDTMAR.
        assertEquals(Arrays.asList("C3", "E", null, Timestamp.valueOf(now.minusMinutes(30))),
                values(data.get(1), "NUMCLIEN", "SITULABO", "PEHSTAMP94", "MAXTIMESTAMP"));
        List<Row> deleted = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDT016_DATOSBASICOS_DEDB2.parquet", "NUMCLIEN");
        assertEquals(1, deleted.size());
        assertEquals(Arrays.asList("7"), values(deleted.get(0), "NUMCLIEN"));
        // The control file read earlier is rewritten with a row naming the source tables and the
        // target; PEDT016 is not among the listed sources.
        List<Row> stamp = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS.parquet", "source_table");
        assertEquals(Arrays.asList("PEDT001/PEDT002/PEDT094/PEDTMAR/PMDT022", "T_KBTQ_CUSTOMER"),
                values(stamp.get(0), "source_table", "target_table"));
    }
}
