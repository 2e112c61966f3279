/*
 * Registers one Parquet file source and two Parquet file targets for the job, and hands the work
 * between them to a Transformer. The source alias and both target aliases come from Constants and
 * must be the same keys that Transformer reads from and writes into its dataset map. Physical
 * names and the service name are looked up through Utils, either from input parameters or from
 * properties with built-in defaults.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l33.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l33Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // The source alias is the key Transformer passes to get on the read map; if the two
        // differ, get returns null and the first withColumn call throws a NullPointerException.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Constants.PROPERTY_COLLECTIVES_SOURCE_ALIAS)
                        .physicalName(Utils.getPropertyTCLCPhysicalNameSource())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {

        // A new Transformer is created on each call; it holds no fields, so no state carries over
        // between calls.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {

        // Both targets share the group-shared visibility and service name. Each alias must match a
        // key that Transformer puts into its result map, or that dataset is not paired with its
        // file.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Constants.PROPERTY_COLLECTIVES_TARGET_ALIAS)
                        .physicalName(Utils.getPropertyCustomerCollectivesTransformPhysicalNameTarget())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(Constants.PROPERTY_COLLECTIVE_TARGET_DELETED_ALIAS)
                        .physicalName(Utils.getPropertyCustomerCollectiveDeletedPhysicalNameTarget())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }
}
