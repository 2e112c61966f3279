/*
 * Left-joins the economic person-relation data onto basic data by client. Economic columns that
 * share a name with basic columns are written with a "02" suffix, and clients with no economic row
 * keep nulls there.
 */
package com.rensatec.cbtq.co.jsprk.evet03np9l63.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobEvet03np9l63BuilderTest {

    @Test
    void leftJoinsEconomicDataOntoBasicData() throws Exception {
        // Thirteen basic columns for clients 001 and 002.
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet",
                "NUMCLIEN STRING, ACTOGIRO STRING, FENACIMI STRING, TIPOPERT STRING, CNO STRING, FEALTCLI STRING,"
                        + " USUALTA STRING, OFIALTA STRING, PEHSTAMP01 STRING, USUARIO01 STRING, NUMTER01 STRING,"
                        + " SUJGRUP STRING, PENOFMOD01 STRING",
                row("001", "A", "1980-01-01", "F", "C1", "2000-01-01", "U1", "0001", "S1", "US1", "T1", "N", "P1"),
                row("002", "B", "1990-01-01", "J", "C2", "2001-01-01", "U2", "0002", "S2", "US2", "T2", "S", "P2"));
        // Seven economic columns, but only client 001 has a row, so 002 exercises the unmatched
        // side of the left join.
        parquet("bts.CBTQ.BATCH", "PEDT002_PERSONREL_COMPLETE.parquet",
                "NUMCLIEN STRING, ANTEMPLE STRING, CENTRABA STRING, PEHSTAMP STRING, USUARIO STRING, NUMTER STRING,"
                        + " PENOFMOD STRING",
                row("001", "05", "EMPRESA", "S9", "US9", "T9", "P9"));

        run();

        // The client key comes out as NUMCLIEN01, which is also used for sorting.
        List<Row> rows = readSorted("bts.CBTQ.BATCH", "PEDT002_LEFT_ECONOMIC_COMPLETE.parquet", "NUMCLIEN01");
        assertEquals(2, rows.size());
        // 13 basic columns plus the 6 economic columns other than the join key give 19.
        assertEquals(19, rows.get(0).size());
        // PEHSTAMP, USUARIO, NUMTER and PENOFMOD from the economic file appear with a "02" suffix,
        // while ANTEMPLE and CENTRABA keep their names.
        assertEquals(Arrays.asList("001", "S1", "P1", "05", "EMPRESA", "S9", "US9", "T9", "P9"),
                values(rows.get(0), "NUMCLIEN01", "PEHSTAMP01", "PENOFMOD01", "ANTEMPLE", "CENTRABA", "PEHSTAMP02",
                        "USUARIO02", "NUMTER02", "PENOFMOD02"));
        // Client 002 keeps its basic data, and every economic column checked is null.
        assertEquals(Arrays.asList("002", "J", null, null, null),
                values(rows.get(1), "NUMCLIEN01", "TIPOPERT", "ANTEMPLE", "PEHSTAMP02", "PENOFMOD02"));
    }
}
