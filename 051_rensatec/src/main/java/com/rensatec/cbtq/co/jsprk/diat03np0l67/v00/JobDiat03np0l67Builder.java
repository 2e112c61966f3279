/*
 * Declares the job's data flow for the LRBA Spark builder: two Parquet file sources, one
 * Transformer that joins them, and one Parquet target. Every source and the target use the same
 * service name. The aliases given here come from the same Utils getters that Transformer uses as
 * map keys, so both sides resolve to the same names.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l67.v00;

import static com.rensatec.cbtq.co.jsprk.diat03np0l67.v00.util.Utils.*;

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
 * This class is responsible for register and configure the entities to be used for the creation of the LRBA data model.
 * Specifically the inputs, outputs, and transformations to be done.
 */
public class JobDiat03np0l67Builder extends RegisterSparkBuilder {

	@Override
	public SourcesList registerSources(){
		// Transformer fetches each dataset with the alias getter used here. If a lookup found no
		// entry, it would get null and the select or join would throw.
		return SourcesList.builder()
				.add(Source.File.Parquet.builder()
					.alias(getPropertyPEDT001SourceAlias())
					.physicalName(getPropertyPEDT001PhysicalName())
					.serviceName(getPropertyBTSServiceName())
					.build())
				.add(Source.File.Parquet.builder()
					.alias(getPropertyPEDT094SourceAlias())
					.physicalName(getPropertyPEDT094PhysicalName())
					.serviceName(getPropertyBTSServiceName())
					.build()).build();
	}

	@Override
	public TransformConfig registerTransform(){
		// A new Transformer is created per call, so its output map belongs to that instance.
		return TransformConfig.TransformClass.builder()
			.transform(new Transformer())
			.build();
	}

	@Override
	public TargetsList registerTargets(){
		// The single target's alias is the key under which Transformer stores the joined dataset.
		// It is the only place a file visibility is set.
		return TargetsList.builder()
				.add(Target.File.Parquet.builder()
					.alias(getPropertyJoinTargetAlias())
					.physicalName(getPropertyJoinTargetPhysicalName())
					.fileVisibility(VisibilityType.GROUP_SHARED)
					.serviceName(getPropertyBTSServiceName())
					.build())
				.build();
	}
}
