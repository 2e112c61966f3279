/*
 * Supplies the three parts of a Spark batch job through the overridden register methods: two
 * sources, one transform and two targets. Each part is identified by an alias constant.
 * Transformer looks up the sources in its input map by their aliases and returns its results under
 * the two target aliases, so those strings must match on both sides. Service names and physical
 * names come from Utils, which reads properties and falls back to defaults in Constants.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l44.v00;

import com.rensatec.cbtq.co.jsprk.diat03np1l44.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.diat03np1l44.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.diat03np1l44.v00.util.Constants.*;

/**
 * Builds the job (read, transform and write)
 */

public class JobDiat03np1l44Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {

        // The SQL is built once, when this method runs. Its cut-off of 36 hours before now is
        // therefore fixed at registration time, not at read time. The Parquet source supplies the
        // stored download timestamp that Transformer reads.
        return SourcesList.builder()
                .add(Source.Jdbc
                .NativeQuery
                .builder()
                .alias(PROPERTY_SOURCE_PEDT007_INCRE_ALIAS)
                .serviceName(Utils.getPropertyDB2ServiceName())
                .sql(Query.buildDataQuery())
                .build())
                .add(Source.File.Parquet
                .builder()
                .alias(BTS_SOURCE_TIMESTAMP_ALIAS)
                .serviceName(Utils.getPropertyBTSServiceName())
                .physicalName(Utils.getPropertyBTSPhysicalNameTimeStamp())
                .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // One Transformer instance does all the work of the transform step; it receives every
        // source dataset keyed by alias.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }
    @Override
    public TargetsList registerTargets() {
        // Both targets are Parquet files on the same BTS service with group-shared visibility. The
        // first receives the filtered PEDT007 rows and the second receives the one-row download
        // record.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                .alias(PROPERTY_TARGET_PEDT007_INCRE_ALIAS)
                .physicalName(Utils.getPropertyTargetPhysicalName())
                .fileVisibility(VisibilityType.GROUP_SHARED)
                .serviceName(Utils.getPropertyBTSServiceName())
                .build())
                .add(Target.File.Parquet.builder()
                .alias(PROPERTY_TARGET_PEDT007_TIMESTAMP_ALIAS)
                .physicalName(Utils.getPropertyBTSTimestampTarget())
                .fileVisibility(VisibilityType.GROUP_SHARED)
                .serviceName(Utils.getPropertyBTSServiceName())
                .build())
                .build();
    }
}
