package com.rensatec.cbtq.co.jsprk.semt03np1l48.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l48.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l48.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l48.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * Class on which the structure of the execution is defined, with the data extraction from the {@link RegisterSparkBuilder#registerSources()} method, the implementation of transformations {@link RegisterSparkBuilder#registerTransform()} method and the loading of data using the {@link RegisterSparkBuilder#registerTargets()} method.
 */
public class JobSemt03np1l48Builder extends RegisterSparkBuilder {

	/**
	 * Method {@code registerSources}.
	 *
	 * @return the source configurations.
	 */
	@Override
	public SourcesList registerSources() {
		// One JDBC source: a native query over the configured DB2 service reads every listed
		// column of the schema-qualified table, falling back to the default service name when the
		// property is unset.
		return SourcesList.builder()
			.add(Source.Jdbc.NativeQuery.builder()
				.alias(Constants.PROPERTY_PEDT002_ALIAS_SOURCE)
				//En jdbc es el serviceName en network se pone el topic
				.serviceName(Utils.getPropertyServiceNameDB2())
				.sql(Query.buildDataQuery())
				.build())
			.build();
	}

	/**
	 * Method {@code registerTransform}.
	 *
	 * @return the transform configurations.
	 */
	@Override
	public TransformConfig registerTransform() {
		// All transformation is delegated to a single Transformer instance created when the job is
		// built.
		return TransformConfig.TransformClass.builder()
			.transform(new Transformer())
			.build();
	}

	/**
	 * Method {@code registerTargets}.
	 *
	 * @return the target configurations.
	 */
	@Override
	public TargetsList registerTargets() {
		// Two Parquet targets on the same BTS service with group-shared visibility. The first has
		// a fixed file name; the second takes its file name from a property with a default.
		return TargetsList.builder()
			.add(Target.File.Parquet.builder()
				.alias(Constants.PROPERTY_PEDT002_COMP_ALIAS_TARGET)
				.physicalName(Constants.PROPERTY_PEDT002_COMPLETE_PHYSICAL_NAME_TARGET)
				.fileVisibility(VisibilityType.GROUP_SHARED)
				.serviceName(Utils.getPropertyBTSServiceName())
				.build())
			// Para W1BD
		.add(Target.File.Parquet.builder()
				.alias(Constants.PROPERTY_PEDT002_TIMESTAMP_ALIAS_TARGET)
				.physicalName(Utils.getPropertyBTSTimestampTarget())
				.fileVisibility(VisibilityType.GROUP_SHARED)
				.serviceName(Utils.getPropertyBTSServiceName())
				.build())
			.build();
	}

}
