/*
 * Declares the job's inputs, its transformation and its output for the framework this class
 * extends: two Parquet sources, one Transformer and one Parquet target. Every alias, physical name
 * and service name comes from Utils, which reads it from job properties with a constant fallback.
 * The source and target aliases registered here are the same keys the Transformer uses to fetch
 * its inputs and to store its result, so both sides must resolve to the same values.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l41.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l41.v00.util.Utils;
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
 * Job CBTQ-CO-JSPRK-SEMT03NP1L41-V00 builder that configures the DataSources, the Transform and the DataTargets
 */
public class JobSemt03np1l41Builder extends RegisterSparkBuilder {

    /**
     * RegisterSources over demand as sources for the job
     * @return all source's information
     */
    @Override
    public SourcesList registerSources() {
        // Registers the PEP file first and the PER file second, both under the same service name;
        // each alias is the key under which that dataset reaches the Transformer's input map.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyPepSourceAlias())
                        .physicalName(Utils.getPropertyPepSourcesPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyPerSorcesAlias())
                        .physicalName(Utils.getPropertyPerSourcesPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .build())
                .build();
    }

    /**
     * The Transform to execute with the DataReaders
     * @return the Transform's object
     */
    @Override
    public TransformConfig registerTransform() {
        // A fresh Transformer is built on each call; the class has no fields, so no state is
        // carried between instances.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * RegisterTargets over demand as targets for the job
     * @return all target's information
     */
    @Override
    public TargetsList registerTargets() {
        // Only one target is registered, and its alias comes from the same getter the Transformer
        // uses as its output key, so the two stay aligned.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyHighRiskTargetAlias())
                        .physicalName(Utils.getPropertyHighRiskTargetPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }
}
