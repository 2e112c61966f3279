/*
 * Builds a one-row control dataset that holds a fixed source table, label and target table
 * together with the current run time. transform ignores its input map, takes one timestamp and
 * passes it to generateControlDateDataset. It then returns the result as an untyped DataFrame
 * under "targetAlias1". The schema and rows are printed once inside the helper and again in
 * transform.
 */
package com.rensatec.cbtq.co.jsprk.btstobtsigl.v00;

import com.rensatec.cbtq.co.jsprk.btstobtsigl.v00.model.RowTimestamp;
import com.rensatec.lrba.spark.transformers.Transform;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Encoder;
import org.apache.spark.sql.Encoders;
import org.apache.spark.sql.Row;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Transformer implements Transform {
	Logger logger = LoggerFactory.getLogger(Transformer.class.getName());
	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
		// recupera fecha
		Timestamp now = new Timestamp(System.currentTimeMillis());
		logger.info("Inicio del proceso: " + now);
		Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
		//crea dataset plano para escribir tiempo de ejecucion
		Dataset<RowTimestamp> rowTSDataset = generateControlDateDataset("PEDTX", "DATOSBASICOS", "T_KBTQ_CUSTOMER", now);
		logger.info(">>>>>>>>>>>Transformer<<<<<<<<<<<<<<<<<");
		rowTSDataset.printSchema();
		rowTSDataset.show();
		// This key must match the target alias in JobBtsToBtsIglBuilder; toDF turns the typed
		// dataset into the Dataset<Row> the map requires.
		datasetsToWrite.put("targetAlias1",rowTSDataset.toDF());

		return datasetsToWrite;
	}

	private Dataset<RowTimestamp> generateControlDateDataset( String source_table, String object_label , String target_table, Timestamp download_date) {

		logger.info("generateControlDateDataset");
		DatasetUtils<RowTimestamp> utils = new DatasetUtils();
		// The bean encoder builds the columns from RowTimestamp's getter/setter pairs.
		Encoder<RowTimestamp> dateControllerEncoder = Encoders.bean(RowTimestamp.class);
		RowTimestamp dateController = new RowTimestamp();
		dateController.setSource_table(source_table);
		dateController.setObject_label(object_label);
		dateController.setTarget_table(target_table);
		dateController.setDownload_date(download_date );
		//log del objeto fecha que se persistira
		String log = dateController.toString();
		logger.info(log);
		// A singleton list yields exactly one row.
		Dataset<RowTimestamp> outDataset = utils.createDataset(
				Collections.singletonList(dateController),
				/* Bean encoder for <RowTimestamp> */
				dateControllerEncoder);
		logger.info(">>>>>>>>>> generateControlDateDataset-schema+data <<<<<<<<<");
		outDataset.printSchema();
		outDataset.show();
		return outDataset;
	}
}
