/*
 * Declares a Spark batch job that reads four Parquet inputs, stacks them into one dataset in
 * Transformer, and writes that dataset as a single Parquet output. Every alias, physical name and
 * service name comes from Utils. The source and target aliases are the same Utils lookups that
 * Transformer uses as map keys, so a change to an alias property must stay consistent on both
 * sides.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l56.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l56.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l56Builder extends RegisterSparkBuilder {

	@Override
	public SourcesList registerSources() {
		// All four sources share one service name. Each alias has a fallback in Constants, but
		// each physical name comes only from input params with no fallback.
		return SourcesList.builder()
				.add(
	        Source.File.Parquet.builder()
	                .alias(Utils.getPropertyPersonRelCygSorcesAlias())
	                .physicalName(Utils.getPropertyPersonRelCygSourcesPhysicalName())
	                .serviceName(Utils.getPropertyBTSServiceName())
	                .build())
				.add(
						Source.File.Parquet.builder()
								.alias(Utils.getPropertyPersonRel005SorcesAlias())
								.physicalName(Utils.getPropertyPersonRel005SourcesPhysicalName())
								.serviceName(Utils.getPropertyBTSServiceName())
								.build())
				.add(
						Source.File.Parquet.builder()
								.alias(Utils.getPropertyPersonRelMarSorcesAlias())
								.physicalName(Utils.getPropertyPersonRelMarSourcesPhysicalName())
								.serviceName(Utils.getPropertyBTSServiceName())
								.build())
				.add(
						Source.File.Parquet.builder()
								.alias(Utils.getPropertyPersonRel002SorcesAlias())
								.physicalName(Utils.getPropertyPersonRel002SourcesPhysicalName())
								.serviceName(Utils.getPropertyBTSServiceName())
								.build()
				)
				.build();
	}


	@Override
	public TransformConfig registerTransform() {
		// A new Transformer instance is built on every call to this method.
		return TransformConfig.TransformClass.builder()
				.transform(new Transformer())
				.build();
	}

	@Override
	public TargetsList registerTargets() {
		// The single target's alias must equal the key Transformer puts its result under.
		// GROUP_SHARED sets the visibility of the written file.
		return TargetsList.builder()
				.add(Target.File.Parquet.builder()
						.alias(Utils.getPropertyPersonRelTargetAlias())
						.physicalName(Utils.getPropertyPersonRelTargetPhysicalName())
						.serviceName(Utils.getPropertyBTSServiceName())
						.fileVisibility(VisibilityType.GROUP_SHARED)
						.build())
				.build();
	}
}
