/*
 * Declares a Spark batch job to the framework as two Parquet file sources, one transform and one
 * Parquet target, with every alias, file name and service name read through Utils. The framework
 * reads each source into a dataset keyed by its alias and hands that map to Transformer.
 * Transformer returns a map keyed by the target alias, which is matched to the target declared
 * here. Because both classes ask Utils for the same aliases, a property override changes both
 * sides together.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l40.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l40.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * Job Builder
 *
 */
public class JobSemt03np1l40Builder extends RegisterSparkBuilder {
    @Override
    public SourcesList registerSources() {
        // Two sources are registered, T01 and PER, and both use the same service name. Each
        // chained setter's result is cast through Object back to FileParquetSource.ParquetBuilder
        // so the next setter and build() can be called. Such casts are unchecked at compile time,
        // so a setter returning another type would throw ClassCastException at run time.
        return SourcesList
                .builder()
                .add(((FileParquetSource.ParquetBuilder) (Object) ((FileParquetSource.ParquetBuilder) (Object) ((FileParquetSource.ParquetBuilder) (Object) Source.File.Parquet
                        .builder()
                        .alias(Utils.getPropertyT01SourceAlias()))
                        .physicalName(Utils.getPropertyT01SourcePhysicalName()))
                        .serviceName(Utils.getPropertyBtsServiceName()))
                        .build())
                .add(((FileParquetSource.ParquetBuilder) (Object) ((FileParquetSource.ParquetBuilder) (Object) ((FileParquetSource.ParquetBuilder) (Object) Source.File.Parquet
                        .builder()
                        .alias(Utils.getPropertyPerSourceAlias()))
                        .physicalName(Utils.getPropertyPerSorcePhysicalName()))
                        .serviceName(Utils.getPropertyBtsServiceName()))
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // A new Transformer is created on each call. Transformer holds no fields, so nothing
        // carries over between runs.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    @Override
    public TargetsList registerTargets() {
        // There is a single target, and its alias must equal the key Transformer puts its result
        // under, since both come from getPropertyPerTargetAlias.
        return TargetsList
                .builder()
                .add(((FileParquetTarget.ParquetBuilder) (Object) ((FileParquetTarget.ParquetBuilder) (Object) ((FileParquetTarget.ParquetBuilder) (Object) Target.File.Parquet
                        .builder()
                        .alias(Utils.getPropertyPerTargetAlias()))
                        .physicalName(Utils.getPropertyPerTargetPhysicalName()))
                        .serviceName(Utils.getPropertyBtsServiceName()))
                        .build())
           .build();
    }
}
