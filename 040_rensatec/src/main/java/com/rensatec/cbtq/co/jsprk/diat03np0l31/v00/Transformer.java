/*
 * Joins two datasets read under the PEDTCLC and PEDTCOL source aliases into one dataset written
 * under the TCLC_TCOL target alias. The framework passes transform a map keyed by the aliases the
 * builder registers, so those keys must match the Constants values. The code columns on each side
 * are trimmed, then eight CLC columns and two COL columns are kept. The two sides are inner-joined
 * on both code pairs.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l31.v00;

import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.CLC_CENTRO_UMO;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.CLC_CODIGO_COL;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.CLC_CODIGO_SUB;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.CLC_FECHA_ALTA;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.CLC_NUMCLIEN;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.CLC_TERMINAL_UMO;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.CLC_TIMESTAM_UMO;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.CLC_USUARIO_UMO;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.COL_CODIGO_COL;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.COL_CODIGO_SUB;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.PROPERTY_PEDTCLC_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.PROPERTY_PEDTCOL_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.PROPERTY_TCLC_TCOL_ALIAS_TARGET;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

public class Transformer implements Transform {

	/**
	 * If either source alias is missing from the map, get returns null and the following
	 * withColumn call throws a NullPointerException. Trimming first lets codes that differ only by
	 * outer spaces, such as " 01" and "01", still match. The inner join drops CLC rows with no
	 * matching pair. A code pair that appears twice in COL yields two output rows per matching CLC
	 * row.
	 */
	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

		// Only one entry is ever put in this map.
		Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

		// Select relevant fields from PEDTCLC table

		Dataset<Row> datasetCLC = datasetsFromRead.get(PROPERTY_PEDTCLC_ALIAS_SOURCE)
				.withColumn(CLC_CODIGO_COL, functions.trim(functions.col(CLC_CODIGO_COL)))
				.withColumn(CLC_CODIGO_SUB, functions.trim(functions.col(CLC_CODIGO_SUB)))
				.select(CLC_NUMCLIEN, CLC_CODIGO_COL, CLC_CODIGO_SUB, CLC_FECHA_ALTA, CLC_TERMINAL_UMO, CLC_CENTRO_UMO,
						CLC_TIMESTAM_UMO, CLC_USUARIO_UMO);

		// Select relevant fields from PEDTCOL table

		Dataset<Row> datasetCOL = datasetsFromRead.get(PROPERTY_PEDTCOL_ALIAS_SOURCE)
				.withColumn(COL_CODIGO_COL, functions.trim(functions.col(COL_CODIGO_COL)))
				.withColumn(COL_CODIGO_SUB, functions.trim(functions.col(COL_CODIGO_SUB)))
				.select(COL_CODIGO_COL, COL_CODIGO_SUB);

		// Join both selected datasets into a new dataset

		Dataset<Row> datasetClcJoinCol = datasetCLC.join(datasetCOL,
				datasetCLC.col(CLC_CODIGO_COL).equalTo(datasetCOL.col(COL_CODIGO_COL))
						.and(datasetCLC.col(CLC_CODIGO_SUB).equalTo(datasetCOL.col(COL_CODIGO_SUB))),
				"inner");

		// Register the joined dataset as the output of this transformation
		datasetsToWrite.put(PROPERTY_TCLC_TCOL_ALIAS_TARGET, datasetClcJoinCol);

		// The joined result has ten columns, eight from CLC plus the two COL join columns.
		return datasetsToWrite;
	}

}
