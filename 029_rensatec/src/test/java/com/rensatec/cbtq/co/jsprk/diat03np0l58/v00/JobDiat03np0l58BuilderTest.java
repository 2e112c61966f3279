/*
 * Runs the copy job with source and target physical names passed as parameters, and checks that
 * the target file holds the same rows. Decimal values and nulls are expected back unchanged.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l58.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03np0l58BuilderTest {

    @Test
    void copiesTheNamedFileToTheTargetName() throws Exception {
        // A DECIMAL(15,2) value and a null test that type and null survive the copy.
        parquet("bts.CBTQ.BATCH", "a.parquet", "NUMCLIEN STRING, AMOUNT DECIMAL(15,2)",
                row("C1", new BigDecimal("10.50")), row("C2", null));

        // The source and target file names come only from these parameters, and "b.parquet" is
        // then read back from the same bucket.
        run("SOURCES_PHYSICAL_NAME=a.parquet", "TARGET_PHYSICAL_NAME=b.parquet");

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "b.parquet", "NUMCLIEN");
        assertEquals(2, rows.size());
        assertEquals(Arrays.asList("C1", new BigDecimal("10.50")), values(rows.get(0), "NUMCLIEN", "AMOUNT"));
        assertEquals(Arrays.asList("C2", null), values(rows.get(1), "NUMCLIEN", "AMOUNT"));
    }
}
