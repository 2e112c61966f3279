/*
 * Turns the one dataset read under the configured source alias into the one dataset written under
 * the target alias. Each listed text column is trimmed, the country column goes through a UDF, and
 * Utils.transformAlpha picks and casts columns using the PERSON_REL_005 file name. Three audit
 * columns are then appended. The Utils alias getters are the same ones JobDiat03np0l55Builder uses
 * to register the source and target, which is what lets read, transform and write line up.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l55.v00;

import static com.rensatec.cbtq.co.jsprk.diat03np0l55.v00.util.Constants.PERSON_REL_005;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.trim;
import static org.apache.spark.sql.functions.udf;

import com.rensatec.cbtq.co.jsprk.diat03np0l55.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l55.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.UserDefinedFunction;
import org.apache.spark.sql.types.DataTypes;

/**
 * Registered through registerTransform in the builder, which builds a new instance on each call;
 * the class holds no fields, so nothing carries over between runs.
 */
public class Transformer implements Transform {

    /**
     * Function for the incoming DataSets transformations
     * Can be implemented in the following transformers
     * Should return a DataSet collection when ending the transformations to be stored in outputs storage.
     *
     * @param datasetsFromRead DataSet collection from registerSources().
     */
    @Override
    public Map<String, Dataset<Row>> transform(final Map<String, Dataset<Row>> datasetsFromRead) {

        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // UDF
        final UserDefinedFunction countryIso = udf(Utils.getCountryIso(), DataTypes.StringType);


        // ############################## PERSON_REL_005 #############################

        final Dataset<Row> dataset005 = datasetsFromRead.get(Utils.getProperty005SorcesAlias());
        // withColumn with an existing name replaces that column in place, so each trim keeps the
        // column order; PENSEQR and PEHSTAMP are not trimmed here. PETPAIS is trimmed before
        // countryIso sees it, so ' CO ' and 'CO' reach the UDF as the same value. The hash over
        // '*' runs after the select and before the audit columns are added, so the conciliation id
        // depends only on the selected columns. It is Spark's 32-bit Murmur3 value cast to text,
        // so it may be negative, such as '-1234'. If the source alias is absent from the map, get
        // returns null and the first withColumn throws NullPointerException.
        final Dataset<Row> datasetPersonRel005 = dataset005
                .withColumn(Constants.NUMCLIEN, trim(col(Constants.NUMCLIEN)))
                .withColumn(Constants.PETCODR, trim(col(Constants.PETCODR)))
                .withColumn(Constants.PEANOMR, trim(col(Constants.PEANOMR)))
                .withColumn(Constants.PETPARR, trim(col(Constants.PETPARR)))
                .withColumn(Constants.PENNCTR, trim(col(Constants.PENNCTR)))
                .withColumn(Constants.PEANOFR, trim(col(Constants.PEANOFR)))
                .withColumn(Constants.PETTTER, trim(col(Constants.PETTTER)))
                .withColumn(Constants.PENPRER, trim(col(Constants.PENPRER)))
                .withColumn(Constants.PENNUMR, trim(col(Constants.PENNUMR)))
                .withColumn(Constants.PENEXTR, trim(col(Constants.PENEXTR)))
                .withColumn(Constants.PEADIRR, trim(col(Constants.PEADIRR)))
                .withColumn(Constants.PETPAIS, countryIso.apply(trim(col(Constants.PETPAIS))))
                .withColumn(Constants.PETDEPT, trim(col(Constants.PETDEPT)))
                .withColumn(Constants.PETCIUD, trim(col(Constants.PETCIUD)))
                .withColumn(Constants.PEACIUD, trim(col(Constants.PEACIUD)))
                .withColumn(Constants.NUMTER, trim(col(Constants.NUMTER)))
                .withColumn(Constants.USUARIO, trim(col(Constants.USUARIO)))
                .withColumn(Constants.PENOFMOD, trim(col(Constants.PENOFMOD)))
                .withColumn(Constants.PETTTER_SEC, trim(col(Constants.PETTTER_SEC)))
                .withColumn(Constants.PENPRER_SEC, trim(col(Constants.PENPRER_SEC)))
                .withColumn(Constants.PENNUMR_SEC, trim(col(Constants.PENNUMR_SEC)))
                .withColumn(Constants.PENEXTR_SEC, trim(col(Constants.PENEXTR_SEC)))
                .select(Utils.transformAlpha(PERSON_REL_005))
                .withColumn(
                        Constants.GF_CONCILIATION_ID,
                        hash(col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                .withColumn(
                        Constants.GF_USER_AUDIT_ID,
                        lit(Utils.getPropertyUserAudit()))
                .withColumn(
                        Constants.GF_AUDIT_DATE,
                        current_timestamp());

        // Uses the same Utils getter as registerTargets in the builder, so the framework finds
        // this dataset under the alias of the declared Parquet target.
        datasetsToWrite.put(Utils.getPropertyPersonRel005TargetAlias(), datasetPersonRel005);

        return datasetsToWrite;
    }
}
