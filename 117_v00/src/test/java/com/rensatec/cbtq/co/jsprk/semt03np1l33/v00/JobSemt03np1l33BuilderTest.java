/*
 * Checks that the job stacks three document files into one output that follows the column order of
 * Constants.COLUMNS. Each file has its columns in a different order, and the job turns date and
 * timestamp text into typed values. Each file is a single all-text row written by the helper
 * below.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l33.v00;

import static com.rensatec.lrba.launcher.JobTestSupport.parquet;
import static com.rensatec.lrba.launcher.JobTestSupport.read;
import static com.rensatec.lrba.launcher.JobTestSupport.run;
import static com.rensatec.lrba.launcher.JobTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rensatec.cbtq.co.jsprk.semt03np1l33.v00.util.Constants;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.DataTypes;
import org.junit.jupiter.api.Test;

class JobSemt03np1l33BuilderTest {

    /** Writes one row holding every listed column as text, in the order given. */
    private static void document(String file, String id, List<String> columns) {
        // Each value is chosen by column name and ends in the id, so id "2" gives
        // "GF_FIRST_NAME2", "1980-05-02" and "2024-01-02". The id must be one digit, or the date
        // texts stop being valid dates.
        Object[] values = new Object[columns.size()];
        for (int i = 0; i < values.length; i++) {
            String c = columns.get(i);
            values[i] = c.equals("G_CUSTOMER_ID") ? id
                    : c.equals("GF_BIRTH_DATE") ? "1980-05-0" + id
                    : c.equals("GF_AUDIT_DATE") ? "2024-01-31 10:00:0" + id
                    : c.endsWith("_DATE") ? "2024-01-0" + id : c + id;
        }
        // Joining with " STRING, " and appending " STRING" declares every column as text, so [A,
        // B] becomes "A STRING, B STRING".
        parquet("bts.CBTQ.BATCH", file, String.join(" STRING, ", columns) + " STRING", values);
    }

    @Test
    void stacksTheThreeDocumentFilesInTheListedColumnOrderAndTypes() throws Exception {
        List<String> reversed = new ArrayList<>(Constants.COLUMNS);
        Collections.reverse(reversed);
        List<String> withExtra = new ArrayList<>(Constants.COLUMNS);
        // Inserting at index 3 needs Constants.COLUMNS to hold at least three names. The extra
        // OTRA column must not reach the output, since the output columns are compared with the
        // list exactly.
        withExtra.add(3, "OTRA");
        document("PEDT001_CUSTOMER_DOCUMENT_COMPLETE.parquet", "1", Constants.COLUMNS);
        document("PEDTUP1_CUSTOMER_DOCUMENT_COMPLETE.parquet", "2", reversed);
        document("PEDTUP3_CUSTOMER_DOCUMENT_COMPLETE.parquet", "3", withExtra);

        run();

        Dataset<Row> out = read("bts.CBTQ.BATCH", "T_KBTQ_CUSTOMER_DOCUMENT_COMPLETE.parquet");
        // List equality also checks order, so the reversed file must be realigned by column name,
        // not by position.
        assertEquals(Constants.COLUMNS, Arrays.asList(out.columns()));
        assertEquals(DataTypes.DateType, out.schema().apply("GF_BIRTH_DATE").dataType());
        List<Row> rows = out.orderBy("G_CUSTOMER_ID").collectAsList();
        assertEquals(3, rows.size());
        String[] cols = {"G_CUSTOMER_ID", "GF_FIRST_NAME", "GF_BIRTH_DATE", "GF_OPERATION_CHECK_DATE", "GF_AUDIT_DATE"};
        assertEquals(Arrays.asList("1", "GF_FIRST_NAME1", Date.valueOf("1980-05-01"), Date.valueOf("2024-01-01"),
                Timestamp.valueOf("2024-01-31 10:00:01")), values(rows.get(0), cols));
        assertEquals(Arrays.asList("2", "GF_FIRST_NAME2", Date.valueOf("1980-05-02"), Date.valueOf("2024-01-02"),
                Timestamp.valueOf("2024-01-31 10:00:02")), values(rows.get(1), cols));
        assertEquals(Arrays.asList("3", "GF_LAST_NAME3"), values(rows.get(2), "G_CUSTOMER_ID", "GF_LAST_NAME"));
    }
}
