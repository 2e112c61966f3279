/*
 * Declares a Spark job as data: two Parquet file inputs, one Parquet output and the transform that
 * links them. The aliases given here are the keys the Transformer uses to read each source from
 * its input map and to store its result under the target alias, so an alias changed on one side
 * must change on the other. All three files use the service name resolved by Utils.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l46.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l46.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.semt03np1l46.v00.util.Constants.*;

public class JobSemt03np1l46Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // Both sources are read by alias in Transformer, so these aliases must match the keys it
        // asks for.
        return SourcesList.builder()
                .add(Source.File.Parquet
                                .builder()
                                .alias(PROPERTY_SOURCE_PEDT001_ALIAS)
                                .physicalName(PROPERTY_SOURCE_PEDT001_PHYSICAL_NAME)
                                .serviceName(Utils.getPropertyBTSServiceName()).build())
                .add(Source.File.Parquet
                        .builder()
                        .alias(PROPERTY_SOURCE_PEDT007_ALIAS)
                        .physicalName(PROPERTY_SOURCE_PEDT007_PHYSICAL_NAME)
                        .serviceName(Utils.getPropertyBTSServiceName()).build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // A new Transformer is built on each call.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    @Override
    public TargetsList registerTargets() {
        return TargetsList.builder().add(Target.File.Parquet
                .builder()
                .alias(PROPERTY_TARGET_JOIN_PEDT001_PEDT007_COMPLE_ALIAS)
                .physicalName(PROPERTY_TARGET_PEDT001_JOIN_PEDT007_PHYSICAL_NAME)
                .serviceName(Utils.getPropertyBTSServiceName())
                .build()).build();
    }

}
