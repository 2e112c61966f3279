package com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00;

import com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * Spark job wiring: the incremental customer data and the deleted customers as Parquet sources,
 * the Transformer, and one Parquet target for each, all under the same service name.
 */
public class JobDiat03nd0l04Builder extends RegisterSparkBuilder {


    @Override
    public SourcesList registerSources() {

        // The source aliases must be the keys Transformer reads from its input map. Both sides
        // take them from Utils.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertySourceDataAlias())
                        .physicalName(Utils.getPropertySourceDataPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertySourceDeletesAlias())
                        .physicalName(Utils.getPropertySourceDeletesPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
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
        // The target aliases must be the keys Transformer stores its results under. Both sides
        // take them from Utils.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTargetDataAlias())
                        .physicalName(Utils.getPropertyTargetDataPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTargetDeletesAlias())
                        .physicalName(Utils.getPropertyTargetDeletesPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build()).build();
    }

}
