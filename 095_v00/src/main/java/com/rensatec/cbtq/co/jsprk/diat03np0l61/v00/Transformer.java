/*
 * Cleans the segment source rows, renames and casts their columns through the JSON mapping, adds a
 * hash and audit columns, and keeps one row per customer and segment pair. It also produces a
 * second, always empty, dataset of deleted segments, keyed for the other target.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l61.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l61.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l61.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.diat03np0l61.v00.util.Utils.transformAlpha;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;

public class Transformer implements Transform {

    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // Trims five source columns before the mapping runs, so renamed columns carry values
        // without surrounding spaces. Each trimmed column must exist in the source, or Spark fails
        // while resolving the plan.
        Dataset<Row> datasetSegment = datasetsFromRead.get(Constants.PROPERTY_SEGMENT_SOURCE_ALIAS)
                .withColumn(Constants.NUMCLIEN, functions.trim(col(Constants.NUMCLIEN)))
                .withColumn(Constants.SEGMENT1, functions.trim(col(Constants.SEGMENT1)))
                .withColumn(Constants.OFIULMOD, functions.trim(col(Constants.OFIULMOD)))
                .withColumn(Constants.NUMTER, functions.trim(col(Constants.NUMTER)))
                .withColumn(Constants.USUARIO, functions.trim(col(Constants.USUARIO)));

        // After the select, only the columns built from the JSON mapping remain. The hash is
        // therefore taken over those columns alone, because the audit and update-date columns are
        // added after it. dropDuplicates needs the mapping to produce G_CUSTOMER_ID and
        // GF_SEGMENT_ID, and it keeps one row per pair, with no ordering in this code that fixes
        // which one.
        Dataset<Row> transformedDataset = datasetSegment
                .select(transformAlpha(Constants.SEGMENTATION_JSON))
                .withColumn(Constants.CONCILIATION_ID, functions.hash(col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                .withColumn(Constants.AUDIT_USER,functions.lit(Constants.PROPERTY_NAME_USER_INFO_AUDIT))
                .withColumn(Constants.AUDIT_DATE,current_timestamp())
                .withColumn(Constants.RECORD_FUNCL_UPDATE_DATE,current_timestamp())
                .dropDuplicates(Constants.G_CUSTOMER_ID, Constants.GF_SEGMENT_ID);

        datasetsToWrite.put(Constants.PROPERTY_SEGMENT_TARGET_ALIAS, transformedDataset);
        // The deleted-segments target always receives zero rows, with the schema defined in Utils.
        datasetsToWrite.put(Constants.PROPERTY_SEGMENT_DELETED_ALIAS, Utils.getDatasetDeletedSegments());
        return datasetsToWrite;
    }
}
