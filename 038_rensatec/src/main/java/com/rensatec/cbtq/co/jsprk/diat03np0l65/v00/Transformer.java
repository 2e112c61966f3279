package com.rensatec.cbtq.co.jsprk.diat03np0l65.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.Window;
import org.apache.spark.sql.functions;

import static com.rensatec.cbtq.co.jsprk.diat03np0l65.v00.util.Constants.*;

/**
 * Class that will be called by the framework with the transform method implementation.
 */
public class Transformer implements Transform {
	
	/**
	 * This is the only method that the framework will call internally after readers method and
	 * before the writers method. You can make any operations inside using Spark SQL calls
	 * @param datasetsFromRead Map with the datasets that we registered in the
	 *     {@link JobDiat03np0l65Builder#registerSources()} method.
	 * @return Map of datasets to send to create outputs, this Map must have a dataset per each output
	 *     configured in {@link JobDiat03np0l65Builder#registerTargets() }
	 */
	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

		// Keys are target aliases, not physical file names.
		final Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

		//REASSIGN NUMCLIEN ATTRIBUTE IN ORDER TO AVOID AMBIGUITY.
		Dataset<Row> datasetIncremental = datasetsFromRead.get(SOURCE_ALIAS_PEDT002_INCREMENTAL)
				.withColumnRenamed(NUMCLIEN, NUMCLIEN_INCREMENTAL);

		// Each NUMCLIEN rename is undone before the union. unionByName matches columns by name, so
		// both sides must end up with the same set of column names.
		Dataset<Row> datasetComplete = datasetsFromRead.get(SOURCE_ALIAS_PEDT002_COMPLETE)
				.withColumnRenamed(NUMCLIEN, NUMCLIEN_COMPLETE);

		//UNION BY COLUMN NAME OF THE INCREMENTAL AND COMPLETE DATASETS, BOTH WITH NUMCLIEN.
		Dataset<Row> unionDelta = datasetIncremental
				.withColumnRenamed(NUMCLIEN_INCREMENTAL, NUMCLIEN)
				.unionByName(datasetComplete.withColumnRenamed(NUMCLIEN_COMPLETE, NUMCLIEN));

		//KEEP ONLY THE ROW WITH THE LATEST PEHSTAMP FOR EACH NUMCLIEN.
		Dataset<Row> finalDataset = unionDelta
				.withColumn(ROW_NUMBER, functions.row_number()
						.over(Window.partitionBy(NUMCLIEN).orderBy(functions.desc(PEHSTAMP))))
					.filter(functions.col(ROW_NUMBER).equalTo(1))
					.drop(ROW_NUMBER);


		// Only one row per NUMCLIEN is kept: the one with the highest PEHSTAMP. For example,
		// client 7 with stamps 10 (complete) and 12 (incremental) keeps the 12 row. With equal
		// stamps, row_number picks either row.
		datasetsToWrite.put(TARGET_ALIAS_PEDT002_CONSOLIDATE, finalDataset);

		// There must be one entry per alias registered in registerTargets.
		return datasetsToWrite;
	}

}
