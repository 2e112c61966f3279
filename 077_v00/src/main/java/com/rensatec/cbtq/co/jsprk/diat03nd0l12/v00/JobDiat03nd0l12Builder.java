/*
 * Declares the job's inputs, processing step and outputs: three Parquet file sources and two
 * Parquet file targets, all on the same service name, with Transformer as the processing step. The
 * source and target aliases come from the same Utils getters that Transformer uses as map keys.
 * That is how the datasets it reads and the ones it returns line up with what is registered here.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l12.v00;

import com.rensatec.cbtq.co.jsprk.diat03nd0l12.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * builder class.
 *
 */
public class JobDiat03nd0l12Builder extends RegisterSparkBuilder {

	/**
	 * Transformer looks up each source by this alias, so a change to an alias getter has to hold
	 * on both sides.
	 */
	@Override
	public SourcesList registerSources() {
		return SourcesList.builder()
				.add(Source.File.Parquet.builder()
				.alias(Utils.getPropertyPedtup1SourceAlias())
				.serviceName(Utils.getPropertyBTSServiceName())
				.physicalName(Utils.getPropertySourcePhysicalNamePedtup1())
				.build())
				.add(Source.File.Parquet.builder()
				.alias(Utils.getPropertyPedtup2SourceAlias())
				.serviceName(Utils.getPropertyBTSServiceName())
				.physicalName(Utils.getPropertySourcePhysicalNamePedtup2())
				.build())
				.add(Source.File.Parquet.builder()
				.alias(Utils.getPropertyPedtup3SourceAlias())
				.serviceName(Utils.getPropertyBTSServiceName())
				.physicalName(Utils.getPropertySourcePhysicalNamePedtup3())
				.build())
				.build();
	}

	/**
	 * A new Transformer instance is created on each call.
	 */
	@Override
	public TransformConfig registerTransform() {
		return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
	}

	/**
	 * The first target receives the transformed rows and the second the delete rows, matched by
	 * the aliases Transformer uses as output keys; both are written with group-shared visibility.
	 */
	@Override
	public TargetsList registerTargets() {
		return TargetsList.builder()
				.add(Target.File.Parquet.builder()
				.alias(Utils.getPropertyTargetAlias())
				.physicalName(Utils.getPropertyTargetPhysicalName())
				.serviceName(Utils.getPropertyBTSServiceName())
				.fileVisibility(VisibilityType.GROUP_SHARED)
				.build())
				.add(Target.File.Parquet.builder()
				.alias(Utils.getPropertyTargetDeletesAlias())
				.physicalName(Utils.getPropertyTargetDeletesPhysicalName())
				.serviceName(Utils.getPropertyBTSServiceName())
				.fileVisibility(VisibilityType.GROUP_SHARED)
				.build())
				.build();
	}
}
