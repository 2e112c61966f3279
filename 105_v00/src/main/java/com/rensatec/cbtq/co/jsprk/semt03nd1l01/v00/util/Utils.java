/*
 * Reads each configurable value of the job from LRBAProperties, falling back to the defaults in
 * Constants, and builds the one-row dataset written to the timestamp target. Each getter calls
 * getDefault on the shared properties instance every time it is called, with no caching in this
 * class.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l01.v00.util;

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

public final class Utils {

	/**
	 * Created once when the class loads and shared by all getters.
	 */
	private static final LRBAProperties lrbaProperties = new LRBAProperties();
	/**
	 * All four fields are declared non-nullable, so the row built in getCBTQDataset supplies a
	 * value for each.
	 */
	private static final StructType SCHEMA_CBTQ = DataTypes.createStructType(new StructField[] {
			DataTypes.createStructField("source_table", DataTypes.StringType, false),
			DataTypes.createStructField("object_label", DataTypes.StringType, false),
			DataTypes.createStructField("target_table", DataTypes.StringType, false),
			DataTypes.createStructField("download_date", DataTypes.TimestampType, false) });

	private Utils() {
		// utility class.
	}

	/**
	 * Builds a one-row dataset stamped with the time Transformer calls this method, not the time
	 * the DB2 query runs.
	 */
	public static Dataset<Row> getCBTQDataset() {
		// Values follow the field order of SCHEMA_CBTQ: source_table, object_label, target_table,
		// download_date.
		final Row row = RowFactory.create("PEDT001/PEDT002/PEDT094/PEDTMAR/PMDT022", "DATOSBASICOS", "T_KBTQ_CUSTOMER",
				now());
		return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
	}

	public static String getPropertySchema() {
		return lrbaProperties.getDefault(Constants.PROPERTY_NAME_SCHEMA_DB2_CBTQ,
				Constants.DEFAULT_SCHEMA_DB2_CBTQ);
	}

	public static String getPropertyDataFilename() {
		return lrbaProperties.getDefault(Constants.PROPERTY_NAME_DATA_FILENAME,
				Constants.BTS_DATA_FILENAME);
	}

	public static String getPropertyTimestampFilename() {
		return lrbaProperties.getDefault(Constants.PROPERTY_NAME_TIMESTAMP_FILENAME,
				Constants.BTS_TIMESTAMP_FILENAME);
	}

	public static String getPropertyBTSServiceName() {
		return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_SERVICE_NAME,
				Constants.DEFAULT_BTS_SERVICE_NAME);
	}

	public static String getPropertyDB2ServiceName() {
		return lrbaProperties.getDefault(Constants.PROPERTY_NAME_DB2_SERVICE_NAME,
				Constants.DEFAULT_DB2_SERVICE_NAME);
	}

	public static String getPropertyAliasBTSTimestampTarget() {
		return lrbaProperties.getDefault(Constants.PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_TARGET,
				Constants.DEFAULT_ALIAS_BTS_TIMESTAMP_TARGET);
	}

	public static String getPropertyAliasBTSDataTarget() {
		return lrbaProperties.getDefault(Constants.PROPERTY_NAME_ALIAS_BTS_DATA_TARGET,
				Constants.DEFAULT_ALIAS_BTS_DATA_TARGET);
	}

	public static String getPropertyAliasDB2Source() {
		return lrbaProperties.getDefault(Constants.PROPERTY_NAME_ALIAS_DB2_SOURCE,
				Constants.DEFAULT_ALIAS_DB2_SOURCE);
	}

	/**
	 * Kept separate from getPropertySchema so that PMDT022 can be read from a different schema
	 * than the other four tables.
	 */
	public static String getProperty022Schema() {
		return lrbaProperties.getDefault(Constants.PROPERTY_NAME_SCHEMA_022_DB2_CBTQ,
				Constants.DEFAULT_SCHEMA_022_DB2_CBTQ);
	}

	/**
	 * java.sql.Timestamp is the Java type Spark expects in a Row for a TimestampType field such as
	 * download_date.
	 */
	public static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

}
