/*
 * Seeds the previous day's output as parquet and a DB2-style PEDT011 table in H2, runs the merge
 * job for oDate 20240315, then checks the merged file and its audit file. C1 is in the old file
 * and twice in the database (OLD again and a later NEW). C2 is only in the database and C3 only in
 * the old file. So one run tests carry-over, replacement by the latest row per index, and
 * auditing.
 */
package com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobDiat03rpdl04BuilderTest {

    private static final String BTS = "bts.CBTQ.BATCH";

    /**
     * Returns the SHA-256 of the UTF-8 text as hex; BigInteger(1, …) reads the bytes as unsigned,
     * and %064x left-pads with zeros so a digest with leading zero bytes still gives 64
     * characters.
     */
    private static String sha(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%064x", new BigInteger(1, digest));
    }

    /**
     * The seeded ids follow the form the test checks: INDEX_ID joins NUMCLIEN, SECUINRE and
     * CODINRE ("C1"+"1"+"A" = "C11A"), and the conciliation id hashes that text plus PEHSTAMP and
     * TEXINRES.
     */
    @Test
    void mergesWithThePreviousDayAuditsRepeatsAndKeepsTheLatestPerIndex() throws Exception {
        // The previous run's output, in the layout 104 (evet03tnp0l02) writes.
        parquet(BTS, "t_cbtq_pedt011_20240314.parquet", "NUMCLIEN STRING, SECUINRE INT, CODINRE STRING,"
                        + " IMPINRE DECIMAL(15,2), USUARIO STRING, OFICOMEN STRING, FECOMENT DATE, HORCOMEN TIMESTAMP,"
                        + " PEHSTAMP TIMESTAMP, PENOFMOD STRING, TEXINRES STRING, PEDT011_CONCILIATION_ID STRING, INDEX_ID STRING",
                row("C1", 1, "A", null, null, null, null, null, Timestamp.valueOf("2024-03-14 10:00:00"), null, "OLD",
                        sha("C11A2024-03-14 10:00:00OLD"), "C11A"),
                row("C3", 1, "Z", null, null, null, null, null, Timestamp.valueOf("2024-03-13 09:00:00"), null, "KEEP",
                        sha("C31Z2024-03-13 09:00:00KEEP"), "C31Z"));
        // Only NUMCLIEN, SECUINRE, CODINRE, PEHSTAMP and TEXINRES are filled; the other columns
        // stay null.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.PEDT011 (NUMCLIEN VARCHAR(8), SECUINRE INTEGER, CODINRE VARCHAR(3), IMPINRE DECIMAL(15,2),"
                        + " USUARIO VARCHAR(8), OFICOMEN VARCHAR(4), FECOMENT DATE, HORCOMEN TIME, PEHSTAMP TIMESTAMP,"
                        + " PENOFMOD VARCHAR(4), TEXINRES VARCHAR(60))",
                "INSERT INTO PADB2.PEDT011 (NUMCLIEN, SECUINRE, CODINRE, PEHSTAMP, TEXINRES) VALUES"
                        + " ('C1', 1, 'A', TIMESTAMP '2024-03-14 10:00:00', 'OLD'),"
                        + " ('C1', 1, 'A', TIMESTAMP '2024-03-14 11:00:00', 'NEW'),"
                        + " ('C2', 1, 'B', TIMESTAMP '2024-03-15 10:00:00', 'ON ODATE')");

        run("oDate=20240315");

        // Sorting by NUMCLIEN fixes the order C1, C2, C3 for the checks below.
        List<Row> out = readSorted(BTS, "t_cbtq_pedt011_20240315.parquet", "NUMCLIEN");
        // The range of a TIMESTAMP column runs through the end of oDate, as a DATE column's does.
        assertEquals(3, out.size());
        // C1 keeps index C11A, but its conciliation id is recomputed from the 11:00 NEW row, so
        // the later row replaced both older C1 copies.
        assertEquals(Arrays.asList("C1", "NEW", "C11A", sha("C11A2024-03-14 11:00:00NEW")),
                values(out.get(0), "NUMCLIEN", "TEXINRES", "INDEX_ID", "PEDT011_CONCILIATION_ID"));
        assertEquals(Arrays.asList("C2", "ON ODATE"), values(out.get(1), "NUMCLIEN", "TEXINRES"));
        // C3 exists only in the 20240314 file, so the previous output must carry over into the new
        // one.
        assertEquals(Arrays.asList("C3", "KEEP"), values(out.get(2), "NUMCLIEN", "TEXINRES"));
        List<Row> audit = readSorted(BTS, "t_cbtq_pedt011_20240315_audit.parquet", "NUMCLIEN");
        assertEquals(1, audit.size());
        // The single audit row is C1 OLD, the record present both in the previous file and in the
        // database extract; NAME_JOB holds the job's name.
        assertEquals(Arrays.asList("C1", "OLD", "CBTQ-CO-JSPRK-DIAT03RPDL04-V00"),
                values(audit.get(0), "NUMCLIEN", "TEXINRES", "NAME_JOB"));
        // AUDIT_DATE is only checked for presence, because its value depends on when the run
        // happens.
        assertNotNull(audit.get(0).getAs("AUDIT_DATE"));
    }
}
