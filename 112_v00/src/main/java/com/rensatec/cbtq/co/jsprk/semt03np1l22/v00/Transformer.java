/*
 * Builds two outputs from three input tables. It joins the cchan table with each of the other two
 * on the client number and keeps a fixed list of columns from each join. Inputs are read from the
 * map by source alias, and outputs are returned under target aliases, both resolved through Utils.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l22.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l22.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l22.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {

	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

		// Datasets
		Map<String, Dataset<Row>> datasetToWrite = new HashMap<>();

		// Lookup keys must match the aliases registered as sources. Map.get gives null for an
		// absent key.
		Dataset<Row> tcchanDataset = datasetsFromRead.get(Utils.getPropertyAliasTcchanSource());
		Dataset<Row> tmarDataset = datasetsFromRead.get(Utils.getPropertyAliasTmarSource());
		Dataset<Row> tacaDataset = datasetsFromRead.get(Utils.getPropertyAliasTacaSource());

		// Dataset.join with a column condition is an inner join. Cchan rows with no tmar match on
		// NUMCLIEN01 = NUMCLIEN are dropped, and a key repeated on both sides multiplies the rows.
		Dataset<Row> joinedDataset01 = tcchanDataset.join(tmarDataset,
				tcchanDataset.col(Constants.NUMCLIEN_CCHAN).equalTo(tmarDataset.col(Constants.NUMCLIEN_TMAR)));

		// Columns are picked by plain name from the joined set. NUMCLIEN here is the tmar key,
		// because the cchan key column is NUMCLIEN01.
		Dataset<Row> resultDataset01 = joinedDataset01.select(
				Constants.COLUMN_NUMCLIEN,
				Constants.COLUMN_INGROTRO,
				Constants.COLUMN_INGRCTAP,
				Constants.COLUMN_INGRVARS,
				Constants.COLUMN_GTOSPRES,
				Constants.COLUMN_DEDNOMIN,
				Constants.COLUMN_GTOSFIJO,
				Constants.COLUMN_GTOSALQ,
				Constants.COLUMN_DEUHIAC,
				Constants.COLUMN_EGREOTRO,
				Constants.COLUMN_VALVIVIE,
				Constants.COLUMN_DEPBACO,
				Constants.COLUMN_VALAUTO,
				Constants.COLUMN_OTROINM,
				Constants.COLUMN_GTOSHIP,
				Constants.COLUMN_DEUCONA,
				Constants.COLUMN_DEUOTRA,
				Constants.COLUMN_CUPOTAR,
				Constants.COLUMN_USUAMODI,
				Constants.COLUMN_TIMESTAMP,
				Constants.COLUMN_TERMMODI,
				Constants.COLUMN_CENTMODI
		);

		// This is the same inner join as above, made against taca and keyed on NUMCLIEN01 =
		// TACA_NUMCLIEN. The select below keeps only TACA_-prefixed columns.
		Dataset<Row> joinedDataset02 = tcchanDataset.join(tacaDataset,
				tcchanDataset.col(Constants.NUMCLIEN_CCHAN).equalTo(tacaDataset.col(Constants.NUMCLIEN_TACA)));

		Dataset<Row> resultDataset02 = joinedDataset02.select(
				Constants.COLUMN_TACA_NUMCLIEN,
				Constants.COLUMN_TACA_VALDEU,
				Constants.COLUMN_TACA_USERID_UMO,
				Constants.COLUMN_TACA_TIMEST_UMO,
				Constants.COLUMN_TACA_CENTRO_UMO
		);

		// Keys are the target aliases, so each result goes to the target registered under that
		// alias.
		datasetToWrite.put(Utils.getPropertyTargetAliasT01(), resultDataset01);
		datasetToWrite.put(Utils.getPropertyTargetAliasT02(), resultDataset02);

		return datasetToWrite;
	}
}
