/*
 * Wires a Spark batch job that reads two Parquet files, joins them in Transformer and writes one
 * Parquet file. Each alias, physical name and service name comes from a Utils getter, so the
 * source aliases registered here are the same map keys that Transformer reads, and the target
 * alias is the key it writes under.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l39.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * Registers the sources, the transformation and the targets of the process.
 *
 */
public class JobDiat03np0l39Builder extends RegisterSparkBuilder {
  /**
   * Registers two Parquet inputs, the T01 file and the Pep file, each under its configured alias
   * and physical name. Both use the one shared service name.
   */
  @Override
  public SourcesList registerSources() {
    return SourcesList.builder()
        .add(Source.File.Parquet.builder()
            .alias(Utils.getPropertyT01SourceAlias())
            .physicalName(Utils.getPropertyT01SourcePhysicalName())
            .serviceName(Utils.getPropertyBtsServiceName())
            .build())
        .add(Source.File.Parquet.builder()
            .alias(Utils.getPropertyPepSourceAlias())
            .physicalName(Utils.getPropertyPepSorcePhysicalName())
            .serviceName(Utils.getPropertyBtsServiceName())
            .build())
        .build();
  }

  /**
   * Declares the single Parquet output. Its alias must equal the key Transformer puts its result
   * under, and both sides get it from getPropertyPepTargetAlias.
   */
  @Override
  public TargetsList registerTargets() {
    return TargetsList.builder()
        .add(Target.File.Parquet.builder()
            .alias(Utils.getPropertyPepTargetAlias())
            .physicalName(Utils.getPropertyPepTargetPhysicalName())
            .serviceName(Utils.getPropertyBtsServiceName())
            .build())
        .build();
  }

  /**
   * Declaration of transformations for each of the input Dataframes that we have.
   */
  @Override
  public TransformConfig registerTransform() {
    // Hands all of the job's logic to one Transformer instance, which receives every source
    // registered above in one map keyed by alias.
    return TransformConfig.TransformClass.builder()
        .transform(new Transformer())
        .build();
  }
}
