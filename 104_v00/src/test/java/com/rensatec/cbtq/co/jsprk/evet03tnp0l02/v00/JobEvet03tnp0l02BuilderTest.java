/*
 * Loads three PEDT011 rows into H2, runs the extract job for oDate 20240315 with its connection,
 * column and file-name parameters, and checks the parquet it writes. The rows are stamped at 10:00
 * the day before oDate, at 10:00 on oDate and at midnight after it. Two expected rows show that
 * the range runs from the day before through the end of oDate and no further.
 */
package com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobEvet03tnp0l02BuilderTest {

    @Test
    void extractsTheDayBeforeThroughODateWithConciliationAndIndexIds() throws Exception {
        // Only NUMCLIEN, SECUINRE, CODINRE, PEHSTAMP and TEXINRES are filled; the rest stay null.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT011 (NUMCLIEN VARCHAR(8), SECUINRE INTEGER, CODINRE VARCHAR(3), IMPINRE DECIMAL(15,2),"
                        + " USUARIO VARCHAR(8), OFICOMEN VARCHAR(4), FECOMENT DATE, HORCOMEN TIME, PEHSTAMP TIMESTAMP,"
                        + " PENOFMOD VARCHAR(4), TEXINRES VARCHAR(60))",
                "INSERT INTO PADB2.PEDT011 (NUMCLIEN, SECUINRE, CODINRE, PEHSTAMP, TEXINRES) VALUES"
                        + " ('C1', 1, 'A', TIMESTAMP '2024-03-14 10:00:00', 'TXT'),"
                        + " ('C2', 2, 'B', TIMESTAMP '2024-03-15 10:00:00', 'ON ODATE'),"
                        + " ('C3', 3, 'C', TIMESTAMP '2024-03-16 00:00:00', 'LATE')");

        // No output_availability, output_visibility or output_content_type: their defaults apply.
        run("oDate=20240315", "source_name_db2=PADB2.PEDT011", "service_name_db2=db2.CBTQ.BATCH",
                "service_name_bts=bts.CBTQ.BATCH", "query_where_column=PEHSTAMP",
                "output_file_name1=t_cbtq_pedt011_$(oDateISOBasic).parquet");

        // The file name is the output_file_name1 pattern with $(oDateISOBasic) replaced by
        // 20240315.
        List<Row> rows = readSorted("bts.CBTQ.BATCH", "t_cbtq_pedt011_20240315.parquet", "NUMCLIEN");
        // C3, stamped 2024-03-16 00:00:00, must fall outside the range.
        assertEquals(2, rows.size());
        // The hashed text joins "C1", 1, "A", "2024-03-14 10:00:00" and "TXT" with no separator.
        byte[] sha = MessageDigest.getInstance("SHA-256")
                .digest("C11A2024-03-14 10:00:00TXT".getBytes(StandardCharsets.UTF_8));
        // INDEX_ID is "C11A", the first three parts of that same text.
        assertEquals(Arrays.asList("C1", "C11A", String.format("%064x", new BigInteger(1, sha))),
                values(rows.get(0), "NUMCLIEN", "INDEX_ID", "PEDT011_CONCILIATION_ID"));
        // 13 = the 11 table columns plus INDEX_ID and PEDT011_CONCILIATION_ID.
        assertEquals(13, rows.get(0).size());
        assertEquals("C2", rows.get(1).getAs("NUMCLIEN"));
    }
}
