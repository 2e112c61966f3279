/*
 * Registers a Spark job with the lrba builder framework: two Parquet file sources, one
 * transformation class and one Parquet file target. Each alias, service name and physical name
 * comes from a Utils getter, which reads a property and falls back to a default from Constants.
 * Transformer calls the same alias getters to look up its inputs and to key its output, so the
 * names registered here and the names used there stay in step.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l23.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l23.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03np1l23Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // Both sources share the one service name property and differ only in alias and physical
        // name.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyAliasTmarSource())
                        .serviceName(Utils.getPropertyServiceNameBtsSource())
                        .physicalName(Utils.getPropertyPhysicalNameTmarSource())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyAliasTacaSource())
                        .serviceName(Utils.getPropertyServiceNameBtsSource())
                        .physicalName(Utils.getPropertyPhysicalNameTacaSource())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // The single Transformer instance receives the datasets read for the aliases above, keyed
        // by those aliases.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // The target reuses the source service name property and is written with group-shared
        // visibility.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTargetAlias())
                        .serviceName(Utils.getPropertyServiceNameBtsSource())
                        .physicalName(Utils.getPropertyTargetPhysicalName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }
}
