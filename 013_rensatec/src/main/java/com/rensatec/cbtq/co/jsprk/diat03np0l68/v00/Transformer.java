/*
 * Reads the joined customer dataset and unpivots its three country columns into one row per
 * nationality. Each code is mapped to an ISO code through a UDF, and rows with blank or unmapped
 * codes are dropped. The rest are projected into the output model described by NATIONALITY.json,
 * then get a hash and audit columns and are deduplicated per customer and nationality. It also
 * returns an always-empty deleted-nationalities dataset under a second alias.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l68.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.util.Constants.*;
import static org.apache.spark.sql.functions.*;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        var datasetsToWrite = new HashMap<String, Dataset<Row>>();

        // The UDF returns null for blank or unmapped codes, and the isNotNull filter below relies
        // on that to discard them.
        var countryIso = functions.udf(Utils.getCountryIso(), DataTypes.StringType);

        // If no dataset is stored under this alias, get returns null and the select below throws
        // NullPointerException.
        Dataset<Row> joinDataset = datasetsFromRead.get(Utils.getPropertyJoinSourceAlias());

        // Example: CODPAIS1 'XX ', CODPAIS2 '' and CODPAIS3 null stack into three rows typed '1',
        // '2', '3'; the '' row fails the not-empty filter, the null row yields a null comparison
        // and is dropped too, and 'XX ' is trimmed and kept only if the mapping has 'XX'.
        var selectedDataset = joinDataset
                .select(col(NUMCLIEN),
                        col(CODPAIS1),
                        col(CODPAIS2),
                        col(CODPAIS3),
                        col(FEULMOD),
                        col(HORULMOD),
                        col(USUARMOD),
                        col(TERMOD),
                        col(OFIMOD))
                // Trim NUMCLIEN to avoid trailing spaces
                .withColumn(NUMCLIEN, trim(col(NUMCLIEN)))
                // Trim USUARMOD to avoid trailing spaces
                .withColumn(USUARMOD, trim(col(USUARMOD)))
                // Trim TERMOD to avoid trailing spaces
                .withColumn(TERMOD, trim(col(TERMOD)))
                // Trim OFIMOD to avoid trailing spaces
                .withColumn(OFIMOD, trim(col(OFIMOD)));

        // Apply stack function
        var stackedDataset = selectedDataset
                .selectExpr(NUMCLIEN, EXPR_STACK_NATIONALITIES, FEULMOD, HORULMOD, USUARMOD, TERMOD, OFIMOD)
                // Filter empty nationality codes
                .filter(trim(col(G_COUNTRY_NATIONALITY_ID))
                        .notEqual(lit(EMPTY_STRING)))
                // Apply ISO code conversion
                .withColumn(G_COUNTRY_NATIONALITY_ID, countryIso.apply(trim(col(G_COUNTRY_NATIONALITY_ID))))
                // Filter out invalid country mappings
                .filter(col(G_COUNTRY_NATIONALITY_ID).isNotNull());

        // Select and add metadata columns
        var transformedDataset = stackedDataset
                .select(Utils.transformAlpha(NATIONALITY_JSON))
                // Add metadata columns
                .withColumn(GF_CONCILIATION_ID, hash(col(SELECT_ALL_COLUMNS))
                        .cast(DataTypes.StringType))
                .withColumn(GF_USER_AUDIT_ID, lit(DEFAULT_USER_AUDIT_ID))
                .withColumn(GF_AUDIT_DATE, current_timestamp())
                // Eliminate duplicates before output
                .dropDuplicates(G_CUSTOMER_ID, G_COUNTRY_NATIONALITY_ID);

        // The hash covers only the model columns, since the audit columns are added after it;
        // dropDuplicates keeps one arbitrary row per customer and nationality pair, and both key
        // columns must be produced by the JSON model.
        datasetsToWrite.put(Utils.getPropertyAlphaTargetAlias(), transformedDataset);

        // Holds no rows, only the two nullable string columns, so that target receives an empty
        // file with a fixed schema.
        Dataset<Row> deletedDataset = Utils.getDatasetDeletedNationalities();

        datasetsToWrite.put(Utils.getPropertyDeletedTargetAlias(), deletedDataset);

        // The returned map has exactly two entries, the alpha output and the deleted output.
        return datasetsToWrite;
    }
}
