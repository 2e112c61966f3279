/*
 * Registers a batch Spark job with two inputs, one output path and two outputs. The inputs are a
 * DB2 native SQL query over the segment table and a Parquet file holding the previous run's
 * timestamp. The Transformer reads both inputs by alias and returns two datasets keyed by the
 * target aliases. All aliases, names and services come from Utils. The timestamp source and target
 * resolve their physical name from the same property, so each run overwrites the file the next run
 * reads.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l60.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l60.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.diat03np0l60.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * Class where the Runnable is registered with its dependencies
 */
public class JobDiat03np0l60Builder extends RegisterSparkBuilder {

    /**
     * Method where the sources are connected
     */
    @Override
    public SourcesList registerSources() {
        // The segment source alias must equal the key Transformer looks up; the SQL text is built
        // once here from the configured schema.
        return SourcesList.builder()
            .add(Source.Jdbc.NativeQuery.builder()
                     .alias(Utils.getPropertySegmentSourceAlias())
                     .serviceName(Utils.getPropertyDb2ServiceName())
                     .sql(Query.buildQuerySegment())
                     .build())
            .add(Source.File.Parquet.builder()
                     .alias(Utils.getPropertyTimestampSourcesAlias())
                     .physicalName(Utils.getPropertyTimestampSourcesPhysicalName())
                     .serviceName(Utils.getPropertyBtsServiceName())
                     .build())
            .build();
    }

    /**
     * Method where the transform implementation is registered
     */
    @Override
    public TransformConfig registerTransform() {
        // A new Transformer instance is registered on each call; it keeps no state between runs.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * Method where the targets are connected
     */
    @Override
    public TargetsList registerTargets() {
        // Two Parquet outputs on the same BTS service, both group-shared; the aliases must match
        // the keys in the map Transformer returns.
        return TargetsList.builder()
            .add(Target.File.Parquet.builder()
                     .alias(Utils.getPropertySegmentTargetAlias())
                     .physicalName(Utils.getPropertyTargetSegmentIncremental())
                     .serviceName(Utils.getPropertyBtsServiceName())
                     .fileVisibility(VisibilityType.GROUP_SHARED)
                     .build())
            .add(Target.File.Parquet.builder()
                     .alias(Utils.getPropertyTimestampTargetAlias())
                     .physicalName(Utils.getPropertyTimestampPhysicalName())
                     .serviceName(Utils.getPropertyBtsServiceName())
                     .fileVisibility(VisibilityType.GROUP_SHARED)
                     .build())
            .build();
    }
}
