/*
 * Declares where the job reads and writes data and which transform it runs. Two Parquet sources
 * are registered under aliases from Utils, and the Transformer reads its inputs by those same
 * aliases. One Parquet target is registered under the alias that the Transformer uses as its
 * output key. Any alias change must therefore stay in step across Utils, this builder and the
 * Transformer.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l29.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l29.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03np1l29Builder extends RegisterSparkBuilder {
	
	@Override
	public SourcesList registerSources()
	{
		// The alias set here is the key the Transformer passes to datasetsFromRead.get, so a
		// mismatch makes that lookup return null.
		FileParquetSource sourceT01 = Source.File.Parquet.builder()
				.alias(Utils.getPropertyT01AlphaSourceAlias02())
				.physicalName(Utils.getPropertyT01AlphaPhysicalName02())
				.serviceName(Utils.getPropertyBTSServiceName())
				.build();
		
		FileParquetSource sourceT03 = Source.File.Parquet.builder()
				.alias(Utils.getPropertyT03AlphaSourceAlias02())
				.physicalName(Utils.getPropertyT03AlphaPhysicalName02())
				.serviceName(Utils.getPropertyBTSServiceName())
				.build();
		
	
	
		// Both sources must share a column layout, because the Transformer combines them with a
		// positional union.
		return SourcesList.builder()
				.add(sourceT01)
				.add(sourceT03)
				.build();
	}
	
	@Override
	public TransformConfig registerTransform() {
		
		// A new Transformer is built for each call, so its output map starts empty.
		return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
	}
	
	
	@Override
	public TargetsList registerTargets() {
		
		// The target alias must equal the key the Transformer puts its result under, or the
		// combined dataset is not matched to this file.
		FileParquetTarget target = Target.File.Parquet.builder()
				.alias(Utils.getPropertyCompleteDatasetTargetAlias())
				.physicalName(Utils.getPropertyCompleteDatasetTargetPhysicalName())
				.fileVisibility(VisibilityType.GROUP_SHARED)
				.serviceName(Utils.getPropertyBTSServiceName())
				.build();
		
		return TargetsList.builder()
				.add(target)
				.build();
	}
}
