/*
 * Feeds two economic rows and two spouse rows into the job and checks the joined output file.
 * Client 1 has two spouse rows and client 2 none. The expected result therefore shows a left join
 * that repeats a client once per match and fills nulls when there is none.
 */
package com.rensatec.cbtq.co.jsprk.evet03np9l05.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobEvet03np9l05BuilderTest {

    @Test
    void leftJoinsSpouseDataOntoEconomicData() throws Exception {
        parquet("bts.CBTQ.BATCH", "PEDT00B_LEFT_ECONOMIC_COMPLETE.parquet", "NUMCLIEN01 STRING, T00B_IMPORTA STRING",
                row("1", "100"), row("2", "200"));
        // The spouse side has nine columns keyed by NUMCLIEN_PARJ, and both rows belong to client
        // 1.
        parquet("bts.CBTQ.BATCH", "PEDTCYG_PERSONREL_COMPLETE.parquet",
                "NUMCLIEN_PARJ STRING, CLAIDENT_CONY STRING, CODIDENT_CONY STRING, TIMESTAMP_MOD STRING, USERID_MOD STRING,"
                        + " TERM_MOD STRING, CENTRO_MOD STRING, TERM_ALTA STRING, OTRO STRING",
                row("1", "C", "111", "TS1", "U1", "T1", "0001", "TA1", "x"),
                row("1", "N", "222", "TS2", "U2", "T2", "0002", "TA2", "y"));

        run();

        Dataset<Row> out = read("bts.CBTQ.BATCH", "TOTAL_ECONOMICINFO_COMPLETE.parquet");
        // 9 = the 2 economic columns plus 7 of the 9 spouse columns: the key NUMCLIEN_PARJ and one
        // other spouse column are not carried over.
        assertEquals(9, out.columns().length);
        assertFalse(Arrays.asList(out.columns()).contains("NUMCLIEN_PARJ"));
        // Ordering by client and then CODIDENT_CONY fixes the order 111, 222, then client 2.
        List<Row> rows = out.orderBy("NUMCLIEN01", "CODIDENT_CONY").collectAsList();
        assertEquals(3, rows.size());
        String[] cols = {"NUMCLIEN01", "T00B_IMPORTA", "CLAIDENT_CONY", "CODIDENT_CONY", "TERM_ALTA"};
        assertEquals(Arrays.asList("1", "100", "C", "111", "TA1"), values(rows.get(0), cols));
        assertEquals(Arrays.asList("1", "100", "N", "222", "TA2"), values(rows.get(1), cols));
        // Client 2 has no spouse row, so every spouse column is null while the economic values
        // stay.
        assertEquals(Arrays.asList("2", "200", null, null, null), values(rows.get(2), cols));
    }
}
