/*
 * Turns one source dataset of address and phone columns into two output datasets. transform trims
 * the raw columns and converts the country and prefix values through string UDFs built from Utils.
 * It then splits the rows: up to three phone records per input row, one for each numbered phone
 * slot, plus one address record. Each kind of record is reshaped by a JSON column mapping read
 * through Utils.transformAlpha. Both outputs get a hash-based conciliation id and audit columns,
 * and are returned under the target aliases that JobSemt03nd1l17Builder registers.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l17.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l17.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.UserDefinedFunction;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

/**
 * Clase que implementa los datos mapeados de entrada.
 *
 */
public class Transformer implements Transform {
	
	/**
	 * The result map is an instance field, so each call of transform overwrites the same two keys
	 * and returns the same map object.
	 */
	Map<String, Dataset<Row>> target = new HashMap<>();
	
	/**
	 * Metodo permite crear una condición basada en el no nulidad y diferencia de una columna. 
	 * 
	 * @param column la columna a evaluar.
	 * @return Column la columna debe ser distinto de nulo, 0, 0000000, cadena vacia.
	 */
	private Column createFilterCondition (String column) {
		// A row passes only if the value is non-null and is not an all-zero number such as "0" or
		// "0000000", nor the empty string. Values are trimmed first, so blank strings also fail.
		return functions.not(functions.col(column).rlike("^0+$")).and(functions.col(column)
		.isNotNull()).and(functions.col(column).notEqual("0000000")).and(functions.col(column).notEqual(""));
	}

	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
		
		// Wraps Utils functions as Spark UDFs declared to return strings.
		UserDefinedFunction countryIso = functions.udf(Utils.getCountryIso(), DataTypes.StringType);
		UserDefinedFunction prefixPhone = functions.udf(Utils.getPrefixPhone(), DataTypes.StringType);
		
		// Trims the columns that the mappings read. The PREFIJ columns are also left-padded with
		// zeros to six characters, so "57" becomes "000057". Spark lpad cuts longer values, so
		// "1234567" becomes "123456". CODPAIS01 is replaced before PREFIX is computed, so
		// prefixPhone receives the converted country value rather than the raw one.
		Dataset<Row> dsAddressAndPhone01 = datasetsFromRead.get(Utils.getPropertyT01SourceAlias())
				.withColumn("NUMTEL101", functions.trim(functions.col("NUMTEL101")))
				.withColumn("NUMTEL201", functions.trim(functions.col("NUMTEL201")))
				.withColumn("NUMTEL3", functions.trim(functions.col("NUMTEL3")))
				.withColumn("EXTTEL101", functions.trim(functions.col("EXTTEL101")))
				.withColumn("EXTTEL201", functions.trim(functions.col(("EXTTEL201"))))
				.withColumn("EXTTEL3", functions.trim(functions.col("EXTTEL3")))
				.withColumn("TIPTEL101", functions.trim(functions.col("TIPTEL101")))
				.withColumn("TIPTEL201", functions.trim(functions.col("TIPTEL201")))
				.withColumn("TIPTEL3", functions.trim(functions.col("TIPTEL3")))
				.withColumn("PREFIJ101", functions.lpad(functions.trim(functions.col("PREFIJ101")), 6, "0"))
				.withColumn("PREFIJ201", functions.lpad(functions.trim(functions.col("PREFIJ201")), 6, "0"))
				.withColumn("PREFIJ3", functions.lpad(functions.trim(functions.col("PREFIJ3")), 6, "0"))
				.withColumn("PEATVIA", functions.trim(functions.col("PEATVIA")))
				.withColumn("PENNVIA", functions.trim(functions.col("PENNVIA")))
				.withColumn("PEAORD1", functions.trim(functions.col("PEAORD1")))
				.withColumn("PEABIS1", functions.trim(functions.col("PEABIS1")))
				.withColumn("PEAPCA101", functions.trim(functions.col("PEAPCA101")))
				.withColumn("PENPLA1", functions.trim(functions.col("PENPLA1")))
				.withColumn("PEAORD2", functions.trim(functions.col("PEAORD2")))
				.withColumn("PEABIS2", functions.trim(functions.col("PEABIS2")))
				.withColumn("PEAPCA201", functions.trim(functions.col("PEAPCA201")))
				.withColumn("PENPLA2", functions.trim(functions.col("PENPLA2")))
				.withColumn("DIREC101", functions.trim(Utils.deleteEmailDirec1()))
				.withColumn("TIPOPERT01", functions.trim(functions.col("TIPOPERT01")))
				.withColumn("PETDOMIC01", functions.trim(functions.col("PETDOMIC01")))
				.withColumn("PEADVIA", functions.trim(functions.col("PEADVIA")))
				.withColumn("USUALTA01", functions.trim(functions.col("USUALTA01")))
				.withColumn("NUMTER01", functions.trim(functions.col("NUMTER01")))
				.withColumn("PENOFMOD01", functions.trim(functions.col("PENOFMOD01")))
				.withColumn("PEADEPD01", functions.trim(functions.col("PEADEPD01")))
				.withColumn("CODPOST01", functions.trim(functions.col("CODPOST01")))
				.withColumn("USUARIO01", functions.trim(functions.col("USUARIO01")))
				.withColumn("PECCGDD01", functions.trim(functions.col("PECCGDD01")))
				.withColumn("PECCGMD", functions.trim(functions.col("PECCGMD")))
				.withColumn("CODPAIS01", countryIso.apply(functions.trim(functions.col("CODPAIS01"))))
				.withColumn("PREFIX", prefixPhone.apply(functions.col("CODPAIS01")))
				.withColumn("COUNTRY_CODE01", Utils.getCountry01PhoneCode());
		
