/*
 * Registers a Spark job with the framework builder: a single Parquet file source under the
 * SOURCE_RENAME alias, a Transformer as the transform step, and a single Parquet file target under
 * the TARGET_RENAME alias. Both physical names come from input parameters through Utils. Source
 * and target share one service name, read from properties with a fallback default.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l58.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l58.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.diat03np0l58.v00.util.Constants.SOURCE_ALIAS_RENAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l58.v00.util.Constants.TARGET_ALIAS_RENAME;

public class JobDiat03np0l58Builder extends RegisterSparkBuilder {
    @Override
    public SourcesList registerSources() {
        // Only one source is added, so the SOURCES_PHYSICAL_NAME input parameter names the job's
        // sole input.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder().alias(SOURCE_ALIAS_RENAME)
                        .physicalName(Utils.getPropertyRenameSourcesPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName()).build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // Each call builds a new Transformer and wraps it in the class-based transform config.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    @Override
    public TargetsList registerTargets() {
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(TARGET_ALIAS_RENAME)
                        .physicalName(Utils.getPropertyRenameTargetPhysicalName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }
}
