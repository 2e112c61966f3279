/*
 * Declares the job's inputs, transformation and output for the Spark batch framework that
 * RegisterSparkBuilder belongs to: three Parquet sources, one Transformer and one Parquet target.
 * Every alias, physical name and service name comes from a Utils getter, which pairs a property
 * key from Constants with a fallback value from Constants. The source aliases registered here are
 * the same keys Transformer reads from its input map. The target alias is the key under which
 * Transformer stores its result, so these pairs must stay in step.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l33.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l33.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03np1l33Builder extends RegisterSparkBuilder {

    public JobSemt03np1l33Builder() {
    }

    @Override
    public SourcesList registerSources() {
        // Registers three sources that differ only in alias and physical name and share one
        // service name. Transformer looks up its inputs with the same three alias getters, so
        // adding or removing a source here needs a matching change in Transformer.
        return SourcesList.builder()
                .add(((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
                    .alias(Utils.getPropertyPEDT001AlphaSourceAlias())
                    .physicalName(Utils.getPropertyPEDT001AlphaPhysicalName())
                    .serviceName(Utils.getPropertyBTSServiceName()))
                    .build())
                .add(((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
                        .alias(Utils.getPropertyPEDTUP1AlphaSourceAlias())
                        .physicalName(Utils.getPropertyPEDTUP1AlphaPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .build())
                .add(((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
                        .alias(Utils.getPropertyPEDTUP3AlphaSourceAlias())
                        .physicalName(Utils.getPropertyPEDTUP3AlphaPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // A new Transformer is created on each call, so each returned config gets its own result
        // map.
        return TransformConfig.TransformClass
                .builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // The target alias has to equal the key Transformer puts its result under; both come from
        // getPropertyCompleteDatasetTargetAlias.
        return TargetsList.builder()
                .add(((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                    .alias(Utils.getPropertyCompleteDatasetTargetAlias())
                    .physicalName(Utils.getPropertyCompleteDatasetTargetPhysicalName())
                    .fileVisibility(VisibilityType.GROUP_SHARED)
                    .serviceName(Utils.getPropertyBTSServiceName()))
                    .build())
                .build();
    }

}
