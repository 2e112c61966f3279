/*
 * Declares the job to the Spark builder framework: one Parquet file source, the Transformer as the
 * transform step, and two Parquet file targets. All three use the same service name read from
 * Utils.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l17.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l17.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * Clase que implementa el builder con los input, output y transform correspondientes.
 * 
 */
public class JobSemt03nd1l17Builder extends RegisterSparkBuilder {

	@Override
	public SourcesList registerSources() {
		// This source alias is the key Transformer uses to fetch the input dataset, so both must
		// come from the same Utils property.
		return SourcesList.builder()			
				.add(Source.File.Parquet.builder()
						.alias(Utils.getPropertyT01SourceAlias())
						.physicalName(Utils.getPropertyT01DataPhysicalName())
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				.build();
	}

	@Override
	public TransformConfig registerTransform() {
		// A new Transformer is created on each call.
		return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
	}

	@Override
	public TargetsList registerTargets() {
		// Each target alias must equal a key that Transformer puts into its result map. The first
		// target receives the phone rows and the second receives the address rows.
		return TargetsList.builder()						
				.add(Target.File.Parquet.builder()
						.alias(Utils.getPropertyT01DatasetTargetAlias())
						.physicalName(Utils.getPropertyT01DatasetTargetPhysicalName())
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				.add(Target.File.Parquet.builder()
						.alias(Utils.getPropertyT01DatasetTargetAlias02())
						.physicalName(Utils.getPropertyT01DatasetTargetPhysicalName02())
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				.build();
	}
}
