/*
 * Runs the job with no input prepared and checks that it still writes exactly one control row. The
 * row goes to a Parquet file named after a millisecond timestamp taken during the run, and it
 * holds fixed source, label and target table names and a download date no earlier than the test
 * start.
 */
package com.rensatec.cbtq.co.jsprk.btstobtsigl.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.root;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobBtsToBtsIglBuilderTest {

    @Test
    void writesOneControlRowWithoutSources() throws Exception {
        long before = System.currentTimeMillis();

        run();

        // The file name is only known after the run, so the directory listing is filtered by the
        // name pattern.
        String[] written = root().resolve("bts.CBTQ.BATCH").toFile().list((dir, name) -> name.matches("timestamp\\d+\\.parquet"));
        assertEquals(1, written.length);
        // Dropping every non-digit leaves only the number, e.g. "timestamp123.parquet" gives 123.
        long stamp = Long.parseLong(written[0].replaceAll("\\D", ""));
        assertTrue(stamp >= before && stamp <= System.currentTimeMillis());
        List<Row> rows = read("bts.CBTQ.BATCH", written[0]).collectAsList();
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("PEDTX", "DATOSBASICOS", "T_KBTQ_CUSTOMER"),
                values(rows.get(0), "source_table", "object_label", "target_table"));
        Timestamp downloadDate = rows.get(0).getAs("download_date");
        assertTrue(downloadDate.getTime() >= before);
    }
}
