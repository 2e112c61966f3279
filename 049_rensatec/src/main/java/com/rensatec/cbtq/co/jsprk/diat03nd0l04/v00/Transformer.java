/*
 * Builds the job's two outputs from its two Parquet inputs in one pass. The data source goes
 * through column cleanup, then a projection from Utils.transformAlpha, then hash and audit
 * columns, while the deletes source is reduced to a single id column. Both results are stored in
 * the instance map under aliases read from Utils, and that same map is what the caller gets back.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00;

import com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

/**
 * Cleans and derives the source columns, projects them to the output model, then appends
 * conciliation and audit columns. The deleted customers become their customer ids.
 */
public class Transformer implements Transform {

    /**
     * One map instance is returned on every call. A repeated call replaces the entries under the
     * target aliases instead of building a new map.
     */
    private final Map<String, Dataset<Row>> targets = new HashMap<>();

    /**
     * Reads the data and deletes sources by their Utils aliases. If either alias is missing from
     * the input map, get returns null and the chain on it throws a NullPointerException. The steps
     * only extend lazy Spark plans, and rows are processed when the targets are written.
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        // The UDF is created once and applied to four country columns. Each receives the trimmed
        // value, so surrounding spaces never reach the lookup.
        final var countryIso = functions.udf(Utils.getCountryIso(), DataTypes.StringType);
        // This is left unassigned. Java's definite-assignment rule still allows the later use,
        // because the catch always throws.
        Dataset<Row> dsTransform;
        try {
            // The department UDF reads CODE_DEPARTMENT untrimmed and writes a new column, which
            // reaches the output only if the projection in select keeps it. The other steps reuse
            // existing names, so withColumn replaces each column in place and the select sees the
            // cleaned values. The hash is computed after the select and before the audit columns
            // exist, so it depends only on the projected values and not on the run time.
            dsTransform = datasetsFromRead.get(Utils.getPropertySourceDataAlias())
                    .withColumn(Constants.NEW_CODE_DEPARTMENT,
                            functions.udf(Utils.getDepartment(), DataTypes.StringType)
                                    .apply(functions.col(Constants.CODE_DEPARTMENT)))
                    .withColumn(Constants.RESIDENCE_COUNTRY, countryIso.apply(functions.trim(functions.col(Constants.RESIDENCE_COUNTRY))))
                    .withColumn(Constants.NATIONALITY, countryIso.apply(functions.trim(functions.col(Constants.NATIONALITY))))
                    .withColumn(Constants.GLOBAL_NATIONALITY,countryIso.apply(functions.trim(functions.col(Constants.GLOBAL_NATIONALITY))))
                    .withColumn(Constants.EXPEDITION_DOC_COUNTRY, countryIso.apply(functions.trim(functions.col(Constants.EXPEDITION_DOC_COUNTRY))))
                    .withColumn(Constants.NAME, functions.trim(functions.col(Constants.NAME)))
                    .withColumn(Constants.LAST_NAME, functions.trim(functions.col(Constants.LAST_NAME)))
                    .withColumn(Constants.SECOND_LAST_NAME, functions.trim(functions.col(Constants.SECOND_LAST_NAME)))
                    .withColumn(Constants.COUNTRY_CODE, functions.trim(functions.col(Constants.COUNTRY_CODE)))
                    .withColumn(Constants.EXPEDITION_DOC_DEPARTMENT, functions.trim(functions.col(Constants.EXPEDITION_DOC_DEPARTMENT)))
                    .withColumn(Constants.TITLE, functions.trim(functions.col(Constants.TITLE)))
                    .withColumn(Constants.PECCGDE, functions.trim(functions.col(Constants.PECCGDE)))
                    .withColumn(Constants.PECCGME, functions.trim(functions.col(Constants.PECCGME)))
                    .withColumn(Constants.SEXO, functions.trim(functions.col(Constants.SEXO)))
                    .withColumn(Constants.PEACIUN, functions.trim(functions.col(Constants.PEACIUN)))
                    .withColumn(Constants.ESTCIVIL, functions.trim(functions.col(Constants.ESTCIVIL)))
                    .withColumn(Constants.IDENENT, functions.trim(functions.col(Constants.IDENENT)))
                    .withColumn(Constants.ICONTACT, functions.trim(functions.col(Constants.ICONTACT)))
                    .withColumn(Constants.IUGESTOR, functions.trim(functions.col(Constants.IUGESTOR)))
                    .withColumn(Constants.USUALTA, functions.trim(functions.col(Constants.USUALTA)))
                    .withColumn(Constants.PETCGMN, functions.trim(functions.col(Constants.PETCGMN)))
                    .withColumn(Constants.USUARIO01, functions.trim(functions.col(Constants.USUARIO01)))
                    .withColumn(Constants.CODESTUD, functions.trim(functions.col(Constants.CODESTUD)))
                    .withColumn(Constants.NUMESCRI, functions.trim(functions.col(Constants.NUMESCRI)))
                    .withColumn(Constants.PENOFMOD02, functions.trim(functions.col(Constants.PENOFMOD02)))
                    .withColumn(Constants.USUARIO02, functions.trim(functions.col(Constants.USUARIO02)))
                    .withColumn(Constants.UTILCTAS, functions.trim(functions.col(Constants.UTILCTAS)))
                    .withColumn(Constants.MAILINGS, functions.trim(functions.col(Constants.MAILINGS)))
                    .withColumn(Constants.USUARMOD, functions.trim(functions.col(Constants.USUARMOD)))
                    .withColumn(Constants.SITULABO, functions.trim(functions.col(Constants.SITULABO)))
                    .withColumn(Constants.TERMMODI, functions.trim(functions.col(Constants.TERMMODI)))
                    .withColumn(Constants.USUAMODI, functions.trim(functions.col(Constants.USUAMODI)))
                    .withColumn(Constants.CLAIDENT, functions.trim(functions.col(Constants.CLAIDENT)))
                    .withColumn(Constants.DIGIDENT, functions.trim(functions.col(Constants.DIGIDENT)))
                    .select(Utils.transformAlpha(Constants.ALPHA_JSON))
                    .withColumn(Constants.GF_CONCILIATION_ID, functions.hash(functions.col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                    .withColumn(Constants.GF_USER_AUDIT_ID, functions.lit(Utils.getPropertyUserAudit()))
                    .withColumn(Constants.AUDIT_DATE, functions.current_timestamp())
                    .withColumn(Constants.GF_RECORD_FUNCL_UPDATE_DATE, functions.current_timestamp());
        } catch (IOException e) {
            // transform declares no checked exceptions, so an IOException from the Utils calls
            // inside the try is rethrown unchecked, which fails the job.
            throw new IllegalArgumentException(e);
        }
        // Each deleted customer number becomes the customer id that the data target carries.
        final var dsDeletes = datasetsFromRead.get(Utils.getPropertySourceDeletesAlias())
                .withColumn(Constants.G_CUSTOMER_ID, Utils.getCustomerDeletes())
                .select(Constants.G_CUSTOMER_ID);
        // This is only a local name for the field, not a copy. The puts below change the field map
        // itself.
        final var innerTargets = targets;
        innerTargets.put(Utils.getPropertyTargetDataAlias(),
                dsTransform);
        // If both target aliases resolve to the same string, this put replaces the data result and
        // only the deletes dataset is left in the map.
        innerTargets.put(Utils.getPropertyTargetDeletesAlias(), dsDeletes);

        // The caller receives the field itself, so any entry it adds or removes is still there on
        // the next call.
        return innerTargets;
    }
}
