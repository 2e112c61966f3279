/*
 * Copies table MCDTT37 from an in-memory DB2-style source into a parquet file whose name carries
 * the FECHA run parameter. The test checks that ten TT37 columns are kept, with decimal scale and
 * timestamps intact. A second case checks that a run without FECHA fails with a fixed message.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l28.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l28BuilderTest {

    @Test
    void copiesMcdtt37UnderTheDefaultAliasesToTheDatedFile() throws Exception {
        // Beyond the ten TT37 columns, the table has an extra OTHER column, which the 10-column
        // assertion expects to be left out of the output.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2",
                "CREATE TABLE PADB2.MCDTT37 (TT37_MCNSECCI VARCHAR(4), TT37_MCNELEME VARCHAR(8), TT37_MCLTEXTO VARCHAR(30), "
                        + "TT37_MCRMENOR DECIMAL(9,2), TT37_MCRMAYOR DECIMAL(9,2), TT37_MCNENTCO VARCHAR(4), "
                        + "TT37_MCNCCONT VARCHAR(10), TT37_MCCUSERI VARCHAR(8), TT37_MCCTERMI VARCHAR(4), "
                        + "TT37_MCFSTAMP TIMESTAMP, OTHER VARCHAR(1))",
                "INSERT INTO PADB2.MCDTT37 VALUES ('0001', 'E1', 'TEXTO UNO', 1.50, 9.75, '0182', 'C1', 'USR', 'T1', "
                        + "TIMESTAMP '2024-01-31 10:00:00', 'X'), "
                        + "('0002', 'E2', 'TEXTO DOS', 0, 100, '0182', 'C2', 'USR', 'T2', TIMESTAMP '2024-01-30 08:30:00', 'Y')");

        // The date in this parameter reappears in the output file name,
        // dataMCDTT37_20240131.parquet, which is written in bts.CTSU.BATCH.
        run("FECHA=20240131");

        List<Row> rows = readSorted("bts.CTSU.BATCH", "dataMCDTT37_20240131.parquet", "TT37_MCNSECCI");
        assertEquals(2, rows.size());
        assertEquals(10, rows.get(0).size());
        // BigDecimal equality compares scale, so 1.50 must come back with two decimals; a value of
        // 1.5 would fail.
        assertEquals(Arrays.asList("0001", "TEXTO UNO", new BigDecimal("1.50"), new BigDecimal("9.75"),
                Timestamp.valueOf("2024-01-31 10:00:00")),
                values(rows.get(0), "TT37_MCNSECCI", "TT37_MCLTEXTO", "TT37_MCRMENOR", "TT37_MCRMAYOR", "TT37_MCFSTAMP"));
        assertEquals(Arrays.asList("0002", "E2", "C2"), values(rows.get(1), "TT37_MCNSECCI", "TT37_MCNELEME", "TT37_MCNCCONT"));
    }

    @Test
    void failsWithoutFecha() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> run());
        // The exact message text is asserted, so any change to its wording breaks this test.
        assertEquals("DEBES INDICAR UNA FECHA DE EJECUCION", e.getMessage());
    }
}
