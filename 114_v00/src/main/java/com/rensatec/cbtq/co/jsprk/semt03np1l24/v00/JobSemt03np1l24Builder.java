/*
 * Declares the Spark job's wiring: one Parquet file source, a transformation step done by
 * Transformer, and one Parquet file target. Names are read through Utils, which falls back to
 * constants when a property is unset. The source alias here is the key Transformer looks up in its
 * input map, and the target alias is the key it stores its result under.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l24.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l24.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * Job Semt03np1l24 Builder.
 */
public class JobSemt03np1l24Builder extends RegisterSparkBuilder {

    /**
     * Method for register sources
     *
     * @return SourceList
     */
    public SourcesList registerSources() {
        // The source and the target both take their service name from the same property, so they
        // always resolve to the same service.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyAliasTmarSource())
                        .serviceName(Utils.getPropertyServiceNameBtsSource())
                        .physicalName(Utils.getPropertyPhysicalNameTmarSource())
                        .build())
                .build();
    }

    /**
     * Method for register transformers
     *
     * @return TransformConfig
     */
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * Method for register targets
     *
     * @return TargetsList
     */
    public TargetsList registerTargets() {
        // GROUP_SHARED visibility is set only on the written file.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTargetAlias())
                        .serviceName(Utils.getPropertyServiceNameBtsSource())
                        .physicalName(Utils.getPropertyTargetPhysicalName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }

}
