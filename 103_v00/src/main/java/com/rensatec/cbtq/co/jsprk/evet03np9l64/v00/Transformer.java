/*
 * Left-joins the PEDT002 dataset to a 37-column projection of PEDT094 on client number and returns
 * the result as the single output dataset. Both inputs are fetched from the read map by aliases
 * from Utils, and the output is stored under the target alias, which the builder also registers,
 * so a changed alias property reaches all of them at once.
 */
package com.rensatec.cbtq.co.jsprk.evet03np9l64.v00;

import com.rensatec.cbtq.co.jsprk.evet03np9l64.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.evet03np9l64.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform{

	@Override
	public Map<String, Dataset<Row>> transform(final Map<String, Dataset<Row>> datasetsFromRead) {

		final Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
		// Holds the dataset registered under the PEDT002 alias; if that key is missing, get
		// returns null and the join below throws a NullPointerException.
		final Dataset<Row> datasetPedt001 = datasetsFromRead.get(Utils.getPropertyPedt002SorcesAlias());
		// The projection keeps NUMCLIEN only as the join key, and it is dropped after the join, so
		// 36 PEDT094 columns reach the output.
		final Dataset<Row> datasetPedt094 = datasetsFromRead.get(Utils.getPropertyPedt094SorcesAlias());
		/***************************************************
		//SELECT NUMCLIEN, NACIHMAY, FECMATRIM, VENTANUA, FECVTAS,
			     VEXPORTA, CODPAIS2, CODPAIS1, VIMPORTA, NUMEMPLE,
			     ACTTOEMP, NUMOFICS, CAPITSOC, CODBANC2, MCREDITO,
			     CODBANC1, MAHORRO, CODBANC21, MCREDITO2, CODBANC11,
			     MAHORRO2, COBERTUR, NUMAUTOS, PROPEAHO, FEEXCLUSI,
			     CNO2, IACTIVOS, NUMHIJOS, PROCREC, IPACIVOS,
			     FEULMOD, HORULMOD, USUARMOD, TERMOD, OFIMOD,
			     DECLARENTA, EXCAMPA
			     FROM PEDT094;
		 ***************************************************/
		final Dataset<Row> selectedPedt094 =
				datasetPedt094
				.select(new Column[]{
						datasetPedt094.col(Constants.NUMCLIEN),
						datasetPedt094.col(Constants.NACIHMAY),
						datasetPedt094.col(Constants.FECMATRIM),
						datasetPedt094.col(Constants.VENTANUA),
						datasetPedt094.col(Constants.FECVTAS),
						datasetPedt094.col(Constants.VEXPORTA),

						datasetPedt094.col(Constants.CODPAIS2),
						datasetPedt094.col(Constants.CODPAIS1),
						datasetPedt094.col(Constants.VIMPORTA),
						datasetPedt094.col(Constants.NUMEMPLE),

						datasetPedt094.col(Constants.ACTTOEMP),
						datasetPedt094.col(Constants.NUMOFICS),
						datasetPedt094.col(Constants.CAPITSOC),
						datasetPedt094.col(Constants.CODBANC2),

						datasetPedt094.col(Constants.MCREDITO),
						datasetPedt094.col(Constants.CODBANC1),
						datasetPedt094.col(Constants.MAHORRO),
						datasetPedt094.col(Constants.CODBANC21),

						datasetPedt094.col(Constants.MCREDITO2),
						datasetPedt094.col(Constants.CODBANC11),
						datasetPedt094.col(Constants.MAHORRO2),
						datasetPedt094.col(Constants.COBERTUR),

						datasetPedt094.col(Constants.NUMAUTOS),
						datasetPedt094.col(Constants.PROPEAHO),
						datasetPedt094.col(Constants.FEEXCLUSI),
						datasetPedt094.col(Constants.CNO2),

						datasetPedt094.col(Constants.IACTIVOS),
						datasetPedt094.col(Constants.NUMHIJOS),
						datasetPedt094.col(Constants.PROCREC),
						datasetPedt094.col(Constants.IPACIVOS),

						datasetPedt094.col(Constants.FEULMOD),
						datasetPedt094.col(Constants.HORULMOD),
						datasetPedt094.col(Constants.USUARMOD),
						datasetPedt094.col(Constants.TERMOD),

						datasetPedt094.col(Constants.OFIMOD),
						datasetPedt094.col(Constants.DECLARENTA),
						datasetPedt094.col(Constants.EXCAMPA)
				});

         /***************************************************
			SELECT *
			FROM PEDT002 l LEFT JOIN PEDT094 r
			ON l.NUMCLIEN01 = r.NUMCLIEN;
			(r.NUMCLIEN is dropped afterwards)
         ***************************************************/
		final Dataset<Row> joinResult =
				datasetPedt001
				.join(selectedPedt094,
						datasetPedt001.col(Constants.NUMCLIEN01)
						.equalTo(selectedPedt094.col(Constants.NUMCLIEN)),
						Constants.LEFT
						)
				.drop(Constants.NUMCLIEN);
		
		// The left join keeps every PEDT002 row: a row with NUMCLIEN01 = 5 and no PEDT094 row with
		// NUMCLIEN = 5 gives one output row with nulls in all 36 added columns, while two matching
		// PEDT094 rows give two output rows. Dropping by name removes any column called NUMCLIEN,
		// leaving NUMCLIEN01 as the client key.
		datasetsToWrite.put(Utils.getPropertyLeftTargetAlias(), joinResult);
		// The returned map holds exactly one entry, keyed by the target alias.
		return datasetsToWrite;
	}

}
