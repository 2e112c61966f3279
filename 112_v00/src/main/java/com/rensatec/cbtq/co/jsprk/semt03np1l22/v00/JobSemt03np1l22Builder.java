/*
 * Declares a Spark job to the framework: three Parquet file sources, one transform and two Parquet
 * file targets. Every alias, file name and service name comes from Utils, which reads job
 * properties and passes fallbacks from Constants. Transformer fetches its inputs and stores its
 * outputs through the same Utils getters, so the aliases registered here must stay identical to
 * the ones it reads and writes.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l22.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l22.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03np1l22Builder extends RegisterSparkBuilder {

    /**
     * {@inheritDoc}
     */
    @Override
    public SourcesList registerSources() {
        // All three sources share one service name and differ only in alias and physical file
        // name. Changing an alias property therefore changes both this registration and the
        // Transformer lookup together.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyAliasTcchanSource())
                        .serviceName(Utils.getPropertyServiceNameBts())
                        .physicalName(Utils.getPropertyPhysicalNameTcchanSource())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyAliasTmarSource())
                        .serviceName(Utils.getPropertyServiceNameBts())
                        .physicalName(Utils.getPropertyPhysicalNameTmarSource())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyAliasTacaSource())
                        .serviceName(Utils.getPropertyServiceNameBts())
                        .physicalName(Utils.getPropertyPhysicalNameTacaSource())
                        .build())
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TransformConfig registerTransform() {
        // A fresh Transformer is created on each call; it holds no fields of its own.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TargetsList registerTargets() {
        // Target aliases must equal the map keys Transformer returns, since both come from the
        // same two Utils getters.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTargetAliasT01())
                        .serviceName(Utils.getPropertyServiceNameBts())
                        .physicalName(Utils.getPropertyTargetPhysicalNameT01())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTargetAliasT02())
                        .serviceName(Utils.getPropertyServiceNameBts())
                        .physicalName(Utils.getPropertyTargetPhysicalNameT02())
                        .build())
                .build();
    }
}
