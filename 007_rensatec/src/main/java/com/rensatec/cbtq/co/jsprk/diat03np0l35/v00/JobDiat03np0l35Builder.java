/*
 * Declares a Spark job to the LRBA builder through three overridden hooks: one Parquet file
 * source, a Transformer instance as the transform step, and one Parquet file target.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l35.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l35.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l35.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l35Builder extends RegisterSparkBuilder {
    @Override
    public SourcesList registerSources() {
        // The source and the target both take their service name from Utils, so the two resolve
        // against the same BTS property.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder().alias(Constants.PROPERTY_INCREPLETE_SOURCE_ALIAS).physicalName(Constants.PROPERTY_INCREPLETE_SOURCE_PHYSICAL_NAME).serviceName(Utils.getPropertyBTSServiceName()).build())
                .build();
    }
    @Override
    public TransformConfig registerTransform() {
        // Each call to this method builds a new Transformer.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }
    @Override
    public TargetsList registerTargets() {
        // The target file is GROUP_SHARED, and its physical name is the source's name without the
        // _OUT suffix.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder().alias(Constants.PROPERTY_RENAME_INCREPLETE_TARGET_ALIAS).physicalName(Constants.PROPERTY_RENAME_INCREPLETE_TARGET_PHYSICAL_NAME).fileVisibility(VisibilityType.GROUP_SHARED).serviceName(Utils.getPropertyBTSServiceName()).build())
                .build();
    }
}
