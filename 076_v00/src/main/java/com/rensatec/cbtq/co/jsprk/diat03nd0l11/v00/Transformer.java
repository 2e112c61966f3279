/*
 * Reads a cutoff from the timestamp Parquet source and keeps only the query rows modified at or
 * after it. It returns those rows together with a new one-row timestamp record, each keyed by
 * target alias.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l11.v00;

import com.rensatec.cbtq.co.jsprk.diat03nd0l11.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03nd0l11.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.api.java.function.ReduceFunction;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

public class Transformer implements Transform {

	/**
	 * This method must contain the logic needed to process the <code>DataFrames</code>
	 * to generate the output <code>DataFrames</code> to write.
	 *
	 * @param source Map with the <code>DataFrames</code> sources.
	 * @return <code>Map<String, Dataset<Row>></code> with the <code>DataFrames</code>
	 * to be wrote.
	 */
	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> source) {

		Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
		Dataset<Row> datasetBTSTimestamp = source.get(Utils.getPropertyAliasBTSTimestampSource());
		// The reduce keeps the first of any two rows it combines, so exactly one row survives. If
		// the file holds several rows, which one survives depends on partition order. An empty
		// dataset makes reduce fail.
		Row rowTimestamp = datasetBTSTimestamp.select(datasetBTSTimestamp.col(Constants.TIMESTAMP_YESTERDAY))
				.reduce((ReduceFunction<Row>) (x, y) -> x);
		// A null download_date gives a null cutoff, and a comparison with null drops every row in
		// the filters below.
		Timestamp timestampBTS = rowTimestamp.getTimestamp(0);
		// The column names here are the aliases produced by the queries in Query, for example
		// NUMCLIEN2 and TIMESTAMP_MOD2 for the second table. The third table has no client-number
		// null check.
		Dataset<Row> dataset1 = source.get(Utils.getPropertyPedtup1SourceAlias())
				.filter(functions.col(Constants.NUMCLIEN).isNotNull())
				.filter(functions.col(Constants.TEMP_TIMESTAMP_PEDTUP1).geq(timestampBTS));
		Dataset<Row> dataset2 = source.get(Utils.getPropertyPedtup2SourceAlias())
				.filter(functions.col(Constants.NUMCLIEN2).isNotNull())
				.filter(functions.col(Constants.TEMP_TIMESTAMP_PEDTUP2).geq(timestampBTS));
		Dataset<Row> dataset3 = source.get(Utils.getPropertyPedtup3SourceAlias())
				.filter(functions.col(Constants.TEMP_TIMESTAMP_PEDTUP3).geq(timestampBTS));

		// This record carries the time of this run, not the cutoff value that was read above.
		datasetsToWrite.put(Utils.getPropertyAliasBTSTimestampTarget(), Utils.getCBTQDataset());
		datasetsToWrite.put(Utils.getPropertyTargetAliasPedtup1(),dataset1);
		datasetsToWrite.put(Utils.getPropertyTargetAliasPedtup2(),dataset2);
		datasetsToWrite.put(Utils.getPropertyTargetAliasPedtup3(),dataset3);



		return datasetsToWrite;
	}
}
