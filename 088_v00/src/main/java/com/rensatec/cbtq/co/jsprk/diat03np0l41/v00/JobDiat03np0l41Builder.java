/*
 * Registers a Spark batch job with two Parquet file sources, one Transformer and two Parquet file
 * targets. Every alias, physical name and service name comes from a Utils property getter that
 * falls back to a Constants default. The aliases connect this class to Transformer, which reads
 * its inputs by the same source aliases and returns outputs keyed by the same target aliases. Any
 * alias change therefore has to stay consistent across both classes.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l41.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l41.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l41Builder extends RegisterSparkBuilder {

    /**
     * The first source becomes the PEP dataset and the second the PER dataset inside
     * Transformer.transform. Both are looked up there by these exact aliases, and both use the
     * shared service name.
     */
    @Override
    public SourcesList registerSources() {
        return SourcesList.builder()
            .add(Source.File.Parquet.builder()
                    .alias(Utils.getPropertyPepSourceAlias())
                .physicalName(Utils.getPropertyPepSourcesPhysicalName())
                    .serviceName(Utils.getPropertyBtsServiceName())
                .build())
            .add(Source.File.Parquet.builder()
                    .alias(Utils.getPropertyPerSorcesAlias())
                    .physicalName(Utils.getPropertyPerSourcesPhysicalName())
                    .serviceName(Utils.getPropertyBtsServiceName())
                    .build())
            .build();
    }

    /**
     * Returns a new Transformer on each call, and that Transformer carries no state between runs.
     */
    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
            .transform(new Transformer())
        .build();
    }

    /**
     * Both outputs are group-shared Parquet files. The first target receives the unioned high-risk
     * rows and the second receives the one-row delete dataset; each pairing is made by alias in
     * Transformer.
     */
    @Override
    public TargetsList registerTargets() {
        return TargetsList.builder()
            .add(Target.File.Parquet.builder()
                    .alias(Utils.getPropertyHighRiskTargetAlias())
                    .physicalName(Utils.getPropertyHighRiskTargetPhysicalName())
                    .serviceName(Utils.getPropertyBtsServiceName())
                    .fileVisibility(VisibilityType.GROUP_SHARED)
                .build())
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyDeleteTargetAlias())
                        .physicalName(Utils.getPropertyDeleteTargetPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
        .build();
    }
}
