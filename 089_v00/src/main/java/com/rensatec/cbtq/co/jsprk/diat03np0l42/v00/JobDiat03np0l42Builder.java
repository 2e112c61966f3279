/*
 * Registers the job's wiring with the framework: one Parquet source, the Transformer class as the
 * transform step, and two Parquet targets. Every alias, physical name and service name comes from
 * the Utils property getters. Transformer reads and writes its datasets by calling the same
 * getters, so the map keys it uses always match what is registered here.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l42.v00;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.diat03np0l42.v00.util.Utils.*;

/**
 * The {@code JobDiat03np0l42Builder} Builder to register sources , target and transform logic
 */
public class JobDiat03np0l42Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // There is a single source, and its alias is the key Transformer uses to pull the input
        // dataset from the read map.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(getPropertyPerSorcesAlias())
                        .physicalName(getPropertyPerSourcesPhysicalName())
                        .serviceName(getPropertyBtsServiceName())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // There are two targets, each fed by the dataset that Transformer puts under the same
        // alias. Both share the service name and group-shared visibility.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(getPropertyHighRiskTargetAlias())
                        .physicalName(getPropertyHighRiskTargetPhysicalName())
                        .serviceName(getPropertyBtsServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(getPropertyDeleteTargetAlias())
                        .physicalName(getPropertyDeleteTargetPhysicalName())
                        .serviceName(getPropertyBtsServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }
}
