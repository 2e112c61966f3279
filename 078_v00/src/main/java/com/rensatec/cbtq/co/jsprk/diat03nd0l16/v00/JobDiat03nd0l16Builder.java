/*
 * Declares a Spark job in three parts: four Parquet inputs, a transform step done by a
 * Transformer, and two Parquet outputs. Each input and output takes its alias, physical name and
 * service name from Utils properties. Transformer looks up its inputs and keys its results with
 * the same alias getters, so a renamed alias stays connected only while both sides read it from
 * the same getter.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l16.v00;

import com.rensatec.cbtq.co.jsprk.diat03nd0l16.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03nd0l16Builder extends RegisterSparkBuilder {

    /**
     * {@inheritDoc}
     */
    @Override
    public SourcesList registerSources() {
        // The four sources share one service name and differ only by alias and physical name;
        // Transformer reads all four aliases, so each one must stay registered here.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyT01SourceAlias())
                        .physicalName(Utils.getPropertyT01DataPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyT03SourceAlias())
                        .physicalName(Utils.getPropertyT03DataPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyT94SourceAlias())
                        .physicalName(Utils.getPropertyT94DataPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyTKbtqSourceAlias())
                        .physicalName(Utils.getPropertyTKbtqDataPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TransformConfig registerTransform() {
        // The whole transform step is one Transformer instance, and its result map is keyed by the
        // two target aliases registered below.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TargetsList registerTargets() {
        // Both targets are Parquet files with group-shared visibility. Transformer's map supplies
        // the contact-channel rows under the first alias and an empty dataset with the address
        // schema under the second alias.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyIncrementalDatasetTargetAlias())
                        .physicalName(Utils.getPropertyIncrmentalDatasetTargetPhysicalName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyIncrementalDatasetTargeDeltAlias())
                        .physicalName(Utils.getPropertyIncrmentalDatasetTargetDelPhysicalName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }
}
