/*
 * Checks that the job copies the CDB2_OUT client file back to the CDB2 file unchanged, MARCA
 * column included. CDB2 is the file the merge job reads as its complete input.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l35.v00;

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

class JobDiat03np0l35BuilderTest {

    @Test
    void copiesCdb2OutBackToCdb2() throws Exception {
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2_OUT.parquet",
                "NUMCLIEN STRING, CODIDENT STRING, MARCA STRING",
                row("C1", "100", "INCREMENTAL"), row("C2", "200", "COMPLETE"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet", "NUMCLIEN");
        assertEquals(2, rows.size());
        // Both MARCA values pass through as they are, so the copy does not filter on that column.
        assertEquals(Arrays.asList("C1", "100", "INCREMENTAL"), values(rows.get(0), "NUMCLIEN", "CODIDENT", "MARCA"));
        assertEquals(Arrays.asList("C2", "200", "COMPLETE"), values(rows.get(1), "NUMCLIEN", "CODIDENT", "MARCA"));
    }
}
