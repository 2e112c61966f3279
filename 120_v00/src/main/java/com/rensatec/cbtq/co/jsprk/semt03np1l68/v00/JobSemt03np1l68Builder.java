/*
 * Declares the Spark job to the LRBA framework: one Parquet file source, the Transformer as the
 * transform step, and one Parquet file target. The aliases, physical names and service name come
 * from Utils, which reads job properties and supplies the constants as defaults. The source alias
 * is the key the Transformer uses to fetch its input Dataset. The target alias is the key the
 * Transformer stores its result under, so both sides must resolve to the same property values.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l68.v00;

import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Utils.getPropertyAlphaTargetAlias;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Utils.getPropertyAlphaTargetPhysicalName;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Utils.getPropertyBTSServiceName;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Utils.getPropertyJoinSourceAlias;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Utils.getPropertyJoinSourcePhysicalName;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03np1l68Builder extends RegisterSparkBuilder {

  @Override
  public SourcesList registerSources() {

    return SourcesList
        .builder()
        .add(
            Source.File.Parquet.builder()
                .alias(getPropertyJoinSourceAlias())
                .physicalName(getPropertyJoinSourcePhysicalName())
                .serviceName(getPropertyBTSServiceName())
                .build()
        ).build();
  }

  @Override
  public TransformConfig registerTransform() {

    return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
  }

  @Override
  public TargetsList registerTargets() {

    // The target uses the same service name property as the source, so changing BTS_SERVICE_NAME
    // moves reading and writing together.
    return TargetsList
        .builder()
        .add(
            Target.File.Parquet.builder()
                .alias(getPropertyAlphaTargetAlias())
                .physicalName(getPropertyAlphaTargetPhysicalName())
                .fileVisibility(VisibilityType.GROUP_SHARED)
                .serviceName(getPropertyBTSServiceName())
                .build()
        ).build();
  }

}
