/*
 * Declares a Spark job as three registrations: two Parquet inputs, a `Transformer` that merges
 * them, and one Parquet output. Each alias is the map key that links these steps. The source
 * aliases key the datasets handed to `Transformer`, and the target alias must match the key
 * `Transformer` puts in its result map. Every file uses the service name from `Utils`.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l57.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l57.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l57.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l57Builder extends RegisterSparkBuilder {
    @Override
    public SourcesList registerSources() {
        // Both sources point at the same service. `Transformer` looks up each dataset by these
        // same alias constants, so an alias changed here must also change there.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Constants.SOURCE_ALIAS_PEDT002_COMPLETE)
                        .physicalName(Constants.SOURCE_PHYSICAL_NAME_PEDT002_COMPLETE)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Constants.SOURCE_ALIAS_PEDT002_INCREMENTAL)
                        .physicalName(Constants.SOURCE_PHYSICAL_NAME_PEDT002_INCREMENTAL)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // A new `Transformer` instance is created on each call to this method.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // The output file name differs from the COMPLETE source's name. `GROUP_SHARED` sets who
        // can see the written file.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Constants.TARGET_ALIAS_PEDT002_CONSOLIDATE)
                        .physicalName(Constants.TARGET_PHYSICAL_NAME_PEDT002_CONSOLIDATE)
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }
}
