/*
 * Registers a Spark batch job with the framework's base builder: two inputs, one transform and two
 * parquet outputs. The inputs are incremental PEDTCLC rows from DB2, fetched with a native SQL
 * query, and a BTS parquet file that holds the previous download date. Transformer receives the
 * read datasets keyed by the source aliases and must return datasets keyed by the target aliases.
 * By default the timestamp target has the same physical name and service as the timestamp source,
 * so each run overwrites the file the next run reads.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l29.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l29.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l29.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.diat03np0l29.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l29Builder extends RegisterSparkBuilder {

	@Override
	public SourcesList registerSources() {

		// The SQL text is built when this method runs, so its 36-hour lower bound is fixed at
		// registration time, not at read time.
		return SourcesList.builder()
				.add(Source.Jdbc.NativeQuery.builder()
						.alias(Constants.PROPERTY_SOURCE_PEDTCLC_INCRE_ALIAS)
						.serviceName(Utils.getPropertyDB2ServiceName())
						.sql(Query.buildDataQuery())
						.build())
				.add(Source.File.Parquet.builder()
						.alias(Constants.BTS_SOURCE_TIMESTAMP_ALIAS)
						.serviceName(Utils.getPropertyBTSServiceName())
						.physicalName(Constants.BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME)
						.build())
				.build();

	}

	@Override
	public TransformConfig registerTransform() {

		return TransformConfig
				.TransformClass
				.builder()
				.transform(new Transformer())
				.build();
	}

	@Override
	public TargetsList registerTargets() {
		// Both aliases here must equal the keys Transformer puts into its result map, or that
		// output has no dataset to write.
		return TargetsList.builder().add(Target.File.Parquet.builder()
						.alias(Constants.PROPERTY_TARGET_PEDTCLC_INCRE_ALIAS)
						.physicalName(Constants.PROPERTY_TARGET_PEDTCLC_INCRE_PHYSICAL_NAME)
						.fileVisibility(VisibilityType.GROUP_SHARED)
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				.add(Target.File.Parquet.builder()
						.alias(Constants.PROPERTY_TARGET_PEDTCLC_TIMESTAMP_ALIAS)
						.physicalName(Utils.getPropertyBTSTimestampTarget())
						.fileVisibility(VisibilityType.GROUP_SHARED)
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				.build();
	}
}
