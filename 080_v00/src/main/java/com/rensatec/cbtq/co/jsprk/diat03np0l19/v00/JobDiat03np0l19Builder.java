/*
 * Registers one Spark batch job with the framework: two Parquet file sources, one transform and
 * two Parquet targets. Every alias, physical name and service name comes from a Utils getter that
 * pairs a property key with a default from Constants. The source aliases are the keys Transformer
 * uses to look up the read datasets. The target aliases must equal the keys Transformer puts in
 * its result map, or the written datasets and the declared targets do not line up.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l19.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l19.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l19Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // Both sources share one service name and differ only in alias and physical name. Each
        // cast brings the chain back to ParquetBuilder so that the next setter can be called.
        return SourcesList.builder()
            .add(((FileParquetSource.ParquetBuilder) ((FileParquetSource.ParquetBuilder) ((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
                .alias(Utils.getPropertyAliasTmarSource()))
                .serviceName(Utils.getPropertyServiceNameBtsSource()))
                .physicalName(Utils.getPropertyPhysicalNameTmarSource()))
                .build()
            )
            .add(((FileParquetSource.ParquetBuilder) ((FileParquetSource.ParquetBuilder) ((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
                .alias(Utils.getPropertyAliasTacaSource()))
                .serviceName(Utils.getPropertyServiceNameBtsSource()))
                .physicalName(Utils.getPropertyPhysicalNameTacaSource()))
                .build()
            )
            .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // The transform step is a fresh Transformer, whose transform method receives the datasets
        // read from the sources above.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    @Override
    public TargetsList registerTargets() {
        // The first target receives the reshaped expense rows. The second receives the one-row
        // delete dataset from Utils.getDeleteDataset. Both targets use the source service name and
        // GROUP_SHARED visibility.
        return TargetsList.builder()
            .add(((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                .alias(Utils.getPropertyTargetAlias()))
                .serviceName(Utils.getPropertyServiceNameBtsSource()))
                .physicalName(Utils.getPropertyTargetPhysicalName()))
                .fileVisibility(VisibilityType.GROUP_SHARED))
                .build()
            )
            .add(((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                .alias(Utils.getPropertyDeleteTargetAlias()))
                .physicalName(Utils.getPropertyDeleteTargetPhysicalName()))
                .serviceName(Utils.getPropertyServiceNameBtsSource()))
                .fileVisibility(VisibilityType.GROUP_SHARED))
                .build()
            )
            .build();
    }
}
