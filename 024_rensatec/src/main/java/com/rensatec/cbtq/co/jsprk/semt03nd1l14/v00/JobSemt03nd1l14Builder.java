/*
 * Declares the job's inputs, its transformation and its output as framework objects, each built
 * from configured values read through Utils. Four Parquet file sources are registered, each under
 * an alias and physical name, with all four using the same service name. The Transformer looks up
 * its inputs by those same aliases, so a source alias and the key the transformer reads must
 * always resolve to the same string. One Parquet target is registered whose alias is the key the
 * Transformer stores its result under.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l14.v00;

import static com.rensatec.cbtq.co.jsprk.semt03nd1l14.v00.util.Utils.*;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03nd1l14Builder extends RegisterSparkBuilder {
	@Override
	public SourcesList registerSources() {

		// The order of these add calls fixes nothing in the result, because the Transformer
		// fetches each dataset by alias rather than by position.
		return SourcesList.builder()
				.add(Source.File.Parquet.builder().alias(getPropertyT01AlphaSourceAlias())
						.physicalName(getPropertyT01AlphaPhysicalName()).serviceName(getPropertyBTSServiceName())
						.build())
				.add(Source.File.Parquet.builder().alias(getPropertyT03AlphaSourceAlias())
						.physicalName(getPropertyT03AlphaPhysicalName()).serviceName(getPropertyBTSServiceName())
						.build())
				.add(Source.File.Parquet.builder().alias(getPropertyT01AlphaSourceAlias02())
						.physicalName(getPropertyT01AlphaPhysicalName02()).serviceName(getPropertyBTSServiceName())
						.build())
				.add(Source.File.Parquet.builder().alias(getPropertyT94AlphaSourceAlias())
						.physicalName(getPropertyT94AlphaPhysicalName()).serviceName(getPropertyBTSServiceName())
						.build())
				.build();
	}

	@Override
	public TransformConfig registerTransform() {
		// A new Transformer is created each time this method is called, so its result map is not
		// shared between separate calls.
		return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
	}

	@Override
	public TargetsList registerTargets() {
		// The target alias must match the map key written in Transformer, or the combined dataset
		// has no target entry to land in.
		return TargetsList.builder().add(
				Target.File.Parquet.builder().alias(getPropertyCompleteDatasetTargetAlias())
						.physicalName(getPropertyCompleteDatasetTargetPhysicalName())
						.fileVisibility(VisibilityType.GROUP_SHARED).serviceName(getPropertyBTSServiceName()).build())
				.build();
	}
}
