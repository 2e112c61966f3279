/*
 * Declares the job's two Parquet inputs, its transform step and its single Parquet output by
 * overriding three hooks of RegisterSparkBuilder. Every alias, physical name and service name
 * comes from Utils, so a property set at run time replaces the Constants default without a change
 * here. The source aliases given here are the keys Transformer uses to fetch the read datasets,
 * and the target alias is the key under which it returns its result, so these values must agree
 * across both classes.
 */
package com.rensatec.cbtq.co.jsprk.evet03np9l63.v00;

import com.rensatec.cbtq.co.jsprk.evet03np9l63.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobEvet03np9l63Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {

        // Each chain is cast back to ParquetBuilder because the setters are typed on a more
        // general builder; both sources use the same service name.
        return SourcesList.builder()
                .add(((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
                        .alias(Utils.getPropertyPedt001SorcesAlias())
                        .physicalName(Utils.getPropertyPedt001SourcesPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())).build())
                .add(((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
                        .alias(Utils.getPropertyPedt002SorcesAlias())
                        .physicalName(Utils.getPropertyPedt002SourcesPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())).build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {

        // A new Transformer is built on each call; it has no fields, so nothing carries over
        // between runs.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {

        // Only one target is registered, with group-shared visibility; its alias has to equal the
        // key Transformer puts its join result under.
        return TargetsList.builder()
                .add(((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                        .alias(Utils.getPropertyLeftTargetAlias())
                        .physicalName(Utils.getPropertyLeftTargetPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)).build())
                .build();
    }
}
