/*
 * Declares the job's input and output for the batch framework: one Parquet file read under a
 * source alias, a Transformer to process it, and one Parquet file written under a target alias.
 * Aliases, physical names and the service name all come from Utils property getters, and one
 * service name getter serves both source and target.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l26.v00;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Utils.getPropertyAliasTmarSource;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Utils.getPropertyPhysicalNameTmarSource;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Utils.getPropertyServiceNameBtsSource;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Utils.getPropertyTargetAlias;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Utils.getPropertyTargetPhysicalName;

public class JobSemt03np1l26Builder extends RegisterSparkBuilder {

  

  public SourcesList registerSources() {
    
        // The alias set here is the key Transformer uses to pick this dataset out of its input
        // map, because both call getPropertyAliasTmarSource.
        return SourcesList.builder()
    .add(Source.File.Parquet.builder()
          .alias(getPropertyAliasTmarSource())
          .serviceName(getPropertyServiceNameBtsSource())      
	  .physicalName(getPropertyPhysicalNameTmarSource())
          .build())
    .build();
    
  }

  public TransformConfig registerTransform() {
        return TransformConfig
        .TransformClass
        .builder()
        .transform(new Transformer())
        .build();
    
  }


  public TargetsList registerTargets() {
    
      // The alias must equal the map key Transformer writes under, which holds because both use
      // getPropertyTargetAlias; GROUP_SHARED sets the visibility of the written file.
      return TargetsList.builder()
        .add(Target.File.Parquet.builder()
        .alias(getPropertyTargetAlias())
        .serviceName(getPropertyServiceNameBtsSource())
        .physicalName(getPropertyTargetPhysicalName())
        .fileVisibility(VisibilityType.GROUP_SHARED)
        .build())	
      .build();
    
  }

}
