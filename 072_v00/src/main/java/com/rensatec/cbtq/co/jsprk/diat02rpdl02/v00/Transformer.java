/*
 * Converts the COBOL input dataset into two outputs. It fetches the dataset read under the input
 * alias, turns eleven text columns into Spark date columns using the yyyy-MM-dd pattern, and
 * returns the whole converted dataset plus a seven-column projection of it. The two map keys must
 * match the target aliases registered by the builder.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl02.v00;

import com.rensatec.cbtq.co.jsprk.diat02rpdl02.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat02rpdl02.v00.util.Constants.*;

public class Transformer implements Transform {
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // Map.get returns null if no dataset was read under this alias, and the date conversion
        // below would then fail with a NullPointerException.
        Dataset<Row> dataset = datasetsFromRead.get(PEDT094_IN_ALIAS);

        List<String> dateColumns = Arrays.asList(
                W094_FECDATC, W094_FEULMOD, W094_FEULBAJA, W094_FEEXCLUSI, W094_FECHAMAI,
                W094_FECHALLA, W094_FECHAEMA, W094_FECHACEL, W094_FECVTAS, W094_NACIHMAY,
                W094_FECMATRIM
        );
        // Each listed column is replaced in place by a date column of the same name, so the full
        // output keeps the input column names.
        dataset = Utils.convertColumnsToDate(dataset, dateColumns, DATE_FORMAT);

        // The projection is taken after the conversion, but none of the seven chosen columns are
        // date columns, so its values match the input.
        Dataset<Row> pcnd0300Dataset = dataset.select(
                dataset.col(W094_NUMCLIEN),
                dataset.col(W094_SITCLIENTE),
                dataset.col(W094_UTILCTAS),
                dataset.col(W094_EMAIL),
                dataset.col(W094_EMAIL2),
                dataset.col(W094_EMAIL3),
                dataset.col(W094_EMAIL4)
        );

        datasetsToWrite.put(FULL_PEDT094_ALIAS,dataset.toDF());
        datasetsToWrite.put(PCND0300_PEDT094_ALIAS,pcnd0300Dataset.toDF());

        return datasetsToWrite;
    }
}
