/*
 * Checks that the semt03np1l46 job writes a relation row for each side of a relation that is a
 * known client. T01_NUMCLIEN names the client that matched.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l46.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l46BuilderTest {

    @Test
    void writesEachRelationOncePerSideThatIsAKnownClient() throws Exception {
        parquet("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet", "NUMCLIEN STRING, NOMBRE STRING",
                row("1", "ANA"), row("2", "LUIS"));
        // R1 matches only client 1, R2 only client 2, R3 both and R4 neither. Four rows are
        // expected: one each for R1 and R2, two for R3 and none for R4.
        parquet("bts.CBTQ.BATCH", "PEDT007_COMPLETE.parquet", "NUMCLIEN STRING, NUMCLIEN_REL STRING, CODRELAC STRING",
                row("1", "9", "R1"), row("8", "2", "R2"), row("1", "2", "R3"), row("7", "7", "R4"));

        run();

        List<Row> rows = read("bts.CBTQ.BATCH", "PEDT001_PEDT007_BUSINESS_GROUP_REL.parquet")
                .orderBy("T01_NUMCLIEN", "CODRELAC").collectAsList();
        assertEquals(4, rows.size());
        String[] cols = {"T01_NUMCLIEN", "NUMCLIEN", "NUMCLIEN_REL", "CODRELAC"};
        assertEquals(Arrays.asList("1", "1", "9", "R1"), values(rows.get(0), cols));
        assertEquals(Arrays.asList("1", "1", "2", "R3"), values(rows.get(1), cols));
        assertEquals(Arrays.asList("2", "8", "2", "R2"), values(rows.get(2), cols));
        // R3 appears a second time under T01_NUMCLIEN "2" because its NUMCLIEN_REL is also a known
        // client.
        assertEquals(Arrays.asList("2", "1", "2", "R3"), values(rows.get(3), cols));
    }
}
