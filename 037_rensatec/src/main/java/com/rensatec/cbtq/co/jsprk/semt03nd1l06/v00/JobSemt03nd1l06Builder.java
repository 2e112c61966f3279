package com.rensatec.cbtq.co.jsprk.semt03nd1l06.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l06.v00.util.Utils;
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
 * The Class JobSemt03nd1l06Builder.
 */
public class JobSemt03nd1l06Builder extends RegisterSparkBuilder {

    /**
     * Register sources sources list.
     *
     * @return the sources list
     */
    @Override
    public SourcesList registerSources() {
        // The source alias must equal the key Transformer passes to datasetsFromRead.get, or that
        // lookup returns null. The same service name is used here and for the target.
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
        // Each call builds a new Transformer, so its output map is not shared with any other
        // registration.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * Register targets targets list.
     *
     * @return the targets list
     */
    @Override
    public TargetsList registerTargets() {
        // The cast back to ParquetBuilder reaches fileVisibility. The alias must match the key
        // Transformer puts in its output map.
        return TargetsList.builder().add(((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                .alias(Utils.getPropertyTargetAlias())
                .physicalName(Utils.getPropertyTargetPhysicalName())
                .serviceName(Utils.getPropertyBTSServiceName()))
                .fileVisibility(VisibilityType.GROUP_SHARED)
                .build())
                .build();
    }
}
