/*
 * Left-joins the basic-data dataset with the KNDTUSU dataset and returns the result under the
 * target alias. Inputs are looked up by the same property-backed aliases the builder registered.
 * The incoming map is cleared and reused as the output map.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l02.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l02.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l02.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Transformer class with the implementation of dto-process(map).
 */
public class Transformer implements Transform {

	/**
	 * Creates a Logger instance.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(Transformer.class);

	/**
	 * Transform.
	 *
	 * @param sources dto containing the values of the several inputs.
	 * @return the dto containing the process values.
	 */
	@Override
	public Map<String, Dataset<Row>> transform(final Map<String, Dataset<Row>> sources) {
		LOGGER.info("===================Entry to Transform===============================");
		
		// If an alias is missing from the map, get returns null and the join below throws
		// NullPointerException.
		final Dataset<Row> datosBasicos = sources.get(Utils.getPropertySourceAliasDatosBasicos());
		final Dataset<Row> kndtusu = sources.get(Utils.getPropertySourceAliasKndtusu());

		// Because the MNET and S filters sit in the join condition rather than a where clause,
		// every basic-data row is kept; KNDTUSU columns stay null unless all three conditions
		// match, and several matching KNDTUSU rows repeat the basic row.
		final Dataset<Row> dataJoinDatosBasicosKndtpnc = datosBasicos.join(kndtusu,
				datosBasicos.col(Constants.NUMCLIEN).equalTo(kndtusu.col(Constants.TUSU_CNCCLIPU))
						.and(functions.trim(kndtusu.col(Constants.TUSU_CNCNLIDA)).equalTo("MNET"))
						.and(functions.trim(kndtusu.col(Constants.TUSU_CNYLIB08)).equalTo("S")),
				"left");

		// Clearing drops both inputs, so only the joined dataset reaches the target keyed by its
		// alias.
		sources.clear();
		sources.put(Utils.getPropertyTargetAlias(), dataJoinDatosBasicosKndtpnc);
		return sources;
	}
}
