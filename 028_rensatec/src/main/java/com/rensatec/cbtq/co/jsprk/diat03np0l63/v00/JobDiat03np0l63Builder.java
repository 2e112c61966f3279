/*
 * Declares the job's inputs, transformation and output. Two Parquet sources, a complete snapshot
 * and an incremental extract, are registered under aliases and passed to Transformer. Its single
 * result is registered as one Parquet target. The three overrides only supply configuration. Each
 * source and target gets its service name from Utils, and the aliases are the keys Transformer
 * reads from and writes to.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l63.v00;

import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.SOURCE_ALIAS_PEDT094_COMPLETE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.SOURCE_ALIAS_PEDT094_INCREMENTAL;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.SOURCE_PHYSICAL_NAME_PEDT094_COMPLETE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.SOURCE_PHYSICAL_NAME_PEDT094_INCREMENTAL;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.TARGET_ALIAS_PEDT094_CONSOLIDATE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.TARGET_PHYSICAL_NAME_PEDT094_CONSOLIDATE;

import com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l63Builder extends RegisterSparkBuilder {

  @Override
  public SourcesList registerSources() {
    // The alias values must equal the literal keys Transformer passes to get, because it reads the
    // two datasets by those strings rather than by these constants.
    return SourcesList.builder()
        .add(Source.File.Parquet.builder()
            .alias(SOURCE_ALIAS_PEDT094_COMPLETE)
            .physicalName(SOURCE_PHYSICAL_NAME_PEDT094_COMPLETE)
            .serviceName(Utils.getPropertyBTSServiceName())
            .build())
        .add(Source.File.Parquet.builder()
            .alias(SOURCE_ALIAS_PEDT094_INCREMENTAL)
            .physicalName(SOURCE_PHYSICAL_NAME_PEDT094_INCREMENTAL)
            .serviceName(Utils.getPropertyBTSServiceName())
            .build()
        ).build();
  }

  @Override
  public TransformConfig registerTransform() {
    return TransformConfig.TransformClass.builder()
        .transform(new Transformer())
        .build();
  }

  @Override
  public TargetsList registerTargets() {
    // Transformer puts its result under this same alias constant, so that dataset is the one
    // written here, with group-shared visibility.
    return TargetsList.builder()
        .add(Target.File.Parquet.builder()
            .alias(TARGET_ALIAS_PEDT094_CONSOLIDATE)
            .physicalName(TARGET_PHYSICAL_NAME_PEDT094_CONSOLIDATE)
            .fileVisibility(VisibilityType.GROUP_SHARED)
            .serviceName(Utils.getPropertyBTSServiceName())
            .build())
        .build();
  }
}
