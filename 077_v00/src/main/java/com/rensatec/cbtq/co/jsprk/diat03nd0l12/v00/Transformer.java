/*
 * Trims three Parquet inputs, then splits each one by its cancel date. Rows whose date equals
 * FILTER go through a per-source JSON column mapping and are merged into one output with a hash id
 * and audit columns. All other rows become customer, country and regulatory-type triples in a
 * second output. Both outputs are returned keyed by the target aliases the builder registers.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l12.v00;

import static com.rensatec.cbtq.co.jsprk.diat03nd0l12.v00.util.Constants.*;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.trim;
import static org.apache.spark.sql.functions.udf;

import com.rensatec.cbtq.co.jsprk.diat03nd0l12.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.UserDefinedFunction;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

/**
 * transformer class.
 *
 */
public class Transformer implements Transform{

	//Override Transform
	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
		
		Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

		// The UDF is applied only to trimmed values, so padding in the country columns never
		// reaches it.
		UserDefinedFunction countryIso = udf(Utils.getCountryIso(), DataTypes.StringType);

		// If an alias is absent from the input map, get returns null and the chained withColumn
		// throws a NullPointerException.
		Dataset<Row> dsP1 = datasetsFromRead.get(Utils.getPropertyPedtup1SourceAlias())
		      .withColumn(COUNTRY_FISCAL, countryIso.apply(trim(col(COUNTRY_FISCAL))))
		      .withColumn(EST_FATCA, trim(col(EST_FATCA)))
		      .withColumn(CENTRO_ALTA, trim(col(CENTRO_ALTA)))
		      .withColumn(CENTRO_MOD, trim(col(CENTRO_MOD)))
		      .withColumn(TERM_MOD, trim(col(TERM_MOD)))
		      .withColumn(TERM_ALTA, trim(col(TERM_ALTA)))
		      .withColumn(USERID_MOD, trim(col(USERID_MOD)));
		
		Dataset<Row> dsP2 = datasetsFromRead.get(Utils.getPropertyPedtup2SourceAlias())
			  .withColumn(EST_FATCA2, trim(col(EST_FATCA2)))
			  .withColumn(CENTRO_ALTA2, trim(col(CENTRO_ALTA2)))
			  .withColumn(CENTRO_MOD2, trim(col(CENTRO_MOD2)))
			  .withColumn(TERM_MOD2, trim(col(TERM_MOD2)))
			  .withColumn(USERID_MOD2, trim(col(USERID_MOD2)))
			  .withColumn(IND_ENTFORMA, trim(col(IND_ENTFORMA)));
		
		Dataset<Row> dsP3 = datasetsFromRead.get(Utils.getPropertyPedtup3SourceAlias())
			  .withColumn(RES_FISCAL, countryIso.apply(trim(col(RES_FISCAL))))
			  .withColumn(USERID_MOD3, trim(col(USERID_MOD3)))
			  .withColumn(CODE_FATCA, trim(col(CODE_FATCA)))
			  .withColumn(CODE_CRS, trim(col(CODE_CRS)));
		
		// A null cancel date makes both notEqual here and equalTo below evaluate to null, so such
		// a row is dropped from both outputs.
		Dataset<Row> datasetDeleteT1 = dsP1.filter(col(FECHA_CANCEL).notEqual(FILTER))
		      .withColumn(CUSTOMER_ID, Utils.getCustomer())
		      .withColumn(COUNTRY_ID, Utils.getPaisFiscal())
		      .withColumn(REGLITY_ID, Utils.getReglty1())
		      .select(CUSTOMER_ID, COUNTRY_ID, REGLITY_ID);
		
		// Unlike the other two sources, country and regulatory type are constants here, so every
		// delete row gets CO and OTHER.
		Dataset<Row> datasetDeleteT2 = dsP2.filter(col(FECHA_CANCEL2).notEqual(FILTER))
			  .withColumn(CUSTOMER_ID, Utils.getCustomer2())
			  .withColumn(COUNTRY_ID, lit(LOCAL_ISO))
			  .withColumn(REGLITY_ID, lit(OTHER_REPORT))
			  .select(CUSTOMER_ID, COUNTRY_ID, REGLITY_ID);
		
		Dataset<Row> datasetDeleteT3 = dsP3.filter(col(FECHA_CANCEL3).notEqual(FILTER))
			  .withColumn(CUSTOMER_ID, Utils.getCustomer3())
			  .withColumn(COUNTRY_ID, Utils.getResFiscal())
			  .withColumn(REGLITY_ID, Utils.getReglty3())
			  .select(CUSTOMER_ID, COUNTRY_ID, REGLITY_ID);
		
		// union matches columns by position, so the three JSON mappings must yield the same
		// columns in the same order with compatible types.
		Dataset<Row> dsTransformPedtup1 = dsP1.filter(col(FECHA_CANCEL).equalTo(FILTER))
	            .select(Utils.transformAlpha(JSON1));
		
		Dataset<Row> dsTransformPedtup2 = dsP2.filter(col(FECHA_CANCEL2).equalTo(FILTER))
            .select(Utils.transformAlpha(JSON2));
		
		Dataset<Row> dsTransformPedtup3 = dsP3.filter(col(FECHA_CANCEL3).equalTo(FILTER))
			  .select(Utils.transformAlpha(JSON3));
		
	    // The hash is taken over all columns before the audit columns are added, so it depends on
	    // the mapped data and not on the run time. Its int result is cast to text, e.g. -1234567
	    // becomes "-1234567". Spark evaluates current_timestamp once per query, so both date
	    // columns hold the same value.
	    Dataset<Row> dsFinal = dsTransformPedtup1.union(dsTransformPedtup2).union(dsTransformPedtup3)
	    		.withColumn(CONCILIATION_ID,functions.hash(col(SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
	    		.withColumn(AUDIT_USER,lit(Utils.getPropertyUserAudit()))
	    		.withColumn(AUDIT_DATE,current_timestamp())
	    		.withColumn(RECORD_FUNCL_UPDATE_DATE,current_timestamp());

		// Each delete set ends with the same three-column select, which keeps this positional
		// union aligned; the order T3, T1, T2 does not change the resulting columns.
		Dataset<Row> dsDeletes = datasetDeleteT3.union(datasetDeleteT1).union(datasetDeleteT2);
		datasetsToWrite.put(Utils.getPropertyTargetAlias(), dsFinal);
		datasetsToWrite.put(Utils.getPropertyTargetDeletesAlias(), dsDeletes);
		      
		return datasetsToWrite;
	}
}
