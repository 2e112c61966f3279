/*
 * Takes the dataset read under the source alias and drops every column whose name starts with
 * "FILLER". It converts eight date columns and one timestamp column from text, then returns two
 * datasets keyed by the builder's target aliases: the whole converted dataset and a nine-column
 * projection of it.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl01.v00;

import com.rensatec.cbtq.co.jsprk.diat02rpdl01.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat02rpdl01.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

/**
 * Performs transformations on the input datasets.
 */
public class Transformer implements Transform {
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // The source alias must be present, because the next step calls columns() on this dataset.
        Dataset<Row> pedt001Dataset = datasetsFromRead.get(Constants.PEDT001_IN_ALIAS);

        // The prefix match is case-sensitive startsWith, so only names beginning with upper-case
        // "FILLER" are removed.
        pedt001Dataset = Utils.dropColumnsStartingWith(pedt001Dataset, "FILLER");

        Map<String, String> dateColumns = getColumnsToDate();
        Map<String, String> timestampColumns = new HashMap<>();
        // The timestamp text uses dashes between date and time, dots between the time parts and
        // six fractional digits.
        timestampColumns.put(Constants.T001_PEHSTAMP, Constants.TIMESTAMP_FORMAT_MILLIS_2);

        pedt001Dataset = Utils.convertColumnsToDateOrTimestamp(pedt001Dataset,
                dateColumns,
                timestampColumns);

        // None of these nine columns is in the date or timestamp maps, so they keep the types they
        // had when read; a name missing from the dataset makes select fail.
        Dataset<Row> pcnd0300Dataset = pedt001Dataset.select(
                Constants.T001_NUMCLIEN,
                Constants.T001_CLAIDENT,
                Constants.T001_NOMBRE,
                Constants.T001_PRIAPE,
                Constants.T001_SEGAPE,
                Constants.T001_DIREC1,
                Constants.T001_PEADEPD,
                Constants.T001_PECCGDD,
                Constants.T001_PECCGMD);

        datasetsToWrite.put(Constants.RESULT_TARGET_ALIAS, pedt001Dataset);
        datasetsToWrite.put(Constants.PCND0300_TARGET_ALIAS, pcnd0300Dataset);

        return datasetsToWrite;
    }

    /**
     * All eight columns share the yyyy-MM-dd pattern; HashMap order does not matter, since each
     * withColumn replaces a different column.
     */
    private static Map<String, String> getColumnsToDate() {
        Map<String, String> dateColumnsFormat = new HashMap<>();
        dateColumnsFormat.put(Constants.T001_FEALTCLI, Constants.DATE_FORMAT);
        dateColumnsFormat.put(Constants.T001_FEANTIG, Constants.DATE_FORMAT);
        dateColumnsFormat.put(Constants.T001_FENACIMI, Constants.DATE_FORMAT);
        dateColumnsFormat.put(Constants.T001_FEJUSTIF, Constants.DATE_FORMAT);
        dateColumnsFormat.put(Constants.T001_FEULBAJA, Constants.DATE_FORMAT);
        dateColumnsFormat.put(Constants.T001_FEDOCACT, Constants.DATE_FORMAT);
        dateColumnsFormat.put(Constants.T001_PEFECHA1, Constants.DATE_FORMAT);
        dateColumnsFormat.put(Constants.T001_PEDEXPD, Constants.DATE_FORMAT);
        return dateColumnsFormat;
    }
}
