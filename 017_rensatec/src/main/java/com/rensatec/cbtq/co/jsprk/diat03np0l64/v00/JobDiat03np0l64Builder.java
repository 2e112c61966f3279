/*
 * Declares the Spark job: two parquet files are read under their aliases, passed to one
 * Transformer, and the one dataset it returns is written as one parquet file. All names come from
 * Utils, which returns fixed values from Constants, so each alias here must match a key that
 * Transformer reads or writes.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l64.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l64.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * JobDiat03np0l64Builder registers the parquet sources, the Transformer and the parquet target of the job.
 */

public class JobDiat03np0l64Builder extends RegisterSparkBuilder {

	@Override
	public SourcesList registerSources() {
		// Each alias is the map key Transformer uses to look up that dataset, so renaming one
		// without the other leaves a lookup returning null.
		return SourcesList.builder()
				//pedt094 incremental
				.add(Source.File.Parquet.builder()
						.alias(Utils.getPropertyPEDT094SourceAlias())
						.physicalName(Utils.getPropertyPEDT094PhysicalName())
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				// pedt002 persona relacionada completa
				.add(Source.File.Parquet.builder()
						.alias(Utils.getPropertyPEDT002SourceAlias())
						.physicalName(Utils.getPropertyPEDT002PhysicalName())
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				.build();
	}

	@Override
	public TransformConfig registerTransform() {
		// A new Transformer is built on each call of this method, and each instance keeps its own
		// output map.
		return TransformConfig.TransformClass.builder()
				.transform(new Transformer())
				.build();
	}

	@Override
	public TargetsList registerTargets() {
		// The target alias must equal the key Transformer puts its result under.
		return TargetsList.builder()
				.add(Target.File.Parquet.builder()
						.alias(Utils.getPropertyFilteredEmail3TargetAlias())
						.physicalName(Utils.getPropertyFilteredEmail3TargetPhysicalName())
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				.build();
	}

}
