/*
 * Narrows the DB2 rows to those stamped at or after the download_date stored in the BTS file, then
 * adds a fresh one-row timestamp dataset that the next run will read. Both results are keyed by
 * the target aliases registered in the builder.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l29.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l29.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l29.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

public class Transformer implements Transform {

	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

		Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
		// The reduce below fails if this file has no rows; with several rows it keeps an arbitrary
		// one.
		Dataset<Row> datasetTimestpW1BD = datasetsFromRead.get(Constants.BTS_SOURCE_TIMESTAMP_ALIAS);

		// Keeps a single download_date value from the BTS timestamp file
		Timestamp timestampBTS = datasetTimestpW1BD
				.select(datasetTimestpW1BD.col(Constants.TIMESTAMP_YESTERDAY))
				.reduce((ReduceFunction<Row>) (row1, row2) -> row1)
				.getTimestamp(0);
		Dataset<Row> datasetCLCData = datasetsFromRead.get(Constants.PROPERTY_SOURCE_PEDTCLC_INCRE_ALIAS);
		// This cutoff is applied on top of the SQL's 36-hour bound. For example, if the stored
		// date is 10 hours ago, rows between 36 and 10 hours old are dropped.
		datasetCLCData = datasetCLCData.filter(
				functions.col(Constants.CLC_TIMESTAMP).geq(timestampBTS));

		datasetsToWrite.put(Constants.PROPERTY_TARGET_PEDTCLC_INCRE_ALIAS, datasetCLCData);
		// This row carries the current time and becomes the cutoff for the next run.
		datasetsToWrite.put(Constants.PROPERTY_TARGET_PEDTCLC_TIMESTAMP_ALIAS, Utils.getCBTQDatasetCollectives());

		return datasetsToWrite;
	}

}
