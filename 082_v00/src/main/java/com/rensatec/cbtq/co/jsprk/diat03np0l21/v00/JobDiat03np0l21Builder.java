/*
 * Registers one Parquet file source and two Parquet file targets with the framework, and plugs in
 * Transformer as the transform step. Every alias, physical name and the shared service name comes
 * from a Utils property lookup that falls back to a constant default. The aliases set here must
 * equal the keys Transformer reads from its input map and writes into its output map, or the data
 * is not routed.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l21.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l21.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l21Builder extends RegisterSparkBuilder {

  /**
   * The source alias is the key Transformer uses to fetch the input dataset.
   */
  public SourcesList registerSources() {

    return SourcesList.builder()
        .add(
            Source.File.Parquet.builder()
                .alias(Utils.getPropertyAliasTmarSource())
               .serviceName(Utils.getPropertyServiceNameBtsSource())
                .physicalName(Utils.getPropertyPhysicalNameTmarSource())
                .build())
        .build();
  }

  @Override
  public TransformConfig registerTransform() {
    // A new Transformer is built on each call; it keeps no state between runs.
    return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
  }

  /**
   * The first target receives the transformed rows and the second receives the delete dataset,
   * both group-shared and under the source's service name.
   */
  public TargetsList registerTargets() {
    return TargetsList.builder()
        .add(
            Target.File.Parquet.builder()
                .alias(Utils.getPropertyTargetAlias())
                .serviceName(Utils.getPropertyServiceNameBtsSource())
                .physicalName(Utils.getPropertyTargetPhysicalName())
                .fileVisibility(VisibilityType.GROUP_SHARED)
                .build())
        .add(
            Target.File.Parquet.builder()
                .alias(Utils.getPropertyDeleteTargetAlias())
                .physicalName(Utils.getPropertyDeleteTargetPhysicalName())
                .serviceName(Utils.getPropertyServiceNameBtsSource())
                .fileVisibility(VisibilityType.GROUP_SHARED)
                .build())
        .build();
  }
}
