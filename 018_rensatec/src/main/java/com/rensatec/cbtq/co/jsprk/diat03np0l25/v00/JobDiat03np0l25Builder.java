/*
 * Declares one Parquet file source, one Transformer step and one Parquet file target to the batch
 * framework, each built from values returned by Utils. The source and target aliases come from the
 * same Utils getters that Transformer uses to read its input map and key its output map. Those
 * shared getters are the only link between the three registrations.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l25.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l25.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l25Builder extends RegisterSparkBuilder {

  @Override
  public SourcesList registerSources() {
    return SourcesList.builder()
            .add(Source.File.Parquet.builder()
                    .alias(Utils.getPropertySourceAlias())
                    .physicalName(Utils.getPropertySourcePhysicalName())
                    .serviceName(Utils.getPropertyBTSServiceName())
                    .build())
            .build();
  }

  @Override
  public TransformConfig registerTransform() {
    return TransformConfig.TransformClass.builder()
            .transform(new Transformer())
            .build();
  }

  /**
   * The target is registered with the same service name as the source, from
   * getPropertyBTSServiceName, and is written with GROUP_SHARED file visibility.
   */
  @Override
  public TargetsList registerTargets() {
    return TargetsList.builder()
            .add(Target.File.Parquet.builder()
                    .alias(Utils.getPropertyTargetAlias())
                    .physicalName(Utils.getPropertyTargetPhysicalName())
                    .serviceName(Utils.getPropertyBTSServiceName())
                    .fileVisibility(VisibilityType.GROUP_SHARED)
                    .build())
            .build();
  }
}
