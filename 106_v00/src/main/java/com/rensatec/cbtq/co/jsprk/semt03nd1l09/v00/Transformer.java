/*
 * Passes the three read datasets through unchanged, re-keying each from its source alias to its
 * target alias, and adds a one-row timestamp dataset for the fourth target.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l09.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l09.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        Dataset<Row> ds1 = datasetsFromRead.get(Utils.getPropertyPedtup1SourceAlias());
        Dataset<Row> ds2 = datasetsFromRead.get(Utils.getPropertyPedtup2SourceAlias());
        Dataset<Row> ds3 = datasetsFromRead.get(Utils.getPropertyPedtup3SourceAlias());

        // If two target alias properties resolve to the same string, the later put replaces the
        // earlier dataset in the map.
        datasetsToWrite.put(Utils.getPropertyAliasBTSTimestampTarget(), Utils.getCBTQDataset());
        datasetsToWrite.put(Utils.getPropertyTargetAliasPedtup1(), ds1);
        datasetsToWrite.put(Utils.getPropertyTargetAliasPedtup2(), ds2);
        datasetsToWrite.put(Utils.getPropertyTargetAliasPedtup3(), ds3);

        return datasetsToWrite;

    }
}
