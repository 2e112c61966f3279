/*
 * Reads the source by its alias, unpivots three income columns, maps them through the TMAR.json
 * column definitions, adds a hash id and audit columns, and deduplicates. The result goes under
 * the main target alias, and a single all-null row goes under the delete alias.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l20.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l20.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l20.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l20.v00.util.Constants.*;
import static com.rensatec.cbtq.co.jsprk.diat03np0l20.v00.util.Utils.*;
import static org.apache.spark.sql.functions.*;
import static org.apache.spark.sql.types.DataTypes.StringType;

public class Transformer implements Transform {
    
	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
		
		Map<String, Dataset<Row>> datasetToWrite = new HashMap<>();		
		
		Dataset<Row> dataset01 = datasetsFromRead.get(getPropertyAliasTmarSource());
		
		Dataset<Row> datasetResult = dataset01.select(
				Constants.NUMCLIEN,
				Constants.INGROTRO,
				Constants.INGRCTAP,
				Constants.INGRVARS,
				Constants.USUAMODI,
				Constants.TIMESTAMP,
				Constants.TERMMODI,
				Constants.CENTMODI
		);
		
		// Each input row becomes three: INGROTRO=5, INGRCTAP=0 and INGRVARS=2 yield the
		// Columna/Valor pairs ('INGROTRO',5), ('INGRCTAP',0) and ('INGRVARS',2), with the other
		// columns repeated on each.
		datasetResult = datasetResult.selectExpr(
				Constants.NUMCLIEN, Constants.EXPR_STACK,
				Constants.USUAMODI,
				Constants.TIMESTAMP,
				Constants.TERMMODI,
				Constants.CENTMODI
		);
		
		Dataset<Row> datasetResult2 = datasetResult.select(transformAlpha(TMAR_JSON));
		
		// Hashing before the audit columns are added keeps the id independent of run time.
		datasetResult2 = datasetResult2
				.withColumn(CONCILIATION_ID, hash(col(SELECT_ALL_COLUMNS)).cast(StringType))
				.withColumn(AUDIT_USER, lit(getPropertyUserAudit()))
				.withColumn(AUDIT_DATE, current_timestamp())
				.withColumn(RECORD_FUNCL_UPDATE_DATE, current_timestamp());
		
		datasetResult2 = datasetResult2.dropDuplicates(G_CUSTOMER_ID, GF_CUST_INCOME_SOURCE_SEQ_ID);
		
		datasetToWrite.put(getPropertyTargetAlias(), datasetResult2);
		// These keys match the aliases used to register the targets.
		datasetToWrite.put(getPropertyDeleteTargetAlias(), Utils.getDeleteDataset());

		return datasetToWrite;
	}
	
}
