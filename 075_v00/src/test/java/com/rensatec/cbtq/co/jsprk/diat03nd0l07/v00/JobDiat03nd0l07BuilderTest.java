/*
 * Builds H2 copies of the economic-data tables with timestamps relative to now, and records a last
 * download two hours ago. It checks that the output holds one row per PEDT001 client changed after
 * that download in any of the tables, with the latest change in MAXTIMESTAMP. A client that
 * changed only in a related table but has no PEDT001 row is left out. The job must also write a
 * control row naming its six source tables and its target.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00;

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

class JobDiat03nd0l07BuilderTest {

    /**
     * Space-separated PEDT094 columns, each made VARCHAR(20) by table; the list must use single
     * spaces and no trailing space.
     */
    private static final String T094 = "NACIHMAY FECMATRIM VENTANUA FECVTAS VEXPORTA CODPAIS2 CODPAIS1 VIMPORTA NUMEMPLE "
            + "ACTTOEMP NUMOFICS CAPITSOC CODBANC2 MCREDITO CODBANC1 MAHORRO CODBANC21 MCREDITO2 CODBANC11 MAHORRO2 COBERTUR "
            + "NUMAUTOS PROPEAHO FEEXCLUSI CNO2 IACTIVOS NUMHIJOS PROCREC IPACIVOS USUARMOD TERMOD OFIMOD DECLARENTA EXCAMPA";

    private static String table(String name, String key, String columns) {
        // The key argument is copied verbatim, so it carries each table's own client key and time
        // columns with their types; only the columns list is converted.
        return "CREATE TABLE PADB2." + name + " (" + key + ", " + columns.replace(" ", " VARCHAR(20), ") + " VARCHAR(20))";
    }

    /**
     * Binds the values to parameters 1..n in order and runs one update.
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
    void keepsPedt001ClientsChangedInAnyTableSinceTheLastDownload() throws Exception {
        // Whole seconds let the exact Timestamp comparisons below hold.
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        LocalDateTime old = now.minusHours(40);
        LocalDateTime t094 = now.minusHours(1);
        Connection db = h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                table("PEDT001", "NUMCLIEN VARCHAR(8), PEHSTAMP TIMESTAMP",
                        "ACTOGIRO FENACIMI TIPOPERT CNO FEALTCLI USUALTA OFIALTA USUARIO NUMTER SUJGRUP PENOFMOD"),
                table("PEDT002", "NUMCLIEN VARCHAR(8), PEHSTAMP TIMESTAMP", "ANTEMPLE CENTRABA USUARIO NUMTER PENOFMOD"),
                table("PEDT094", "NUMCLIEN VARCHAR(8), FEULMOD DATE, HORULMOD TIME", T094),
                table("PEDTMAR", "NUMCLIEN VARCHAR(8), \"TIMESTAMP\" TIMESTAMP",
                        "ANTEMPRE OTROINM GTOSALQ INGRNOMI INGRVARS USUAMODI TERMMODI NUMUNIFA CENTMODI"),
                table("PEDT00B", "T00B_NUMCLIEN VARCHAR(8), T00B_PEHSTAMP TIMESTAMP",
                        "T00B_IMPORTA T00B_EXPORTA T00B_CODEMP T00B_TERMINAL"),
                table("PEDTCYG", "NUMCLIEN_PARJ VARCHAR(8), TIMESTAMP_MOD TIMESTAMP",
                        "CLAIDENT_CONY CODIDENT_CONY USERID_MOD TERM_MOD CENTRO_MOD TERM_ALTA"));
        String t001 = "INSERT INTO PADB2.PEDT001 (NUMCLIEN, PEHSTAMP, CNO) VALUES (?, ?, ?)";
        // C1 changed in PEDT001 one hour ago. C2 and C5 have old PEDT001 stamps, and C4 changed
        // three hours ago, before the download.
        insert(db, t001, "C1", now.minusHours(1), "1111");
        insert(db, t001, "C2", old, "2222");
        insert(db, t001, "C4", now.minusHours(3), "4444");
        insert(db, t001, "C5", old, "5555");
        // PEDTCYG keys the client as NUMCLIEN_PARJ and stamps TIMESTAMP_MOD; this row makes C2
        // recent.
        insert(db, "INSERT INTO PADB2.PEDTCYG (NUMCLIEN_PARJ, TIMESTAMP_MOD, CODIDENT_CONY) VALUES ('C2', ?, 'CC')",
                now.minusMinutes(30));
        // C3 changes recently in PEDT00B but has no PEDT001 row.
        insert(db, "INSERT INTO PADB2.PEDT00B (T00B_NUMCLIEN, T00B_PEHSTAMP) VALUES ('C3', ?)", now.minusHours(1));
        // PEDT094 stores its change as a date and a time, both taken from t094.
        insert(db, "INSERT INTO PADB2.PEDT094 (NUMCLIEN, FEULMOD, HORULMOD, NUMHIJOS) VALUES ('C5', ?, ?, '2')",
                t094.toLocalDate(), t094.toLocalTime());
        // The download time is read from the W1BD namespace, while the rewritten control row is
        // read back from CBTQ.
        parquet("bts.W1BD.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSECONOMICOS.parquet", "download_date TIMESTAMP",
                row(Timestamp.valueOf(now.minusHours(2))));

        run();

        List<Row> data = readSorted("bts.CBTQ.BATCH", "TOTAL_ECONOMICINFO_INCREMENTAL.parquet", "NUMCLIEN01");
        // C1, C2 and C5 remain; C3 lacks a PEDT001 row and C4 changed before the download.
        assertEquals(3, data.size());
        assertEquals(79, data.get(0).size());
        assertEquals(Arrays.asList("C1", "1111", Timestamp.valueOf(now.minusHours(1))),
                values(data.get(0), "NUMCLIEN01", "CNO", "MAXTIMESTAMP"));
        // C2's row carries PEDTCYG data, and its MAXTIMESTAMP is the PEDTCYG stamp rather than its
        // older PEDT001 one.
        assertEquals(Arrays.asList("C2", "CC", Timestamp.valueOf(now.minusMinutes(30))),
                values(data.get(1), "NUMCLIEN01", "CODIDENT_CONY", "MAXTIMESTAMP"));
        // C5's PEHSTAMP94 is t094 built from the date and time columns, which is also its latest
        // change.
        assertEquals(Arrays.asList("C5", "2", Timestamp.valueOf(t094), Timestamp.valueOf(t094)),
                values(data.get(2), "NUMCLIEN01", "NUMHIJOS", "PEHSTAMP94", "MAXTIMESTAMP"));
        List<Row> stamp = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSECONOMICOS.parquet", "source_table");
        assertEquals(Arrays.asList("PEDT001/PEDT002/PEDT094/PEDTMAR/PEDT00B/PEDTCYG", "T_KBTQ_CUSTOMER_ECONOMIC_INFO"),
                values(stamp.get(0), "source_table", "target_table"));
    }
}
