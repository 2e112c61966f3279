/*
 * Registers the job's Spark inputs, its transform and its output: two Parquet sources, the
 * Transformer and one Parquet target. Every alias, physical name and service name comes from a
 * Utils property getter with a constant fallback. The aliases are also the map keys Transformer
 * uses to read its inputs and store its result, and the two sides stay aligned because both call
 * the same getters.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l19.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l19.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03nd1l19Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // The order of these two sources doesn't matter to Transformer, which looks each dataset
        // up by its alias, not by position.
        return SourcesList
                .builder()
                .add(Source.File.Parquet
                        .builder()
                        .alias(Utils.getPropertyT94SourceAlias())
                        .physicalName(Utils.getPropertyT94DataPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Source.File.Parquet
                        .builder()
                        .alias(Utils.getPropertyT01SourceAlias())
                        .physicalName(Utils.getPropertyT01DataPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass
                .builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // Only one target is registered, and its alias must equal the key under which Transformer
        // puts its output.
        return TargetsList
                .builder()
                .add(Target.File.Parquet
                        .builder()
                        .alias(Utils.getPropertyT94DatasetTargetAlias())
                        .physicalName(Utils.getPropertyT94DatasetTargetPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }
}
