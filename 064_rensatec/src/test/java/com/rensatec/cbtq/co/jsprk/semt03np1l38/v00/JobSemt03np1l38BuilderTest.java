/*
 * Checks a full copy of PEDTPER into PEDTPER_HIGH_RISK_COMPLETE.parquet that keeps all 17 columns
 * and keeps rows holding nulls. It also checks a one-row control file with fixed labels and a
 * download date taken at run time.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l38.v00;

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

class JobSemt03np1l38BuilderTest {

    @Test
    void writesWholePedtperAndTimestampRow() throws Exception {
        // The table starts with the key and the timestamp, and the loop adds the 15 listed names
        // as VARCHAR(20), giving the 17 columns asserted below.
        StringBuilder ddl = new StringBuilder("CREATE TABLE PADB2.PEDTPER (PER_SECUENCIA_RELAC VARCHAR(8), PER_TIMESTAMP TIMESTAMP");
        // The names are joined by single spaces so that split(" ") yields no empty name. A doubled
        // space would produce an invalid column.
        for (String c : ("PER_TIPO_RELACION_PEP PER_ESTADO_APROBACION PER_FECHA_APR_VINC_RELAC PER_CODIDENT_PEP PER_CLAIDENT_PEP"
                + " PER_DIGIDENT_PEP PER_NOMBRE_DECLA_REL PER_PRIAPE_DECLA_REL PER_SEGAPE_DECLA_REL PER_USERID_UMO PER_NETNAME_UMO"
                + " PER_CEN_APR_VINC_RELAC PER_CODIDENT_RELAC_PEP PER_CLAIDENT_RELAC_PEP PER_DIGIDENT_RELAC_PEP").split(" ")) {
            ddl.append(", ").append(c).append(" VARCHAR(20)");
        }
        // append(")") closes the column list before the builder is turned into the statement.
        h2("db2.CBTQ.BATCH", "CREATE SCHEMA PADB2", ddl.append(")").toString(),
                "INSERT INTO PADB2.PEDTPER (PER_SECUENCIA_RELAC, PER_TIMESTAMP, PER_CODIDENT_PEP, PER_NOMBRE_DECLA_REL)"
                        + " VALUES ('1', TIMESTAMP '2024-01-01 10:00:00', '100', 'ANA')",
                "INSERT INTO PADB2.PEDTPER (PER_SECUENCIA_RELAC, PER_CODIDENT_PEP) VALUES ('2', '200')");

        run();

        List<Row> data = readSorted("bts.CBTQ.BATCH", "PEDTPER_HIGH_RISK_COMPLETE.parquet", "PER_SECUENCIA_RELAC");
        assertEquals(2, data.size());
        assertEquals(17, data.get(0).size());
        assertEquals(Arrays.asList("1", Timestamp.valueOf("2024-01-01 10:00:00"), "100", "ANA"),
                values(data.get(0), "PER_SECUENCIA_RELAC", "PER_TIMESTAMP", "PER_CODIDENT_PEP", "PER_NOMBRE_DECLA_REL"));
        // Row 2 set no timestamp, so PER_TIMESTAMP must come through as null.
        assertEquals(Arrays.asList("2", "200", null), values(data.get(1), "PER_SECUENCIA_RELAC", "PER_CODIDENT_PEP", "PER_TIMESTAMP"));

        List<Row> control = readSorted("bts.CBTQ.BATCH", "BTQ-CO-CONVIVENCIA_PEDTX_DATAHIGHRISKPER.parquet", "source_table");
        assertEquals(1, control.size());
        // PEDTPEP is not among the tables created here, so this label is not built from the tables
        // read.
        assertEquals(Arrays.asList("PEDTPEP/PEDTPER", "DATAHIGHRISK", "T_KBTQ_CUSTOMER_HIGH_RISK"),
                values(control.get(0), "source_table", "object_label", "target_table"));
        Timestamp downloaded = control.get(0).getTimestamp(control.get(0).fieldIndex("download_date"));
        assertTrue(System.currentTimeMillis() - downloaded.getTime() < 600_000);
    }
}
