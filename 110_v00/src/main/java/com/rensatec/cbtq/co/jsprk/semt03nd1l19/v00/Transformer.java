/*
 * Builds the output email dataset from two Parquet inputs. T94 rows are kept only when their
 * NUMCLIEN94 matches a NUMCLIEN01 in T01; they are then trimmed and given a parsed timestamp. Each
 * of the four email columns that holds a plausible address becomes its own output row, shaped by
 * that column's JSON model. The rows are unioned, stamped with a hash-based conciliation id and
 * audit columns, and returned under the target alias.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l19.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l19.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03nd1l19.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.DataTypes;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.trim;

public class Transformer implements Transform {

    /**
     * The result map returned by transform; as an instance field, it is reused, so a second call
     * on the same instance overwrites the same target key.
     */
    Map<String, Dataset<Row>> target = new HashMap<>();

    /**
     * Keeps a value only when it is non-null, not the empty string and contains "@"; because the
     * email columns are trimmed first, a value made only of spaces counts as empty.
     */
    private Column createFilterConditionEmails(String column) {
        return col(column).isNotNull().and(col(column).notEqual(Constants.EMPTY_FIELD)).and(col(column).contains("@"));
    }

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        final DatasetUtils<Row> datasetUtils = new DatasetUtils<>();

        // Only the client-number column of T01 is kept, since the join needs nothing else.
        Dataset<Row> validNumclien = datasetUtils
                .unpersistDataset(datasetsFromRead.get(Utils.getPropertyT01SourceAlias())
                        .select(Constants.CLIENTS01), true);

        // Inner join: T94 rows without a matching client drop out, and a client number repeated in
        // T01 repeats the T94 row.
        Dataset<Row> dsEmails = datasetsFromRead.get(Utils.getPropertyT94SourceAlias())
                .join(validNumclien, datasetsFromRead.get(Utils.getPropertyT94SourceAlias())
                        .col(Constants.CLIENTS94).equalTo(validNumclien.col(Constants.CLIENTS01)))
                .withColumn(Constants.TIMESTAMP94, Utils.getPEHSTAMP94())
                .withColumn(Constants.USUARMOD, trim(col(Constants.USUARMOD)))
                .withColumn(Constants.TERMOD, trim(col(Constants.TERMOD)))
                .withColumn(Constants.OFIMOD, trim(col(Constants.OFIMOD)))
                .withColumn(Constants.EMAIL1, trim(col(Constants.EMAIL1)))
                .withColumn(Constants.EMAIL2, trim(col(Constants.EMAIL2)))
                .withColumn(Constants.EMAIL3, trim(col(Constants.EMAIL3)))
                .withColumn(Constants.EMAIL4, trim(col(Constants.EMAIL4)));

        dsEmails = datasetUtils.unpersistDataset(dsEmails, true);

        Column email1 = createFilterConditionEmails(Constants.EMAIL1);
        Column email2 = createFilterConditionEmails(Constants.EMAIL2);
        Column email3 = createFilterConditionEmails(Constants.EMAIL3);
        Column email4 = createFilterConditionEmails(Constants.EMAIL4);


        // Each email column that passes its filter yields one row, so a source row with three
        // valid emails gives three output rows. Union matches columns by position, so the four
        // JSON models must produce the same columns in the same order.
        final Dataset<Row> contactChannel = dsEmails
                .where(email1).select(Utils.transformAlpha(Constants.EMAIL1_JSON))
                .union(dsEmails.where(email2).select(Utils.transformAlpha(Constants.EMAIL2_JSON)))
                .union(dsEmails.where(email3).select(Utils.transformAlpha(Constants.EMAIL3_JSON)))
                .union(dsEmails.where(email4).select(Utils.transformAlpha(Constants.EMAIL4_JSON)))
                .withColumn(Constants.CONCILIATION_ID, hash(col(Constants.SELECT_ALL_COLUMNS))
                        .cast(DataTypes.StringType))
                .withColumn(Constants.AUDIT_USER, lit(Utils.getPropertyUserAudit()))
                .withColumn(Constants.AUDIT_DATE, current_timestamp())
                .withColumn(Constants.RECORD_FUNCL_UPDATE_DATE, current_timestamp());

        target.put(Utils.getPropertyT94DatasetTargetAlias(), contactChannel);

        return target;
    }
}
