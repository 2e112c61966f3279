/*
 * Builds the address rows to keep from the KBTQ contact-channel data, using the T01 and T03
 * records. T01 and T03 rows are trimmed and filtered on their address-type column. Each is mapped
 * to a shared column layout described by a JSON resource, and the two are unioned and
 * deduplicated. Address rows are then ranked per access key by newest residence date, leaving one
 * row per key. The result keeps only the KBTQ address rows whose key appears among those
 * survivors.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l24.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l24.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l24.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.Window;
import org.apache.spark.sql.expressions.WindowSpec;
import org.apache.spark.sql.functions;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.not;
import static org.apache.spark.sql.functions.row_number;
import static org.apache.spark.sql.functions.trim;
import static org.apache.spark.sql.functions.when;

public class Transformer implements Transform {
    /**
     * Lives on the instance, so repeated calls on one Transformer return the same map with this
     * single entry replaced.
     */
    Map<String, Dataset<Row>> target = new HashMap<>();

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        final Dataset<Row> dsPedt01 = datasetsFromRead.get(Utils.getPropertyT01SourceAlias());
        final Dataset<Row> dsPedt03 = datasetsFromRead.get(Utils.getPropertyT03SourceAlias());
        final Dataset<Row> dsKbtqDay = datasetsFromRead.get(Utils.getPropertyTKbtqSourceAlias());

        // Drops rows whose type code is P, E, A, B or C. A null code makes the comparison null, so
        // where() drops those rows too.
        final Column addressFilter1 = col(Constants.PETDOMIC01).notEqual(Constants.CONTAIN_OTHER)
                .and(col(Constants.PETDOMIC01).notEqual(Constants.CONTAIN_EMAIL))
                .and(not(col(Constants.PETDOMIC01).isin(Constants.CONTAIN_A, Constants.CONTAIN_B, Constants.CONTAIN_C)));

        final Column addressFilter3 = col(Constants.PETDOMIC03).notEqual(Constants.CONTAIN_OTHER)
                .and(col(Constants.PETDOMIC03).notEqual(Constants.CONTAIN_EMAIL))
                .and(not(col(Constants.PETDOMIC03).isin(Constants.CONTAIN_A, Constants.CONTAIN_B, Constants.CONTAIN_C)));

        // The trim runs before the where, so a value such as " E " becomes "E" and is excluded.
        Dataset<Row> dsAddressAndPhone1 = dsPedt01
                .select(col(Constants.NUMCLIEN01), col(Constants.PETDOMIC01), col(Constants.FEDOCACT01))
                .withColumn(Constants.PETDOMIC01, trim(col(Constants.PETDOMIC01)))
                .where(addressFilter1)
                .select(Utils.transformAlpha(Constants.ADDRESS1_JSON));

        Dataset<Row> dsAddressAndPhone3 = dsPedt03
                .select(col(Constants.NUMCLIEN03), col(Constants.PETDOMIC03), col(Constants.FEDOCACT03))
                .withColumn(Constants.PETDOMIC03, trim(col(Constants.PETDOMIC03)))
                .where(addressFilter3)
                .select(Utils.transformAlpha(Constants.ADDRESS2_JSON));

        // union matches columns by position, not name, so both JSON resources must list the same
        // columns in the same order. dropDuplicates then removes rows that are equal in every
        // column.
        final Dataset<Row> contactChannel = dsAddressAndPhone1
                .union(dsAddressAndPhone3)
                .dropDuplicates();

        // Both strings are parsed as Spark SQL. They refer to columns by name, so the mapped
        // layout and the KBTQ source must both contain them.
        final Column conditionAddress = functions.expr(Constants.CONDITION01);
        final Column conditionMain = functions.expr(Constants.CONDITION02);

        final Dataset<Row> dsAddressFilter01 = contactChannel.where(conditionAddress);

        // Descending order in Spark puts null dates last. Rows that tie on date are ordered
        // arbitrarily, so which one wins a tie can vary between runs.
        WindowSpec windowSpec = Window.partitionBy(Constants.GF_CNTCT_CHAN_ACCESS_KEY_ID)
                .orderBy(col(Constants.GF_RESIDENCE_DATE).desc());

        // withColumn overwrites the indicator column from the mapping. For one key with dates d1 <
        // d2, the d2 row gets Y and the d1 row gets N, so the where keeps only the d2 row.
        Dataset<Row> dsAddressWindow = dsAddressFilter01.withColumn(
                Constants.G_MAIN_CONTACT_CHAN_IND_TYPE,
                when(row_number().over(windowSpec).equalTo(1), Constants.Y).otherwise(Constants.N))
                .where(conditionMain);

        // The same address-and-main condition is applied to the KBTQ rows before the join.
        Dataset<Row> dsAddressKbtq = dsKbtqDay.where(conditionAddress);

        // Every KBTQ column gets the suffix, so its copy of the access key becomes
        // GF_CNTCT_CHAN_ACCESS_KEY_ID_2. Without this, both sides of the join would share the name
        // GF_CNTCT_CHAN_ACCESS_KEY_ID.
        for (String columnName : dsAddressKbtq.columns()) {
            dsAddressKbtq = dsAddressKbtq.withColumnRenamed(columnName, columnName + Constants.SUFFIX_2);
        }

        // A left-semi join returns only the left side's suffixed columns. It keeps each KBTQ row
        // at most once, however many rows on the right match its key.
        Dataset<Row> dsAddressKbtq02 = dsAddressKbtq.join(dsAddressWindow,
                dsAddressKbtq.col(Constants.GF_CNTCT_CHAN_ACCESS_KEY_ID_2).equalTo(dsAddressWindow.col(Constants.GF_CNTCT_CHAN_ACCESS_KEY_ID)),
                Constants.JOIN_TYPE_LEFTSEMI);

        target.put(Utils.getPropertyIncrementalDatasetTargetAlias(), dsAddressKbtq02);
        return target;
    }
}
