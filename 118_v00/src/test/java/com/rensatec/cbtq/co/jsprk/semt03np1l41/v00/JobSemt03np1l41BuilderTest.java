/*
 * Checks that the job unites two kinds of customer into one output. PEP-file customers are typed
 * "PEP", with PEP_INDICA_CALIDAD_PEP as subtype. PER-file relations of type "001" are typed "PER",
 * with that code as subtype.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l41.v00;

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

class JobSemt03np1l41BuilderTest {

    @Test
    void unitesPepCustomersAndTypeOneRelations() throws Exception {
        // Customer " 1 " is expected back as "1", so customer ids are trimmed.
        parquet("bts.CBTQ.BATCH", "PEDT001_PEDTPEP_HIGH_RISK_COMPLETE.parquet",
                "NUMCLIEN STRING, PEP_ESTADO_FORMALIZACION STRING, PEP_COMENTARIO STRING, PEP_NOM_ENTID_ORIG STRING, "
                        + "PEP_COD_CARGO STRING, PEP_INDICA_CALIDAD_PEP STRING, PEP_USERID_UMO STRING, "
                        + "PEP_NETNAME_ALTA STRING, PEP_NETNAME_UMO STRING, PEP_OFI_ALTA STRING, PEP_CENTRO_UMO STRING",
                row(" 1 ", "F", "C", "E", "K", "Q", "U", "N", "N", "O", "C"));
        // Only " 2" is expected from this file. "3" has type "002", and "4" has "001 " with a
        // trailing space, which the expected count of two shows is not taken as type one.
        parquet("bts.CBTQ.BATCH", "PEDT001_PEDTPER_HIGH_RISK_COMPLETE.parquet",
                "NUMCLIEN STRING, PER_TIPO_RELACION_PEP STRING, PER_USERID_UMO STRING, PER_NETNAME_UMO STRING",
                row(" 2", "001", "u", "n"), row("3", "002", "u", "n"), row("4", "001 ", "u", "n"));

        run();

        List<Row> rows = readSorted("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_HIGH_RISK_COMPLETE.parquet", "G_CUSTOMER_ID");
        assertEquals(2, rows.size());
        // The audit id is asserted only on the PEP row.
        assertEquals(Arrays.asList("1", "PEP", "Q", "CBTQ-CO-JSPRK-SEMT03NP1L41-V00"), values(rows.get(0),
                "G_CUSTOMER_ID", "GF_HIGH_RISK_CUSTOMER_TYPE", "GF_HIGH_RISK_CUST_SUB_TYPE", "GF_USER_AUDIT_ID"));
        assertEquals(Arrays.asList("2", "PER", "001"),
                values(rows.get(1), "G_CUSTOMER_ID", "GF_HIGH_RISK_CUSTOMER_TYPE", "GF_HIGH_RISK_CUST_SUB_TYPE"));
    }
}
