package com.rensatec.cbtq.co.jsprk.diat03np0l54.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l54.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * The Class JobDiat03np0l54Builder.
 *
 * @see RegisterSparkBuilder
 */
public class JobDiat03np0l54Builder extends RegisterSparkBuilder {

    /**
     * Defines the data sources used by the job.
     * Registers one Parquet file source: DATA_PEDTCYG.
     *
     * @return SourcesList with the configured source
     */
    @Override
    public SourcesList registerSources() {
        // This alias is the key Transformer uses to look up the dataset, so both sides read
        // getPropertyCygSorcesAlias. The physical name comes from input params and has no fallback
        // default.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyCygSorcesAlias())
                        .physicalName(Utils.getPropertySourcePhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .build())
                .build();
    }

    /**
     * Sets the transformation logic to apply to the sources.
     * The Transformer class contains the trimming and filtering logic for cygnus entity.
     *
     * @return TransformConfig with the Transformer class
     */
    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * Defines the output target of the job.
     * Writes to a Parquet file with GROUP_SHARED permissions.
     *
     * @return TargetsList with the configured target
     */
    @Override
    public TargetsList registerTargets() {
        // This alias must match the key Transformer writes its result under; both read
        // getPropertyPersonRelCygTargetAlias. The source and target share one service name.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyPersonRelCygTargetAlias())
                        .physicalName(Utils.getPropertyTargetPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }
}
