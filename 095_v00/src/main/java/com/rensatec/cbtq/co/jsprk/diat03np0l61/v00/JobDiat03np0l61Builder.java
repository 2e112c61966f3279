/*
 * Declares the job's single Parquet input, its transform step and its two Parquet outputs. The
 * source alias is the key the Transformer reads from its input map, and the two target aliases are
 * the keys it writes to, so these aliases must stay identical across both classes. The physical
 * file names and the service name come from Utils property getters, each with a default taken from
 * Constants.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l61.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l61.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l61.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l61Builder extends RegisterSparkBuilder {

    /**
     * Registers one Parquet source under PROPERTY_SEGMENT_SOURCE_ALIAS. Its dataset reaches
     * Transformer.transform under that same key, and a different alias would leave that lookup
     * with nothing to read. Each setter's result is cast back to ParquetBuilder before the next
     * setter is chained.
     */
    public SourcesList registerSources() {
        return SourcesList.builder()
                .add(((FileParquetSource.ParquetBuilder) (Object) ((FileParquetSource.ParquetBuilder) (Object) ((FileParquetSource.ParquetBuilder) (Object) Source.File.Parquet
                        .builder()
                            .alias(Constants.PROPERTY_SEGMENT_SOURCE_ALIAS))
                        .physicalName(Utils.getPropertySegmentPhysicalNameSource()))
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .build()
                )
                .build();
    }

    /**
     * The transform step is a single new Transformer instance, which turns the map of read
     * datasets into the map of datasets to write.
     */
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * Registers two group-shared Parquet targets that use the same service name. One receives the
     * transformed segments and the other receives the deleted segments, matched by the two aliases
     * the Transformer puts in its output map.
     */
    public TargetsList registerTargets() {
        return TargetsList.builder()
                .add(((FileParquetTarget.ParquetBuilder) (Object) ((FileParquetTarget.ParquetBuilder) (Object) ((FileParquetTarget.ParquetBuilder) (Object) ((FileParquetTarget.ParquetBuilder) (Object) Target.File.Parquet
                        .builder().alias(Constants.PROPERTY_SEGMENT_TARGET_ALIAS))
                        .physicalName(Utils.getPropertyCustomerSegmentationTransformPhysicalNameTarget()))
                        .fileVisibility(VisibilityType.GROUP_SHARED))
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .build()
                )
                .add(((FileParquetTarget.ParquetBuilder) (Object) ((FileParquetTarget.ParquetBuilder) (Object) ((FileParquetTarget.ParquetBuilder) (Object) ((FileParquetTarget.ParquetBuilder) (Object) Target.File.Parquet
                        .builder().alias(Constants.PROPERTY_SEGMENT_DELETED_ALIAS))
                        .physicalName(Utils.getPropertyCustomerSegmentationDeletedPhysicalNameTarget()))
                        .fileVisibility(VisibilityType.GROUP_SHARED))
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .build()
                )
                .build();
    }
}
