/*
 * Registers a Spark batch job with the framework: three Parquet sources, one transform class and
 * one Parquet target. Every alias, file name and service name comes from a Utils property lookup
 * that has a built-in fallback. The alias given to each source here is the key that Transformer
 * uses to fetch that dataset from the map it is handed. The target alias is the key under which
 * Transformer returns its result. The T01 and T03 sources and the target share one service name,
 * while the KBTQ source uses a separate one.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l24.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l24.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l24Builder extends RegisterSparkBuilder {
    @Override
    public SourcesList registerSources() {
        // Each source's alias must stay equal to the matching getter call in
        // Transformer.transform, or that lookup there returns null.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyT01SourceAlias())
                        .physicalName(Utils.getPropertyT01DataPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyT03SourceAlias())
                        .physicalName(Utils.getPropertyT03DataPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyTKbtqSourceAlias())
                        .physicalName(Utils.getPropertyTKbtqDataPhysicalName())
                        .serviceName(Utils.getPropertyBTSKBTQServiceName())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // Transformer keeps its result map in an instance field, so this single instance's map is
        // what the framework receives.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // The framework matches this alias against the key Transformer puts into its result map.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyIncrementalDatasetTargetAlias())
                        .physicalName(Utils.getPropertyIncrmentalDatasetTargetPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }
}
