package com.rensatec.cbtq.co.jsprk.diat03np1l47.v00;

import com.rensatec.cbtq.co.jsprk.diat03np1l47.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np1l47.v00.util.Utils;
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
 * Registers one Parquet source and two Parquet targets. The aliases used here must match the keys
 * that Transformer reads and writes.
 */
public class JobDiat03np1l47Builder extends RegisterSparkBuilder {

    /**
     * Builds the list of #{@link Source} needed to execute the transformation.
     *
     * @return A list of #{@link Source}.
     */
    @Override
    public SourcesList registerSources() {
        // Physical and service names come from properties, with fallbacks from Constants. The
        // alias is the key under which this dataset reaches Transformer.
        return SourcesList.builder()
            .add(
                Source.File.Parquet.builder()
                    .alias(Constants.PROPERTY_PEDT007_ALIAS_SOURCE)
                    .physicalName(Utils.getPropertySourcePhysicalName())
                    .serviceName(Utils.getPropertyBTSServiceName())
                    .build()
            ).build();
    }

    /**
     * Returns a Transform responsible for applying data transformation.
     *
     * @return A Transform implementation class.
     */
    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
            .transform(
                new Transformer()
            ).build();
    }

    /**
     * Builds the list of #{@link Target} needed to save the results of the transformation.
     *
     * @return A list of #{@link Target}.
     */
    @Override
    public TargetsList registerTargets() {
        // Both targets share the service name and GROUP_SHARED visibility. The first receives the
        // relationship rows and the second the output of generateParquetDelete, each matched by
        // alias.
        return TargetsList.builder()
            .add(Target.File.Parquet.builder()
                .alias(Constants.PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_ALIAS)
                .physicalName(Utils.getPropertyTargetPhysicalName())
                .fileVisibility(VisibilityType.GROUP_SHARED)
                .serviceName(Utils.getPropertyBTSServiceName())
                .build())
            .add(
                Target.File.Parquet.builder()
                    .alias(Constants.PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_ALIAS_DEL)
                    .physicalName(Utils.getPropertyTargetDelPhysicalName())
                    .fileVisibility(VisibilityType.GROUP_SHARED)
                    .serviceName(Utils.getPropertyBTSServiceName())
                    .build())
            .build();
    }
}
