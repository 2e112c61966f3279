/*
 * Compares today's indicator snapshot with the previous day's and keeps only the rows that must be
 * written. Both inputs get a hash over five columns and an origin tag, are unioned, and are
 * grouped per customer and indicator with yesterday's row ordered first. Lag, lead and row number
 * over that window classify each row. Only INSERT and UPSERT rows are returned, without the helper
 * columns, under the target aliases the builder registers.
 */
package com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00;

import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.ACTIVE_FLAG_IND_TYPE;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.ALIAS_TARGET_INDICATORS_UPSERT_DEFAULT;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.BAND_UPDATE_TYPE;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.CODE_HASH;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.CUSTOMER_ID;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.CUST_SECUR_IND_TYPE;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.DELETE;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.GLOBALORA;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.G_RECORD_INDICATOR;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.INDICATOR_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.INSERT;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.LAG_HASH;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.LAG_ORIGEN;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.LEAD_ORIGEN;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.LOCALDB2;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.ORDER;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.ORIGEN;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.OTHER;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.UPSERT;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.lag;
import static org.apache.spark.sql.functions.lead;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.row_number;
import static org.apache.spark.sql.functions.when;

import com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.Window;
import org.apache.spark.sql.expressions.WindowSpec;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class Transformer.
 *
 */
public class Transformer implements Transform {

	private static final Logger LOGGER = LoggerFactory.getLogger(Transformer.class);

	/**
	 * Metodo principal Transformer Diat03tp0l02.
	 * @param dfs dfs
	 * @return Map<String, Dataset<Row>>
	 */
	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> dfs) {
		LOGGER.info("===================Entry to Transform===============================");

		// Today's rows. The hash is cast to string so it compares directly with LAG_HASH, and
		// ORIGEN marks each row as current.
		Dataset<Row> dsLocal = dfs.get(Utils.getPropertySourceAliasIdicators())
				.withColumn(CODE_HASH,
				functions
						.hash(col(INDICATOR_NAME),col(CUST_SECUR_IND_TYPE),col(BAND_UPDATE_TYPE),
								col(ACTIVE_FLAG_IND_TYPE),col(CUSTOMER_ID))
						.cast(DataTypes.StringType))
			    .withColumn(ORIGEN,lit(LOCALDB2));
		
		Dataset<Row> dsOracle = dfs.get(Utils.getPropertySourceAliasIdicat())
				.withColumn(CODE_HASH,
				functions
						.hash(col(INDICATOR_NAME),col(CUST_SECUR_IND_TYPE),col(BAND_UPDATE_TYPE),
								col(ACTIVE_FLAG_IND_TYPE),col(CUSTOMER_ID))
						.cast(DataTypes.StringType))
			    .withColumn(ORIGEN,lit(GLOBALORA));


		// union matches columns by position, so both files need the same column order; the two
		// added columns land last in both.
		Dataset<Row> unionInputs = dsLocal.union(dsOracle);


		LOGGER.debug("===============UnionInputs=========== ");


		// Insert: the first row of its group, from today, with nothing before it, meaning the
		// customer and indicator were absent yesterday.
		Column insertCondition = col(ORDER).equalTo(1)
				.and(col(ORIGEN).equalTo(LOCALDB2))
				.and(col(LAG_ORIGEN).isNull());


		// Delete: the only row of its group and from yesterday, meaning the pair vanished today;
		// these rows are labelled but never returned.
		Column deleteCondition = col(ORDER).equalTo(1)
				.and(col(ORIGEN).equalTo(GLOBALORA))
				.and(col(LAG_ORIGEN).isNull()).and(col(LEAD_ORIGEN).isNull());


		// Update: a later row whose predecessor came from the other day and whose hash differs, so
		// only changed values qualify.
		Column updateCondition = col(ORDER).notEqual(1)
				.and(col(ORIGEN).notEqual(col(LAG_ORIGEN))
						.and(col(CODE_HASH).notEqual(col(LAG_HASH))));

		// Crear la ventana con partitionBy y orderBy
		WindowSpec windowSpec = Window
					.partitionBy(
						col(CUSTOMER_ID),
						col(INDICATOR_NAME)
					)
					.orderBy(
						col(CUSTOMER_ID),
						col(INDICATOR_NAME),
						col(ORIGEN)
					);
				
		// ORIGEN is ordered as a string and GLOBAORA sorts before LOCALDB2. A pair present on both
		// days therefore gives yesterday ORDER 1 and today ORDER 2, with LAG_HASH holding
		// yesterday's hash.
		Dataset<Row> addWindow = unionInputs.withColumn(LAG_ORIGEN, lag(ORIGEN, 1).over(windowSpec))
				.withColumn(LEAD_ORIGEN, lead(ORIGEN, 1).over(windowSpec))
				.withColumn(ORDER, row_number().over(windowSpec))
				.withColumn(LAG_HASH, lag(CODE_HASH, 1).over(windowSpec)); 
		
		// DELETE is tested first, then INSERT, then UPSERT. Take a pair present on both days with
		// the same hash: yesterday's row has a LEAD and is not from today, and today's row has an
		// equal hash, so both become OTHER. A changed hash makes today's row UPSERT.
		Dataset<Row> defineRecordUpdateType = addWindow.withColumn(G_RECORD_INDICATOR, 
				when(deleteCondition, lit(DELETE))
				.otherwise(when(insertCondition, lit(INSERT))
				.otherwise(when(updateCondition, lit(UPSERT))
						.otherwise(lit(OTHER)))));

		// Helper columns are dropped so insert rows carry only the source columns for the JDBC
		// target.
		Dataset<Row> indicatorINS = defineRecordUpdateType
				.filter(col(G_RECORD_INDICATOR).equalTo(INSERT))
				.drop(col(CODE_HASH))
				.drop(col(ORIGEN))
				.drop(col(ORIGEN))
				.drop(col(LAG_HASH))
				.drop(col(LAG_ORIGEN))
				.drop(col(ORDER))
				.drop(col(LEAD_ORIGEN))
				.drop(col(G_RECORD_INDICATOR));
				

		LOGGER.debug("===============INSERT=========== ");

		
		Dataset<Row> indicatorUPD =  defineRecordUpdateType.filter(col(G_RECORD_INDICATOR).equalTo(UPSERT))
				.drop(col(CODE_HASH))
				.drop(col(ORIGEN))
				.drop(col(ORIGEN))
				.drop(col(LAG_HASH))
				.drop(col(LAG_ORIGEN))
				.drop(col(ORDER))
				.drop(col(LEAD_ORIGEN))
				.drop(col(G_RECORD_INDICATOR));

		LOGGER.debug("===============UPSERT=========== ");

		// Clearing removes the two source entries so only the two target keys remain; those keys
		// must match the aliases in registerTargets.
		dfs.clear();
		dfs.put(Utils.getPropertyTargetAlias(), indicatorINS);
		dfs.put(ALIAS_TARGET_INDICATORS_UPSERT_DEFAULT, indicatorUPD);

		LOGGER.info("===============Map return=========== {}", dfs);

		return dfs;

	}
}
