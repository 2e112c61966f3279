/*
 * Declares a Spark job to the framework by extending RegisterSparkBuilder with one Parquet file
 * source, a transform step backed by Transformer, and two Parquet file targets. Every alias,
 * physical name and service name is read through Utils property getters. The source alias must
 * match the key Transformer.transform reads from its input map. The two target aliases must match
 * the keys it writes to its output map.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l08.v00;

import com.rensatec.cbtq.co.jsprk.diat03nd0l08.v00.util.Utils;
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
 * The Class JobDiat03nd0l08Builder.
 */
public class JobDiat03nd0l08Builder extends RegisterSparkBuilder {

    /**
     * Register sources sources list.
     *
     * @return the sources list
     */
    @Override
    public SourcesList registerSources() {
        // The cast narrows the chained builder back to the Parquet source builder before build().
        // All three settings come from Utils, so the same property-driven names are shared with
        // Transformer.
        return SourcesList.builder()
                .add(((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
                        .alias(Utils.getPropertySourceAlias())
                        .physicalName(Utils.getPropertySourcePhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .build()
                )
                .build();
    }

    /**
     * Register transform transform config.
     *
     * @return the transform config
     */
    @Override
    public TransformConfig registerTransform() {
        // A new Transformer is created on each call, so its output map field is not shared between
        // builder calls.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * Register targets targets list.
     *
     * @return the targets list
     */
    @Override
    public TargetsList registerTargets() {
        // Two targets are registered: the main one and the delete one. Both use GROUP_SHARED
        // visibility and the same service name. The cast is what gives access to fileVisibility,
        // which is not called on the uncast chain.
        return TargetsList.builder().add(((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                .alias(Utils.getPropertyTargetAlias())
                .physicalName(Utils.getPropertyTargetPhysicalName())
                .serviceName(Utils.getPropertyBTSServiceName()))
                .fileVisibility(VisibilityType.GROUP_SHARED)
                .build())
                .add(((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                        .alias(Utils.getPropertyDeleteTargetAlias())
                        .physicalName(Utils.getPropertyDeleteTargetPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }
}
