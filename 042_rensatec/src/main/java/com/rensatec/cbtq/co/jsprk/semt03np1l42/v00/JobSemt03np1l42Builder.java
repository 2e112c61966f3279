/*
 * Wires a Spark batch job into the framework's builder: it registers one Parquet source, the
 * Transformer that maps it, and one Parquet target, all named through the Utils property getters.
 * The source alias is the key the Transformer reads its input under, and the target alias is the
 * key it must put its output under, so both sides call the same getters.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l42.v00;

import static com.rensatec.cbtq.co.jsprk.semt03np1l42.v00.util.Utils.*;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03np1l42Builder extends RegisterSparkBuilder {

  @Override
  public SourcesList registerSources() {
    // Source and target share one service name, read from the same property.
    return SourcesList.builder()
        .add(Source.File.Parquet.builder()
            .alias(getPropertyPerSorcesAlias())
            .physicalName(getPropertyPerSourcesPhysicalName())
            .serviceName(getPropertyBtsServiceName())
            .build())
        .build();
  }

  @Override
  public TransformConfig registerTransform() {
    return TransformConfig.TransformClass
        .builder()
        .transform(new Transformer())
        .build();
  }

  @Override
  public TargetsList registerTargets() {
    return TargetsList.builder()
        .add(Target.File.Parquet.builder()
            .alias(getPropertyHighRiskTargetAlias())
            .physicalName(getPropertyHighRiskTargetPhysicalName())
            .serviceName(getPropertyBtsServiceName())
            .fileVisibility(VisibilityType.GROUP_SHARED)
            .build())
        .build();
  }
}
