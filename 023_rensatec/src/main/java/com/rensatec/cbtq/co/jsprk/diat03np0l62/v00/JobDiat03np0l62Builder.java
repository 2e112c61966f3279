/*
 * Declares a Spark job's inputs, transform and output to RegisterSparkBuilder: two Parquet file
 * sources (complete and incremental), a Transformer instance, and one Parquet target. The aliases
 * set here are the map keys Transformer reads its two datasets from and writes its result under,
 * so renaming an alias means changing both places. Each source and the target gets its service
 * name from Utils.getPropertyBTSServiceName.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l62.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l62.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.diat03np0l62.v00.util.Constants.*;

public class JobDiat03np0l62Builder extends RegisterSparkBuilder {

	@Override
	public SourcesList registerSources() {

		return SourcesList.builder()
			.add(Source.File.Parquet.builder()
				.alias(SOURCE_ALIAS_PEDT003_COMPLETE)
				.physicalName(SOURCE_PHYSICAL_NAME_PEDT003_COMPLETE)
				.serviceName(Utils.getPropertyBTSServiceName())
				.build()
				)
				.add(Source.File.Parquet.builder()
					.alias(SOURCE_ALIAS_PEDT003_INCREMENTAL)
					.physicalName(SOURCE_PHYSICAL_NAME_PEDT003_INCREMENTAL)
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
		// The target is written with GROUP_SHARED visibility, while the sources set no visibility.
		return TargetsList.builder()
				.add(Target.File.Parquet.builder()
						.alias(TARGET_ALIAS_PEDT003_CONSOLIDATE)
						.physicalName(TARGET_PHYSICAL_NAME_PEDT003_CONSOLIDATE)
						.fileVisibility(VisibilityType.GROUP_SHARED)
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				.build();
	}
}
