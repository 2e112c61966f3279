/*
 * Joins a two-row economic file with a one-row PEDT094 file and checks the output. Unmatched
 * clients must stay, NUMCLIEN and SOBRANTE must be left out, and the other PEDT094 columns must
 * arrive unchanged.
 */
package com.rensatec.cbtq.co.jsprk.evet03np9l64.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.row;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.junit.jupiter.api.Test;

class JobEvet03np9l64BuilderTest {

    /**
     * Lists the 38 PEDT094 column names, with NUMCLIEN first and SOBRANTE last.
     */
    private static final String[] PEDT094 = {"NUMCLIEN", "NACIHMAY", "FECMATRIM", "VENTANUA", "FECVTAS", "VEXPORTA",
        "CODPAIS2", "CODPAIS1", "VIMPORTA", "NUMEMPLE", "ACTTOEMP", "NUMOFICS", "CAPITSOC", "CODBANC2", "MCREDITO",
        "CODBANC1", "MAHORRO", "CODBANC21", "MCREDITO2", "CODBANC11", "MAHORRO2", "COBERTUR", "NUMAUTOS", "PROPEAHO",
        "FEEXCLUSI", "CNO2", "IACTIVOS", "NUMHIJOS", "PROCREC", "IPACIVOS", "FEULMOD", "HORULMOD", "USUARMOD",
        "TERMOD", "OFIMOD", "DECLARENTA", "EXCAMPA", "SOBRANTE"};

    @Test
    void leftJoinsTheEconomicColumnsWithoutAnyNumclien() throws Exception {
        parquet("bts.CBTQ.BATCH", "PEDT002_LEFT_ECONOMIC_COMPLETE.parquet",
                "NUMCLIEN01 STRING, ANTEMPLE STRING", row("1", "05"), row("2", "07"));
        // Each cell holds its column name plus "1", so an output value shows which column it came
        // from.
        Object[] values = new Object[PEDT094.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = PEDT094[i] + "1";
        }
        // NUMCLIEN is set to "1" so the single PEDT094 row matches economic client 1.
        values[0] = "1";
        // The schema text becomes "NUMCLIEN STRING, NACIHMAY STRING, …, SOBRANTE STRING", and the
        // array supplies the values of one row.
        parquet("bts.CBTQ.BATCH", "PEDT094_ECONOMIC_COMPLETE.parquet",
                String.join(" STRING, ", PEDT094) + " STRING", values);

        run();

        Dataset<Row> out = read("bts.CBTQ.BATCH", "PEDT094_LEFT_ECONOMIC_COMPLETE.parquet");
        // The 2 economic columns plus 36, which is the 38 PEDT094 columns minus NUMCLIEN and
        // SOBRANTE.
        assertEquals(2 + 36, out.columns().length);
        assertFalse(Arrays.asList(out.columns()).contains("NUMCLIEN"));
        assertFalse(Arrays.asList(out.columns()).contains("SOBRANTE"));
        List<Row> rows = out.orderBy("NUMCLIEN01").collectAsList();
        String[] cols = {"NUMCLIEN01", "ANTEMPLE", "NACIHMAY", "NUMHIJOS", "EXCAMPA"};
        assertEquals(Arrays.asList("1", "05", "NACIHMAY1", "NUMHIJOS1", "EXCAMPA1"), values(rows.get(0), cols));
        // Client 2 has no PEDT094 row, so its PEDT094 columns are null but the row itself is kept.
        assertEquals(Arrays.asList("2", "07", null, null, null), values(rows.get(1), cols));
        assertEquals(2, rows.size());
    }
}
