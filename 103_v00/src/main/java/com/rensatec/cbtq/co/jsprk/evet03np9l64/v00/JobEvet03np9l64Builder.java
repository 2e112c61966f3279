/*
 * Declares a Spark batch job as two Parquet file sources, one transform and one Parquet file
 * target, and hands each piece to the framework through the three register overrides. Every alias,
 * physical name and service name comes from Utils, so the source aliases here match the keys
 * Transformer reads and the target alias matches the key it writes.
 */
package com.rensatec.cbtq.co.jsprk.evet03np9l64.v00;

import com.rensatec.cbtq.co.jsprk.evet03np9l64.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobEvet03np9l64Builder extends RegisterSparkBuilder {

	@Override
	public SourcesList registerSources() {
		// Both sources share one service name, and the order they are added does not matter to
		// Transformer, which fetches each one by alias.
		return SourcesList.builder()
				.add(Source.File.Parquet.builder()
						.alias(Utils.getPropertyPedt002SorcesAlias())
						.physicalName(Utils.getPropertyPedt002SourcesPhysicalName())
						.serviceName(Utils.getPropertyBTSServiceName())
						.build()
						)
						.add(Source.File.Parquet.builder()
						.alias(Utils.getPropertyPedt094SorcesAlias())
						.physicalName(Utils.getPropertyPedt094SourcesPhysicalName())
						.serviceName(Utils.getPropertyBTSServiceName())
						.build()
						)
		        .build();
	}

	@Override
	public TransformConfig registerTransform() {
		return TransformConfig.TransformClass.builder()
				.transform(new Transformer())
				.build();
	}

	@Override
	public TargetsList registerTargets() {
		// GROUP_SHARED sets the visibility of the written file; the alias must equal the key under
		// which Transformer stores the joined dataset.
		return TargetsList.builder()
				.add(Target.File.Parquet.builder()
						.alias(Utils.getPropertyLeftTargetAlias())
						.physicalName(Utils.getPropertyLeftTargetPhysicalName())
						.serviceName(Utils.getPropertyBTSServiceName())
						.fileVisibility(VisibilityType.GROUP_SHARED)
						.build()
				   )
		        .build();
	}
}
