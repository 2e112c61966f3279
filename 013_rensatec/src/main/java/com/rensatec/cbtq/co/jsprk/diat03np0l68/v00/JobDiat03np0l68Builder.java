/*
 * Registers one Parquet input, a class-based transform and two Parquet outputs for a Spark job,
 * and takes every alias, physical name and service name from Utils property lookups that fall back
 * to defaults. The source alias is also the key Transformer uses to fetch its input, and the two
 * target aliases are the keys under which it returns its outputs. So a renamed alias property
 * changes both sides together.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l68.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l68Builder extends RegisterSparkBuilder {
  @Override
  public SourcesList registerSources() {
    // A single source; its alias must equal the key Transformer.transform looks up, or that lookup
    // returns null.
    return SourcesList.builder()
          .add(((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
                .alias(Utils.getPropertyJoinSourceAlias())
                .physicalName(Utils.getPropertyJoinSourcePhysicalName())
                .serviceName(Utils.getPropertyBTSServiceName()))
                  .build())
          .build();
  }
  @Override
  public TransformConfig registerTransform() {
    // Transformer is created here and its transform method gets the datasets read from the
    // registered sources, keyed by alias.
    return TransformConfig.TransformClass.builder()
        .transform(new Transformer())
        .build();
  }

  @Override
  public TargetsList registerTargets() {
    // Both targets share the same service name and GROUP_SHARED visibility and differ only in
    // alias and physical name; each alias must match a key in the map Transformer.transform
    // returns.
    return TargetsList.builder()
          .add(((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                .alias(Utils.getPropertyAlphaTargetAlias())
                .physicalName(Utils.getPropertyAlphaTargetPhysicalName())
                .fileVisibility(VisibilityType.GROUP_SHARED)
                .serviceName(Utils.getPropertyBTSServiceName()))
                  .build())
          .add(((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                .alias(Utils.getPropertyDeletedTargetAlias())
                .physicalName(Utils.getPropertyDeletedTargetPhysicalName())
                .fileVisibility(VisibilityType.GROUP_SHARED)
                .serviceName(Utils.getPropertyBTSServiceName()))
                  .build())
          .build();
  }
}
