package com.rensatec.cbtq.co.jsprk.diat03rpdl06.v00;

import com.rensatec.cbtq.co.jsprk.diat03rpdl06.v00.utils.Constants;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {

	/**
	 * Hands the PEEC0072 records on to the Parquet target as they were read.
	 */
	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
		Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
		datasetsToWrite.put(Constants.TARGET_ALIAS, datasetsFromRead.get(Constants.SOURCE_ALIAS));
		return datasetsToWrite;
	}
}
