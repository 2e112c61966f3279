package com.rensatec.cbtq.co.jsprk.diat03np0l27.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Utils;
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
 * Constructor class to build the job back section.
 */
public class JobDiat03np0l27Builder extends RegisterSparkBuilder {

    /**
     * Register the list of sources used in the job.
     *
     * @return The list of sources registered.
     */
    @Override
    public SourcesList registerSources() {
        // The alias registered here is the key Transformer uses to look up the input dataset, so
        // both sides must read it from Utils.getPropertySourceAlias().
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertySourceAlias())
                        .physicalName(Utils.getPropertySourcePhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }


    /**
     * Register the implementation of the transform to execute.
     *
     * @return The transform to execute.
     */
    @Override
    public TransformConfig registerTransform() {
        // Transformer has no fields, so one new instance per registration holds no state between
        // runs.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * Register the list of target to write.
     *
     * @return The list of targets registered.
     */
    @Override
    public TargetsList registerTargets() {
        // Transformer stores its result under Utils.getPropertyTargetAlias(), so this alias must
        // match or the output reaches no target. The file is written with group-shared visibility.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTargetAlias())
                        .physicalName(Utils.getPropertyTargetPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }

}
