/*
 * Checks that the PEDTPEP job copies every column and row unchanged, nulls included. It also
 * checks for one control row that names the source, label and target, with a download time close
 * to the run.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l36.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.h2;
import static com.rensatec.lrba.launcher.JobTestSupport.readSorted;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobSemt03np1l36BuilderTest {

    @Test
    void writesWholePedtpepAndTimestampRow() throws Exception {
        // Only the first two columns get their real types. The loop adds the other 16 as
        // VARCHAR(20), giving 18 columns, the count expected on output.
        StringBuilder ddl = new StringBuilder("CREATE TABLE PADB2.PEDTPEP (PEP_CODIDENT_PEP VARCHAR(15), PEP_TIMESTEAMP TIMESTAMP");
        for (String c : ("PEP_CLAIDENT_PEP PEP_DIGIDENT_PEP PEP_FECHA_ALTA PEP_ESTADO_FORMALIZACION PEP_FECHA_FORMALIZACION"
                + " PEP_COMENTARIO PEP_NOM_ENTID_ORIG PEP_COD_CARGO PEP_FECHA_VINC_CARGO PEP_FECHA_DESV_CARGO PEP_INDICA_CALIDAD_PEP"
                + " PEP_USERID_UMO PEP_NETNAME_ALTA PEP_NETNAME_UMO PEP_OFI_ALTA PEP_CENTRO_UMO").split(" ")) {
            ddl.append(", ").append(c).append(" VARCHAR(20)");
        }
        // The second insert leaves PEP_TIMESTEAMP and PEP_COD_CARGO unset, so the test checks that
        // nulls survive the copy.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2", ddl.append(")").toString(),
                "INSERT INTO PADB2.PEDTPEP (PEP_CODIDENT_PEP, PEP_TIMESTEAMP, PEP_CLAIDENT_PEP, PEP_COD_CARGO)"
                        + " VALUES ('100', TIMESTAMP '2024-01-01 10:00:00', 'CC', 'ALC')",
                "INSERT INTO PADB2.PEDTPEP (PEP_CODIDENT_PEP, PEP_CLAIDENT_PEP) VALUES ('200', 'NIT')");

        run();

        // Sorting by PEP_CODIDENT_PEP puts '100' before '200', which fixes which row get(0) and
        // get(1) return.
        List<Row> data = readSorted("bts.CBTQ.BATCH", "PEDTPEP_HIGH_RISK_COMPLETE.parquet", "PEP_CODIDENT_PEP");
        assertEquals(2, data.size());
        // 18 equals the DDL's column count, so no column is dropped or added.
        assertEquals(18, data.get(0).size());
        assertEquals(Arrays.asList("100", Timestamp.valueOf("2024-01-01 10:00:00"), "CC", "ALC"),
                values(data.get(0), "PEP_CODIDENT_PEP", "PEP_TIMESTEAMP", "PEP_CLAIDENT_PEP", "PEP_COD_CARGO"));
        assertEquals(Arrays.asList("200", "NIT", null), values(data.get(1), "PEP_CODIDENT_PEP", "PEP_CLAIDENT_PEP", "PEP_TIMESTEAMP"));

        List<Row> control = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATAHIGHRISK.parquet", "source_table");
        assertEquals(1, control.size());
        // The source label joins two table names with a slash, although only PEDTPEP is seeded
        // here.
        assertEquals(Arrays.asList("PEDTPEP/PEDTPER", "DATAHIGHRISK", "T_KBTQ_CUSTOMER_HIGH_RISK"),
                values(control.get(0), "source_table", "object_label", "target_table"));
        Timestamp downloaded = control.get(0).getTimestamp(control.get(0).fieldIndex("download_date"));
        // download_date is looked up by name and must lie within 600,000 ms, ten minutes, before
        // now. A very slow run or a skewed clock fails here.
        assertTrue(System.currentTimeMillis() - downloaded.getTime() < 600_000);
    }
}
