/*
 * Passes the DB2 source dataset through unchanged under the data target alias and adds a one-row
 * timestamp dataset under the timestamp target alias, then returns the same map it was given, now
 * holding both.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l01.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l01.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {

	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> dfs) {

		final Dataset<Row> db2Source = dfs.get(Utils.getPropertyAliasDB2Source());

		dfs.put(Utils.getPropertyAliasBTSTimestampTarget(), Utils.getCBTQDataset());
		dfs.put(Utils.getPropertyAliasBTSDataTarget(), db2Source);

		return dfs;
	}

}