		dsAddressAndPhone01.unpersist(true);
		
        // PETDOMIC01 values A, B and C remove a row from every phone output. A null PETDOMIC01
        // makes isin and not yield null, and where treats null as false, so those rows are dropped
        // too. The same holds for the address condition.
        Column abcFilter = functions.not(functions.col("PETDOMIC01").isin("A","B","C"));
		
		// Each phone slot is filtered on its own number column, so one input row can yield zero to
		// three phone records.
		Column tiptel1 = createFilterCondition("NUMTEL101").and(abcFilter);
		Column tiptel2 = createFilterCondition("NUMTEL201").and(abcFilter);
		Column tiptel3 = createFilterCondition("NUMTEL3").and(abcFilter);
		Column address = functions.col("PETDOMIC01").notEqual("P").and(functions.col("PETDOMIC01").notEqual("E"))
				.and(functions.col("PETDOMIC01").notEqual("A")).and(functions.col("PETDOMIC01").notEqual("B"))
				.and(functions.col("PETDOMIC01").notEqual("C"));
		
		Dataset<Row> contactChannelPhone;
		try {
			// Union matches columns by position, so the three phone mappings must produce the same
			// columns in the same order and types. The conciliation id hashes the mapped columns
			// before the audit columns exist, so identical mapped rows get the same id.
			contactChannelPhone = dsAddressAndPhone01.where(tiptel1).select(Utils.transformAlpha("PHONE101.json"))
			.union(dsAddressAndPhone01.where(tiptel2).select(Utils.transformAlpha("PHONE201.json"))
					.union(dsAddressAndPhone01.where(tiptel3).select(Utils.transformAlpha("PHONE3.json"))))
					.withColumn("GF_CONCILIATION_ID",functions.hash(functions.col("*")).cast(DataTypes.StringType))
					.withColumn("GF_USER_AUDIT_ID", functions.lit(Utils.getPropertyUserAudit()))
					.withColumn("GF_AUDIT_DATE", functions.current_timestamp())
					.withColumn("GF_RECORD_FUNCL_UPDATE_DATE", functions.current_timestamp());
		} catch (IOException e) {
			// transform cannot throw IOException, so an unreadable mapping stops the job with an
			// unchecked exception.
			throw new IllegalArgumentException(e);
		}	
		
		Dataset<Row> contactChannelAdress;
		try {
			contactChannelAdress = dsAddressAndPhone01.where(address).select(Utils.transformAlpha("ADDRESS01.json"))
			.withColumn("GF_CONCILIATION_ID",functions.hash(functions.col("*")).cast(DataTypes.StringType))
			.withColumn("GF_USER_AUDIT_ID", functions.lit(Utils.getPropertyUserAudit()))
			.withColumn("GF_AUDIT_DATE", functions.current_timestamp())
			.withColumn("GF_RECORD_FUNCL_UPDATE_DATE", functions.current_timestamp());
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		
		// These keys must equal the target aliases registered in the builder, or the rows are not
		// matched to a target.
		target.put(Utils.getPropertyT01DatasetTargetAlias(), contactChannelPhone);
		target.put(Utils.getPropertyT01DatasetTargetAlias02(), contactChannelAdress);
		
		return target;
	}
}
