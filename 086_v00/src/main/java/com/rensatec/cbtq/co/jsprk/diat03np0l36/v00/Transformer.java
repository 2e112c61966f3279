/*
 * Reads the stored download date and keeps the PEP rows whose PEP_TIMESTEAMP is at or after it.
 * Returns those rows together with a fresh one-row timestamp dataset for the next run.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l36.v00;

import static com.rensatec.cbtq.co.jsprk.diat03np0l36.v00.model.Constants.DOWNLOAD_DATE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l36.v00.model.Constants.PEP_TIMESTEAMP;

import com.rensatec.cbtq.co.jsprk.diat03np0l36.v00.model.Utils;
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

		// The lookup uses the alias the builder registered; the reduce below keeps one row and
		// throws if the file is empty.
		Dataset<Row> datasetTimestamp = datasetsFromRead.get(Utils.getPropertyTimestampSourcesAlias());
		// Takes one stored download date as the lower bound for the incremental load
		Timestamp timestampYesterday = datasetTimestamp
				.select(datasetTimestamp.col(DOWNLOAD_DATE))
				.reduce((ReduceFunction<Row>) (current, next) -> current)
				.getTimestamp(0);

		// The comparison is inclusive, so a row stamped exactly at the stored time passes; the
		// filter runs in Spark after the whole table has been read.
		Dataset<Row> dataSetPep = datasetsFromRead.get(Utils.getPropertyPepSourceAlias()).filter(functions.col(PEP_TIMESTEAMP).geq(timestampYesterday));

		datasetsToWrite.put(Utils.getPropertyPepTargetAlias(), dataSetPep);
		datasetsToWrite.put(Utils.getPropertyTimestampTargetAlias(), Utils.getTimestampDataset());

		return datasetsToWrite;
	}

}
