/*
 * Registers one Parquet source, the Transformer as the transform step, and two Parquet targets.
 * All of them name the same service, and each takes its alias and physical name from properties,
 * with built-in defaults. The aliases returned here are the keys the Transformer reads and writes
 * its datasets by.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l20.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l20.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l20Builder extends RegisterSparkBuilder {

	/**
	 * There is a single source, and its alias must equal the key the Transformer looks up.
	 */
	public SourcesList registerSources() {
		return SourcesList.builder()
				.add(Source.File.Parquet.builder()
						.alias(Utils.getPropertyAliasTmarSource())
						.serviceName(Utils.getPropertyServiceNameBtsSource())
						.physicalName(Utils.getPropertyPhysicalNameTmarSource())
						.build())
				.build();
	}

	public TransformConfig registerTransform() {
		return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
	}

	/**
	 * Both targets are group-shared Parquet files: the first receives the transformed rows and the
	 * second receives the delete dataset.
	 */
	public TargetsList registerTargets() {
		return TargetsList.builder()
				.add(Target.File.Parquet.builder()
						.alias(Utils.getPropertyTargetAlias())
						.serviceName(Utils.getPropertyServiceNameBtsSource())
						.physicalName(Utils.getPropertyTargetPhysicalName())
						.fileVisibility(VisibilityType.GROUP_SHARED)
						.build())
				.add(Target.File.Parquet.builder()
						.alias(Utils.getPropertyDeleteTargetAlias())
						.physicalName(Utils.getPropertyDeleteTargetPhysicalName())
						.serviceName(Utils.getPropertyServiceNameBtsSource())
						.fileVisibility(VisibilityType.GROUP_SHARED)
						.build())
				.build();
	}
}
