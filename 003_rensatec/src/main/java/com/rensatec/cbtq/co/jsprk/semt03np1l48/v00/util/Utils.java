/*
 * Reads job settings from LRBAProperties, each with a Constants default as fallback, for the
 * builder and for Query. It also builds a one-row control dataset that records the fixed source,
 * object and target names together with the current time.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l48.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.sql.Timestamp;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

public class Utils {
	/**
	 * Single properties instance created at class load and shared by every getter.
	 */
	private static final LRBAProperties lrbaProperties = new LRBAProperties();

	private Utils() {
	}

	/**
	 * Field order must match the positional values passed to RowFactory.create below, and all four
	 * columns are declared non-nullable.
	 */
	private static final StructType SCHEMA_CBTQ = DataTypes.createStructType(
		new StructField[] {
			DataTypes.createStructField(Constants.SOURCE_TABLE, DataTypes.StringType, false),
			DataTypes.createStructField(Constants.OBJECT_LABEL, DataTypes.StringType, false),
			DataTypes.createStructField(Constants.TARGET_TABLE, DataTypes.StringType, false),
			DataTypes.createStructField(Constants.DOWNLOAD_DATE, DataTypes.TimestampType, false),
		});

	/**
	 * Wall-clock time at millisecond precision, so each call gives a fresh stamp.
	 */
	public static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	public static Dataset<Row> getCBTQPersonRelations() {
		// Values are positional: PEDT002, PERSON_RELATIONS, T_KBTQ_PERSON_RELATIONS, then the
		// current timestamp.
		Row row = RowFactory.create(Constants.SOURCE, Constants.OBJECT, Constants.TARGET, now());
		// The list holds exactly one row, so the dataset always has one record.
		return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
	}


	public static String getPropertyBTSTimestampTarget() {
		// Physical name for the second Parquet target, falling back to the BTQ-CO-CONVIVENCIA file
		// name.
		return lrbaProperties.getDefault(Constants.PROPERTY_PEDT002_TIMESTAMP_PHYSICAL_NAME_TARGET, Constants.DEFAULT_PROPERTY_PEDT002_TIMESTAMP_PHYSICAL_NAME_TARGET);
	}

	public static String getPropertySchema() {
		// Replaces "{SCHEMA}" in the query table reference, so the default gives PADB2.PEDT002.
		return lrbaProperties.getDefault(Constants.PROPERTY_SCHEMA_DB2_CBTQ, Constants.DEFAULT_PROPERTY_SCHEMA_DB2_CBTQ);
	}
	public static String getPropertyServiceNameDB2() {
		return lrbaProperties.getDefault(Constants.PROPERTY_DB2_SERVICE_NAME, Constants.DEFAULT_DB2_SERVICE_NAME);
	}
	public static String getPropertyBTSServiceName() {
		return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
	}

}
