/*
 * Sets up a Spark batch job in three registrations: one Parquet input, a Transformer that reshapes
 * it, and one Parquet output. The aliases tie the stages together, because Transformer reads its
 * input and stores its output in maps keyed by these same constant strings.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l52.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.utils.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.utils.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l52Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // Physical name and service name come from Utils at registration time. This alias must
        // equal the key Transformer reads, or its map lookup returns null and the transform
        // throws.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Constants.PROPERTY_PEDT_JOIN_ALIAS_SOURCE)
                        .physicalName(Utils.getPropertyPedtJoinPhysicalNameSource())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build()
                ).build();
    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // Uses the same service name as the source, and the alias must match the key Transformer
        // stores its result under.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Constants.PROPERTY_PERSONREL_T02_T03_T94_ALIAS_TARGET)
                        .physicalName(Utils.getPropertyPersonRelJoinPhysicalNameTarget())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build()
                ).build();
    }
}
