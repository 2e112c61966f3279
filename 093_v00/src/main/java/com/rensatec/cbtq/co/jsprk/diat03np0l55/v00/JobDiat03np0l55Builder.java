package com.rensatec.cbtq.co.jsprk.diat03np0l55.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l55.v00.util.Utils;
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
 * Defines what Sources are going to be read, how DataSets Transformations are
 * applied, and which are Targets
 *
 */
public class JobDiat03np0l55Builder extends RegisterSparkBuilder {
  
  /**
   * Following documentation on BuilderSpark how we can add Datasets to the Builder
   */
  public SourcesList registerSources () {
    //We add our DataSource that we will read as Parquet.

    return SourcesList.builder()
           //We add from Properties Alias of our dataSource
           .add(Source.File.Parquet.builder()
                                   .alias(Utils.getProperty005SorcesAlias())
                                   .physicalName(Utils.getPropertySourcePhysicalName())
                                   .serviceName(Utils.getPropertyBtsServiceName())
                                   .build())
           .build();
  }
  
  /**
   * In this transform we will apply Transformation on our DataSet
   */
  public TransformConfig registerTransform () {
    //Add Transformation code Transformer class that implements Transform
    return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
  }
  
  /**
   * Defines Targets and their Features for data ending up in further location.
   */
  public TargetsList registerTargets () {
    //We add our DataTarget that we will write
    return TargetsList.builder()
           //We add from Properties Alias of our dataTarget
           .add(Target.File.Parquet.builder().alias(Utils.getPropertyPersonRel005TargetAlias())
                .physicalName(Utils.getPropertyTargetPhysicalName())
                .serviceName(Utils.getPropertyBtsServiceName()).fileVisibility(VisibilityType.GROUP_SHARED)
                .build())
           .build();
  }
}
