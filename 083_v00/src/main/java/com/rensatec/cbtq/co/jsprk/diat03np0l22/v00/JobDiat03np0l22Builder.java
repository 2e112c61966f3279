/*
 * Declares the job's single Parquet source, its transform step and two Parquet targets, all on one
 * service name. Each alias and physical name comes from a property getter in Utils, with a
 * built-in default when the property is unset. The source alias must match the key Transformer
 * reads, and the two target aliases must match the keys it writes.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l22.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l22.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l22Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // Transformer reads its input with this same getter, so a changed alias property renames
        // both ends together.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyAliasTmarSource())
                        .serviceName(Utils.getPropertyServiceNameBtsSource())
                        .physicalName(Utils.getPropertyPhysicalNameTmarSource()).build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // A new Transformer is built on each call of this method.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    @Override
    public TargetsList registerTargets() {
        // Both targets are shared with the group; the second one receives the one-row delete
        // dataset that Utils builds.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTargetAlias())
                        .serviceName(Utils.getPropertyServiceNameBtsSource())
                        .physicalName(Utils.getPropertyTargetPhysicalName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyDeleteTargetAlias())
                        .physicalName(Utils.getPropertyDeleteTargetPhysicalName())
                        .serviceName(Utils.getPropertyServiceNameBtsSource())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }
}
