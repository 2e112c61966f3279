/*
 * Builds a fresh output map. It holds the source dataset unchanged under the PEP target alias, and
 * a timestamp dataset from Utils under the timestamp target alias.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l36.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l36.v00.model.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {

	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
		Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

		// A missing source alias is not caught: get returns null, and null is stored as the
		// target.
		datasetsToWrite.put(Utils.getPropertyPepTargetAlias(), datasetsFromRead.get(Utils.getPropertyPepSourceAlias()));
		datasetsToWrite.put(Utils.getPropertyTimestampTargetAlias(), Utils.getTimestampDataset());

		return datasetsToWrite;
	}

}
