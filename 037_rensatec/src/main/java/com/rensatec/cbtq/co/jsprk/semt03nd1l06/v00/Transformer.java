/*
 * Cleans the source rows, projects them through Utils.transformAlpha with the alpha.json name, and
 * appends a conciliation hash and audit columns, returning the result under the target alias. The
 * two country code columns are trimmed and mapped through a country UDF. Two timestamp columns
 * come from Utils, and 21 further text columns are trimmed in place. Every step only extends a
 * lazy Spark plan, so no data is read here.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l06.v00;

import static com.rensatec.cbtq.co.jsprk.semt03nd1l06.v00.util.Constants.*;

import com.rensatec.cbtq.co.jsprk.semt03nd1l06.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.UserDefinedFunction;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

/**
* The Class Transformer.
*/
public class Transformer implements Transform {

    /**
     * The map belongs to the instance, so repeated calls overwrite the same key and return
     * the same map object rather than a new one.
     */
    private final Map<String, Dataset<Row>> targets = new HashMap<>();

    /**
     * Transform map.
     * @param datasetsFromRead the datasets from read
     * @return the map
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        // The UDF is built once and applied to both country code columns, with the Java function
        // taken from Utils. Each call receives the trimmed value.
        UserDefinedFunction countryIso = functions.udf(Utils.getCountryIso(), DataTypes.StringType);

        // This starts as null only because the assignment sits inside the try. The catch always
        // throws, so the put below never receives null from this variable.
        Dataset<Row> dsTransform = null;

        try {
            // If the source alias is absent from the input map, get returns null and the first
            // withColumn throws a NullPointerException. Each withColumn reuses an existing name,
            // so it replaces that column in place rather than adding one, and the select therefore
            // sees trimmed and converted values. The hash is taken after the select, so it covers
            // only the projected columns and not the audit columns, whose timestamps differ
            // between runs.
            dsTransform = datasetsFromRead.get(Utils.getPropertySourceAlias())
              .withColumn(COUNTRY_CODE01, countryIso.apply(functions.trim(functions.col(COUNTRY_CODE01))))
              .withColumn(COUNTRY_CODE02, countryIso.apply(functions.trim(functions.col(COUNTRY_CODE02))))
              .withColumn(TIMESTAMP94, Utils.getPEHSTAMP94())
              .withColumn(MAX_TEMP_TIMESTAMP, Utils.getMaxStamp())
              .withColumn(CLAIDENT_CONY, functions.trim(functions.col(CLAIDENT_CONY)))
              .withColumn(CODIDENT_CONY, functions.trim(functions.col(CODIDENT_CONY)))
              .withColumn(ACTOGIRO, functions.trim(functions.col(ACTOGIRO)))
              .withColumn(CENTRABA, functions.trim(functions.col(CENTRABA)))
              .withColumn(CODBANC2, functions.trim(functions.col(CODBANC2)))
              .withColumn(CODBANC1, functions.trim(functions.col(CODBANC1)))
              .withColumn(CODBANC21, functions.trim(functions.col(CODBANC21)))
              .withColumn(CODBANC11, functions.trim(functions.col(CODBANC11)))
              .withColumn(COBERTUR, functions.trim(functions.col(COBERTUR)))
              .withColumn(USUALTA, functions.trim(functions.col(USUALTA)))
              .withColumn(USUARIO01, functions.trim(functions.col(USUARIO01)))
              .withColumn(USUARIO02, functions.trim(functions.col(USUARIO02)))
              .withColumn(USUARMOD, functions.trim(functions.col(USUARMOD)))
              .withColumn(USUAMODI, functions.trim(functions.col(USUAMODI)))
              .withColumn(USERID_MOD, functions.trim(functions.col(USERID_MOD)))
              .withColumn(T00B_CODEMP, functions.trim(functions.col(T00B_CODEMP)))
              .withColumn(CNO2, functions.trim(functions.col(CNO2)))
              .withColumn(T00B_IMPORTA, functions.trim(functions.col(T00B_IMPORTA)))
              .withColumn(T00B_EXPORTA, functions.trim(functions.col(T00B_EXPORTA)))
              .withColumn(CNO, functions.trim(functions.col(CNO)))
              .withColumn(NUMHIJOS, functions.trim(functions.col(NUMHIJOS)))
              .select(Utils.transformAlpha(ALPHA_JSON))
              .withColumn(GF_CONCILIATION_ID,
                functions.hash(functions.col(SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
              .withColumn(GF_USER_AUDIT_ID, functions.lit(Utils.getPropertyUserAudit()))
              .withColumn(AUDIT_DATE, functions.current_timestamp())
              .withColumn(GF_RECORD_FUNCL_UPDATE_DATE, functions.current_timestamp());

        } catch (IOException ioException) {
            // transform declares no checked exceptions, so an IOException from the Utils calls
            // inside the try is wrapped in an unchecked exception, which fails the job.
            throw new IllegalArgumentException(ioException);
        }

        // Only one entry is written, under the target alias read from Utils. A repeated call
        // replaces the earlier dataset under that key.
        targets.put(Utils.getPropertyTargetAlias(), dsTransform);

        return targets;
    }
}
