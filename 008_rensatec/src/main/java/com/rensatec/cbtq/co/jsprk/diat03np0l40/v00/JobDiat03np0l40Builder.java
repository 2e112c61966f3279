/*
 * Declares the job's inputs, transformation and output by overriding the three registration hooks
 * of RegisterSparkBuilder. Two Parquet files are read and one Parquet file is written. Every
 * alias, physical name and service name comes from Utils, so each can be changed through job
 * properties without editing this class.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l40.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l40Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // Each source alias becomes the key under which Transformer looks up that Dataset, so
        // these must stay the same alias getters that Transformer calls. Both sources share one
        // service name.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyT01SourceAlias())
                        .physicalName(Utils.getPropertyT01SourcePhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyPerSourceAlias())
                        .physicalName(Utils.getPropertyPerSorcePhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    @Override
    public TargetsList registerTargets() {
        // This target alias must equal the key that Transformer stores its joined result under, or
        // the result has no matching target.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyPerTargetAlias())
                        .physicalName(Utils.getPropertyPerTargetPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .build())
                .build();
    }

}
