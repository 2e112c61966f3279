package com.rensatec.cbtq.co.jsprk.diat03np0l65.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l65.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.diat03np0l65.v00.util.Constants.*;

/**
 * The "JobDiat03np0l65Builder" is responsible for registering the SourcesList, the TransformConfig,
 * and the TargetsList of the job.
 */
public class JobDiat03np0l65Builder extends RegisterSparkBuilder {
	
	/**
	 * This method based on builder-pattern created in order to register the sources with a list.
	 * Also, the map in the code represents the Map that you receive automatically in the {@link Transformer#transform}
	 * @return The {@link SourcesList} containing all the sources to be processed.
	 */
	@Override
	public SourcesList registerSources() {
		// Both sources are read through the same service name. Their aliases are the map keys the
		// Transformer looks up, so renaming one here without renaming it there makes that lookup
		// return null.
		return SourcesList.builder()
				.add(Source.File.Parquet.builder()
						.alias(SOURCE_ALIAS_PEDT002_COMPLETE)
						.physicalName(SOURCE_PHYSICAL_NAME_PEDT002_COMPLETE)
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				.add(Source.File.Parquet.builder()
						.alias(SOURCE_ALIAS_PEDT002_INCREMENTAL)
						.physicalName(SOURCE_PHYSICAL_NAME_PEDT002_INCREMENTAL)
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				.build();
	}

	/**
	 * The method from inheritance called to register the transform that will implement the
	 * {@link Transformer#transform(Map)}.
	 * @return The {@link TransformConfig} containing the code to be executed by the framework.
	 */
	@Override
	public TransformConfig registerTransform() {
		// A new Transformer is created on every call to this method.
		return TransformConfig.TransformClass.builder()
				.transform(new Transformer())
				.build();
	}

	/**
	 * This method based on builder-pattern created in order to register the targets with a list.
	 * @return The {@link TargetsList} containing all the targets to be processed.
	 */
	@Override
	public TargetsList registerTargets() {
		// The output file name differs from the complete input's, so this run does not write over
		// the parquet it is reading. The alias must match the key put into the map by the
		// Transformer.
		return TargetsList.builder()
				.add(Target.File.Parquet.builder()
						.alias(TARGET_ALIAS_PEDT002_CONSOLIDATE)
						.physicalName(TARGET_PHYSICAL_NAME_PEDT002_CONSOLIDATE)
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				.build();
	}
}
