/*
 * Builds five client tables in H2, fills three of them for two clients, runs the job and checks
 * both outputs. One is a joined data file with a row per PEDT001 client; the other is a one-row
 * control file naming source and target. Client 1 has rows in PEDT002 and PMDT022, and client 2
 * only in PEDT001. The expected data therefore shows a left join from PEDT001, with numeric
 * suffixes on names shared between tables.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l01.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03nd1l01BuilderTest {

    private static final String BTS = "bts.CBTQ.BATCH";

    /** A PADB2 table keyed by NUMCLIEN with the given text columns. */
    private static String table(String name, String columns) {
        // Each space in the list becomes a column type; for example table("X", "A B") gives
        // "CREATE TABLE PADB2.X (NUMCLIEN VARCHAR(8), A VARCHAR(26), B VARCHAR(26))".
        return "CREATE TABLE PADB2." + name + " (NUMCLIEN VARCHAR(8), " + columns.replace(" ", " VARCHAR(26), ") + " VARCHAR(26))";
    }

    @Test
    void joinsEveryClientWithItsOtherTablesAndWritesTheControlRow() throws Exception {
        // Taken before the setup so the control timestamp can be shown to come from this run.
        long start = System.currentTimeMillis();
        // PEDT094 and PEDTMAR stay empty, and only PEDT001 holds client 2.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                table("PEDT001", "SUJGRUP FEALTCLI PEHSTAMP CODIDENT CLAIDENT DIGIDENT FEJUSTIF PECCGDE PECCGME PEDEXPD"
                        + " SUJSUBG1 NOMBRE PRIAPE SEGAPE SEXO FENACIMI CODPAIS PETCGDN PECNARES PETNACN PEACIUN ESTCIVIL"
                        + " FEULBAJA PEYCLIEN IDENENT OFIALTA ICONTACT ACTOGIRO PECNACE PEACIUE IUGESTOR USUALTA PETCGMN"
                        + " TITULO NUMTER PENOFMOD USUARIO TIPOPERT CNO"),
                table("PEDT002", "PEHSTAMP PECNACIO CODESTUD NUMESCRI NUMTER PENOFMOD USUARIO"),
                table("PEDT094", "FEULMOD HORULMOD UTILCTAS MAILINGS TERMOD USUARMOD OFIMOD"),
                table("PEDTMAR", "TIMESTAMP SITULABO TERMMODI CENTMODI USUAMODI"),
                table("PMDT022", "TIMESTAM SEGMENT1 OFIULMOD NUMTER USUARIO"),
                "INSERT INTO PADB2.PEDT001 (NUMCLIEN, NOMBRE, NUMTER, USUARIO) VALUES ('1', 'ANA', 'T001', 'U001'),"
                        + " ('2', 'LUIS', 'T001', 'U001')",
                "INSERT INTO PADB2.PEDT002 (NUMCLIEN, PECNACIO, NUMTER) VALUES ('1', 'COL', 'T002')",
                "INSERT INTO PADB2.PMDT022 (NUMCLIEN, SEGMENT1, USUARIO) VALUES ('1', 'S01', 'U022')");

        run();

        List<Row> data = readSorted(BTS, "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet", "NUMCLIEN");
        assertEquals(2, data.size());
        // 64 = one NUMCLIEN plus the other columns of the five tables: 39 + 7 + 7 + 5 + 5.
        assertEquals(64, data.get(0).size());
        // The values show the suffix source: NUMTER01 holds PEDT001's T001, NUMTER02 holds
        // PEDT002's T002, and USUARIO22 holds PMDT022's U022. Names found in a single table, such
        // as NOMBRE or PECNACIO, are kept.
        assertEquals(Arrays.asList("1", "ANA", "T001", "COL", "T002", "S01", "U001", "U022"), values(data.get(0),
                "NUMCLIEN", "NOMBRE", "NUMTER01", "PECNACIO", "NUMTER02", "SEGMENT1", "USUARIO01", "USUARIO22"));
        // Client 2 has no row in the other tables, so their columns are null.
        assertEquals(Arrays.asList("2", "LUIS", null, null, null), values(data.get(1),
                "NUMCLIEN", "NOMBRE", "PECNACIO", "SEGMENT1", "USUAMODI"));
        List<Row> stamp = readSorted(BTS, "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS.parquet", "source_table");
        assertEquals(1, stamp.size());
        // source_table lists the five tables joined by slashes.
        assertEquals(Arrays.asList("PEDT001/PEDT002/PEDT094/PEDTMAR/PMDT022", "DATOSBASICOS", "T_KBTQ_CUSTOMER"),
                values(stamp.get(0), "source_table", "object_label", "target_table"));
        // The fourth column is the control timestamp, which must not be earlier than the start of
        // the test.
        assertTrue(stamp.get(0).getTimestamp(3).getTime() >= start);
    }
}
