/*
 * Configures a batch job with a DB2 native-query source, the Transformer, and one Parquet target.
 * Each name comes from a property, with a default from Constants. The source and target aliases
 * returned here are the same keys the Transformer reads and writes, because both sides call these
 * getters.
 */
package com.rensatec.cbtq.co.jsprk.evet03tepil04.v00;

import static com.rensatec.cbtq.co.jsprk.evet03tepil04.v00.util.Constants.*;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * Reads CAMPO1-CAMPO3 of a DB2 table with a native query and writes them, through model.RowData,
 * as a Parquet file of the BTS service.
 */
public class JobEvet03tepil04Builder extends RegisterSparkBuilder {

	/**
	 * This single static instance backs every getter, including the ones the Transformer calls
	 * inside its transform.
	 */
	private static final LRBAProperties lrbaProperties = new LRBAProperties();

	/**
	 * Each getter looks up its key on every call and falls back to the constant. With nothing set,
	 * this returns "ROWDATA".
	 */
	public static String getPropertySourceAlias() {
		return lrbaProperties.getDefault(PROPERTY_SOURCE_ALIAS, DEFAULT_SOURCE_ALIAS);
	}

	public static String getPropertyTargetAlias() {
		return lrbaProperties.getDefault(PROPERTY_TARGET_ALIAS, DEFAULT_TARGET_ALIAS);
	}

	public static String getPropertyDb2ServiceName() {
		return lrbaProperties.getDefault(PROPERTY_DB2_SERVICE_NAME, DEFAULT_DB2_SERVICE_NAME);
	}

	public static String getPropertySchema() {
		return lrbaProperties.getDefault(PROPERTY_SCHEMA_DB2, DEFAULT_SCHEMA_DB2);
	}

	public static String getPropertySourceTableName() {
		return lrbaProperties.getDefault(PROPERTY_SOURCE_TABLE_NAME, DEFAULT_SOURCE_TABLE_NAME);
	}

	public static String getPropertyBtsServiceName() {
		return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
	}

	public static String getPropertyTargetPhysicalName() {
		return lrbaProperties.getDefault(PROPERTY_TARGET_PHYSICAL_NAME, DEFAULT_TARGET_PHYSICAL_NAME);
	}

	@Override
	public SourcesList registerSources() {
		// String.join gives "CAMPO1, CAMPO2, CAMPO3" for the first %s, and the schema and table
		// names fill the other two. Those two property values go into the SQL text exactly as
		// given.
		return SourcesList.builder()
				.add(Source.Jdbc.NativeQuery.builder()
						.alias(getPropertySourceAlias())
						.serviceName(getPropertyDb2ServiceName())
						.sql(String.format(SELECT_COLUMNS, String.join(", ", CAMPO1, CAMPO2, CAMPO3),
								getPropertySchema(), getPropertySourceTableName()))
						.build())
				.build();
	}

	@Override
	public TransformConfig registerTransform() {
		// A new Transformer is created per call. It has no fields, so nothing is shared between
		// instances.
		return TransformConfig.TransformClass.builder()
				.transform(new Transformer())
				.build();
	}

	@Override
	public TargetsList registerTargets() {
		// The alias here must be the key the Transformer puts its output under, which both sides
		// take from getPropertyTargetAlias. By default the file is named EVET03TEPIL04.parquet on
		// the bts.CBTQ.BATCH service.
		return TargetsList.builder()
				.add(Target.File.Parquet.builder()
						.alias(getPropertyTargetAlias())
						.physicalName(getPropertyTargetPhysicalName())
						.serviceName(getPropertyBtsServiceName())
						.fileVisibility(VisibilityType.GROUP_SHARED)
						.build())
				.build();
	}
}
