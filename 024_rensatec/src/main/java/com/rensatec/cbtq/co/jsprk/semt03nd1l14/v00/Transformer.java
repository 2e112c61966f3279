/*
 * Stacks the four input datasets into one by row-wise union and returns it under the single target
 * alias. Inputs are fetched from the read map by the same alias getters the builder registered.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l14.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l14.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {

    /**
     * Held per instance rather than per call, so a second transform call on the same object
     * overwrites the one entry with the new dataset.
     */
    Map<String, Dataset<Row>> target = new HashMap<>();
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        DatasetUtils<Row> datasetUtils = new DatasetUtils<>();

        Dataset<Row> dsT01Phone = datasetUtils.unpersistDataset(datasetsFromRead.get(Utils.getPropertyT01AlphaSourceAlias()), true);
        Dataset<Row> dsT03Phone = datasetUtils.unpersistDataset(datasetsFromRead.get(Utils.getPropertyT03AlphaSourceAlias()), true);
        Dataset<Row> dsAddress = datasetUtils.unpersistDataset(datasetsFromRead.get(Utils.getPropertyT01AlphaSourceAlias02()), true);
        Dataset<Row> dsT94 = datasetUtils.unpersistDataset(datasetsFromRead.get(Utils.getPropertyT94AlphaSourceAlias()), true);

        // Spark's union matches columns by position, not name, and keeps duplicates, so all four
        // inputs need the same column count and order; with 3, 2, 5 and 1 rows the result has 11
        // rows.
        Dataset<Row> contactChannel = dsT01Phone.union(dsT03Phone).union(dsAddress).union(dsT94);

        target.put(Utils.getPropertyCompleteDatasetTargetAlias(),contactChannel);

        return target;
    }

}
