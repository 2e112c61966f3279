/*
 * Declares the job's two inputs, its transform and its two outputs. A parquet file and a JDBC
 * native query feed Transformer, which returns datasets for two parquet targets. Source and target
 * aliases come from Utils getters. They must equal the keys Transformer reads from and writes into
 * the dataset map, so both sides call the same getters.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00;

import com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Query;
import com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * This class is the builder to register and configure the sources, targets and
 * transform logic of the different tables used by the execution process.
 */
public class JobDiat03nd0l07Builder extends RegisterSparkBuilder {

  /**
   * Registers the parquet file whose download_date column supplies the cut-off, and the JDBC
   * source. Query.buildDataQuery runs here, so the reference time in its SQL is taken when this
   * method is called.
   */
  public SourcesList registerSources() {
    return SourcesList.builder()
        .add(Source.File.Parquet.builder()
            .alias(Utils.getPropertyAliasBTSTimestampSource())
            .serviceName(Utils.getPropertyBTSTimestampServiceName())
            .physicalName(Utils.getPropertyBTSSourceTimestampFilename())
            .build())
        .add(Source.Jdbc.NativeQuery.builder()
            .alias(Utils.getPropertyAliasDB2DataSource())
            .serviceName(Utils.getPropertyDB2ServiceName())
            .sql(Query.buildDataQuery())
            .build())
        .build();
  }

  public TransformConfig registerTransform() {
    return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
  }

  /**
   * Both targets read the same service-name property; only the timestamp target sets GROUP_SHARED
   * visibility.
   */
  public TargetsList registerTargets() {
    return TargetsList.builder()
        .add(Target.File.Parquet.builder()
            .alias(Utils.getPropertyAliasBTSTimestampTarget())
            .physicalName(Utils.getPropertyTimestampFilename())
            .fileVisibility(VisibilityType.GROUP_SHARED)
            .serviceName(Utils.getPropertyBTSServiceName())
            .build())
        .add(Target.File.Parquet.builder()
            .alias(Utils.getPropertyAliasBTSDataTarget())
            .physicalName(Utils.getPropertyDataPhysicalName())
            .serviceName(Utils.getPropertyBTSServiceName())
            .build())
        .build();
  }

}
