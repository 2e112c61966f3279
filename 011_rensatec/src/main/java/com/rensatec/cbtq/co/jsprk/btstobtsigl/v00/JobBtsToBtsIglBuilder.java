/*
 * Configures a Spark job that reads no sources, runs Transformer and writes its result to one
 * Parquet file target. The alias given to that target must equal the map key Transformer returns,
 * so that the dataset is routed to this file.
 */
package com.rensatec.cbtq.co.jsprk.btstobtsigl.v00;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import java.util.Date;

public class JobBtsToBtsIglBuilder extends RegisterSparkBuilder {
    /**
     * An empty list means this builder adds no datasets to the input map that the transform
     * receives.
     */
    public SourcesList registerSources() {
        return SourcesList.builder()
                .build();

    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
       // Example: if getTime() returns 1700, the physical name is "timestamp1700.parquet", so the
       // file name changes with the time the targets are registered.
       final Date ODATE = new Date();
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias("targetAlias1")
                        .physicalName("timestamp"+ODATE.getTime()+".parquet")
                        .serviceName("bts.CBTQ.BATCH")
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();


    }
}
