/*
 * Routes the query result to the main Parquet target and adds a one-row load-stamp dataset for the
 * second target, changing the input map in place and returning it, so the source entry stays in
 * the result too.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l23.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l23.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Dataset<Row> data = datasetsFromRead.get(Utils.getPropertyAliasDB2Source());

        datasetsFromRead.put(Utils.getPropertyAliasTimeStampTarget(),
                Utils.getCsanDataset());
        datasetsFromRead.put(Utils.getPropertyAliasBTSDataTarget(), data);

        return datasetsFromRead;
    }

}
