/*
 * Cleans the joined person-relation rows read from the single Parquet source and returns them as
 * the single dataset to write. The two key columns are trimmed, and rows whose key is missing or
 * blank are dropped. The remaining text columns are trimmed and the country code is passed through
 * a UDF. Then the columns Utils builds from the mapping name are selected, exact duplicates are
 * removed and three audit columns are appended. Every step is a lazy Spark operation, so nothing
 * runs until the framework writes the result.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l52.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.utils.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.utils.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.UserDefinedFunction;
import org.apache.spark.sql.types.DataTypes;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.trim;
import static org.apache.spark.sql.functions.udf;

public class Transformer implements Transform {
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
        // Wraps the function Utils supplies and declares a String result, so CODPAIS03 becomes a
        // string column whatever type it had before.
        final UserDefinedFunction countryIso =
                udf(Utils.getCountryIso(), DataTypes.StringType);
        // get returns null if the map lacks this alias, and the next call then throws. Trimming
        // comes before filtering, so a whitespace-only key such as "   " becomes "" and is
        // removed.
        Dataset<Row> datasetJoin =
                datasetsFromRead.get(Constants.PROPERTY_PEDT_JOIN_ALIAS_SOURCE)
                        .withColumn(Constants.PENCODR, trim(col(Constants.PENCODR)))
                        .withColumn(Constants.PENCLAR, trim(col(Constants.PENCLAR)));

        // A row survives only if both PENCODR and PENCLAR are non-null and non-empty after
        // trimming.
        datasetJoin = datasetJoin.filter(
                col(Constants.PENCODR).isNotNull()
                        .and(col(Constants.PENCLAR).isNotNull())
                        .and(col(Constants.PENCODR).notEqual(""))
                        .and(col(Constants.PENCLAR).notEqual("")));

        // Columns written as col(X) without trim, such as PEHSTAMP, EXTTEL103 and PENIPA1, are
        // replaced by themselves and keep their values. The select keeps only the columns
        // Utils.transformAlpha returns for PERSONREL_JOIN, so dropDuplicates compares rows on
        // those columns alone. Deduplication runs before the timestamp is added, which would
        // otherwise make every row unique. hash over "*" covers only the selected data columns, so
        // equal rows get the same GF_CONCILIATION_ID, cast to a string. current_timestamp is fixed
        // per query, so every row shares one GF_AUDIT_DATE.
        datasetJoin = datasetJoin.withColumn(Constants.NUMCLIEN, trim(col(Constants.NUMCLIEN)))
                .withColumn(Constants.PEHSTAMP, col(Constants.PEHSTAMP))
                .withColumn(Constants.USUARIO, trim(col(Constants.USUARIO)))
                .withColumn(Constants.NUMTER, trim(col(Constants.NUMTER)))
                .withColumn(Constants.PENOFMOD, trim(col(Constants.PENOFMOD)))
                .withColumn(Constants.CONTACTO, trim(col(Constants.CONTACTO)))
                .withColumn(Constants.PEANOMR, trim(col(Constants.PEANOMR)))
                .withColumn(Constants.PEAPE1R, trim(col(Constants.PEAPE1R)))
                .withColumn(Constants.PEAPE2R, trim(col(Constants.PEAPE2R)))
                .withColumn(Constants.PEATVAL, trim(col(Constants.PEATVAL)))
                .withColumn(Constants.DIREC103, trim(col(Constants.DIREC103)))
                .withColumn(Constants.PENNVAL, trim(col(Constants.PENNVAL)))
                .withColumn(Constants.CODPOST03, trim(col(Constants.CODPOST03)))
                .withColumn(Constants.PEADEPD03, trim(col(Constants.PEADEPD03)))
                .withColumn(Constants.CODPAIS03, countryIso.apply(trim(col(Constants.CODPAIS03))))
                .withColumn(Constants.PECCGDD03, trim(col(Constants.PECCGDD03)))
                .withColumn(Constants.PECCFMD, trim(col(Constants.PECCFMD)))
                .withColumn(Constants.PETDOMIC03, trim(col(Constants.PETDOMIC03)))
                .withColumn(Constants.TIPTEL103, trim(col(Constants.TIPTEL103)))
                .withColumn(Constants.PREFIJ103, trim(col(Constants.PREFIJ103)))
                .withColumn(Constants.NUMTEL103, trim(col(Constants.NUMTEL103)))
                .withColumn(Constants.EXTTEL103, col(Constants.EXTTEL103))
                .withColumn(Constants.TIPTEL203, trim(col(Constants.TIPTEL203)))
                .withColumn(Constants.PREFIJ203, trim(col(Constants.PREFIJ203)))
                .withColumn(Constants.NUMTEL203, trim(col(Constants.NUMTEL203)))
                .withColumn(Constants.EXTTEL203, col(Constants.EXTTEL203))
                .withColumn(Constants.PEAORA1, trim(col(Constants.PEAORA1)))
                .withColumn(Constants.PEAIVA1, trim(col(Constants.PEAIVA1)))
                .withColumn(Constants.PEAPCA103, trim(col(Constants.PEAPCA103)))
                .withColumn(Constants.PENIPA1, col(Constants.PENIPA1))
                .withColumn(Constants.PEAORA2, trim(col(Constants.PEAORA2)))
                .withColumn(Constants.PEAIVA2, trim(col(Constants.PEAIVA2)))
                .withColumn(Constants.PEAPCA203, trim(col(Constants.PEAPCA203)))
                .withColumn(Constants.PENIPA2, col(Constants.PENIPA2))
                .withColumn(Constants.EMAIL3, trim(col(Constants.EMAIL3)))
                .select(Utils.transformAlpha(Constants.PERSONREL_JOIN))
                .dropDuplicates()
                .withColumn(Constants.GF_CONCILIATION_ID, hash(col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                .withColumn(Constants.GF_USER_AUDIT_ID, lit(Utils.getPropertyUserAudit()))
                .withColumn(Constants.GF_AUDIT_DATE, current_timestamp());
        // Keyed by the target alias the builder registers, so the framework can match this dataset
        // to its Parquet output. The map holds this one entry.
        datasetsToWrite.put(Constants.PROPERTY_PERSONREL_T02_T03_T94_ALIAS_TARGET, datasetJoin);
        return datasetsToWrite;
    }
}
