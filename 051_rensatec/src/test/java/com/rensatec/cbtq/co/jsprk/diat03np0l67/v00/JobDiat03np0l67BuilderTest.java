/*
 * Checks that the diat03np0l67 job keeps only the economic rows whose NUMCLIEN also appears in the
 * basic-data file. It also checks that those rows are written with the economic file's columns
 * alone.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l67.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l67BuilderTest {

    @Test
    void keepsEconomicRowsOfBasicDataClientsWithTheirColumnsOnly() throws Exception {
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet", "NUMCLIEN STRING, NOMBRE STRING",
                row("1", "ANA"), row("3", "EVA"));
        // Client 1 is in both files and is kept. Client 2 has no basic-data row and is dropped.
        // Client 3 has basic data but no economic row and produces nothing.
        parquet("bts.CBTQ.BATCH", "PEDT094_ECONOMIC_INCREMENTAL.parquet", "NUMCLIEN STRING, EMAIL STRING, NUMHIJOS INT",
                row("1", "a@x", 2), row("2", "b@x", 0));

        run();

        // NOMBRE from the basic-data side must be absent, and the columns must keep the economic
        // file's order.
        assertArrayEquals(new String[] {"NUMCLIEN", "EMAIL", "NUMHIJOS"},
                read("bts.CBTQ.BATCH", "JOIN_PEDT094_PEDT001_INCREMENTAL.parquet").columns());
        List<Row> rows = readSorted("bts.CBTQ.BATCH", "JOIN_PEDT094_PEDT001_INCREMENTAL.parquet", "NUMCLIEN");
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("1", "a@x", 2), values(rows.get(0), "NUMCLIEN", "EMAIL", "NUMHIJOS"));
    }
}
