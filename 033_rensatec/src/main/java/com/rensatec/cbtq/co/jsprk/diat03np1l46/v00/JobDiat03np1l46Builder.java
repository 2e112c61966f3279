/*
 * Configures a batch Spark job through three overrides of RegisterSparkBuilder: two Parquet file
 * sources, one transform and one Parquet target. The aliases given to the sources here are the
 * keys Transformer reads from its input map, and the target alias is the key it puts its result
 * under, so those shared constants tie the two classes together. Source physical names and the
 * service name come from Utils property lookups with constant defaults, while the target file name
 * is fixed in code.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l46.v00;

import static com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util.Constants.PROPERTY_SOURCE_PEDT001_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util.Constants.PROPERTY_SOURCE_PEDT007_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util.Constants.PROPERTY_TARGET_JOIN_PEDT001_PEDT007_COMPLE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util.Constants.PROPERTY_TARGET_JOIN_PEDT001_PEDT007_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util.Utils.getPropertyBTSPhysicalName;
import static com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util.Utils.getPropertyBTSPhysicalNamePedt007;
import static com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util.Utils.getPropertyBTSServiceName;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np1l46Builder extends RegisterSparkBuilder {

    /**
     * Registers the PEDT007 and PEDT001 Parquet inputs; both use the same service name, and only
     * their physical file names can be overridden separately by property.
     */
    @Override
    public SourcesList registerSources() {
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(PROPERTY_SOURCE_PEDT007_ALIAS)
                        .physicalName(getPropertyBTSPhysicalNamePedt007())
                        .serviceName(getPropertyBTSServiceName())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(PROPERTY_SOURCE_PEDT001_ALIAS)
                        .physicalName(getPropertyBTSPhysicalName())
                        .serviceName(getPropertyBTSServiceName())
                        .build()).build();
    }

    /**
     * Hands a new Transformer instance to the framework as the single transform step.
     */
    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * Registers the one output; its physical file name is a constant rather than a property
     * lookup, so changing it means changing Constants, and the file is written with GROUP_SHARED
     * visibility.
     */
    @Override
    public TargetsList registerTargets() {
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(PROPERTY_TARGET_JOIN_PEDT001_PEDT007_COMPLE_ALIAS)
                        .physicalName(PROPERTY_TARGET_JOIN_PEDT001_PEDT007_PHYSICAL_NAME)
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(getPropertyBTSServiceName())
                        .build())
                .build();
    }
}
