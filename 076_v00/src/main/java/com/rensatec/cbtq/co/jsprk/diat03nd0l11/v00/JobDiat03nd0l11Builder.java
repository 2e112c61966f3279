/*
 * Declares the job's four inputs, its transformation and its four outputs to the
 * RegisterSparkBuilder base class. One Parquet source supplies a cutoff timestamp, and three
 * native SQL queries from Query run against the same database service. The framework passes the
 * sources to Transformer in a map keyed by alias. Transformer returns its results keyed by target
 * alias, and those keys must equal the aliases registered here. Every alias, service name and file
 * name comes from Utils, which reads a property and falls back to a Constants default.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l11.v00;

import com.rensatec.cbtq.co.jsprk.diat03nd0l11.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.diat03nd0l11.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03nd0l11Builder extends RegisterSparkBuilder {

    /**
     * Each alias becomes the key that Transformer passes to source.get, so a renamed alias
     * property must be matched on both sides. The SQL strings are built when this method runs. The
     * time window in each WHERE clause is therefore fixed at registration, not when the rows are
     * read.
     */
    public SourcesList registerSources() {

        return SourcesList.builder()
            .add(Source.File.Parquet.builder()
                .alias(Utils.getPropertyAliasBTSTimestampSource())
                .serviceName(Utils.getPropertyBTSTimestampServiceNameSource())
                .physicalName(Utils.getPropertyBTSSourceTimestampFilename())
                .build())
            .add(Source.Jdbc.NativeQuery.builder()
                .alias(Utils.getPropertyPedtup1SourceAlias())
                .serviceName(Utils.getPropertyDB2ServiceName())
                .sql(Query.buildQueryT1())
                .build())
            .add(Source.Jdbc.NativeQuery.builder()
                .alias(Utils.getPropertyPedtup2SourceAlias())
                .serviceName(Utils.getPropertyDB2ServiceName())
                .sql(Query.buildQueryT2())
                .build())
            .add(Source.Jdbc.NativeQuery.builder()
                .alias(Utils.getPropertyPedtup3SourceAlias())
                .serviceName(Utils.getPropertyDB2ServiceName())
                .sql(Query.buildQueryT3())
                .build())
            .build();

    }

    /**
     * A single Transformer instance receives every registered source and produces every registered
     * target.
     */
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
            .transform(new Transformer())
            .build();
    }

    /**
     * Four Parquet outputs are registered, and each alias must match a key in the map that
     * Transformer returns. Only the timestamp file sets GROUP_SHARED visibility; the others keep
     * the framework default. By default the timestamp target has the same physical name as the
     * timestamp source. It is written through the BTS service name, while the source is read
     * through a separately configured service.
     */
    public TargetsList registerTargets() {

        return TargetsList.builder()

            .add(Target.File.Parquet.builder()
                .alias(Utils.getPropertyAliasBTSTimestampTarget())
                .serviceName(Utils.getPropertyBTSServiceName())
                .physicalName(Utils.getPropertyTargetPhysicalNameTimestamp())
                .fileVisibility(VisibilityType.GROUP_SHARED)
                .build())
            .add(Target.File.Parquet.builder().
                alias(Utils.getPropertyTargetAliasPedtup1())
                .serviceName(Utils.getPropertyBTSServiceName())
                .physicalName(Utils.getPropertyTargetPhysicalNamePedtup1())
                .build()

            )
            .add(Target.File.Parquet.builder()
                .alias(Utils.getPropertyTargetAliasPedtup2())
                .serviceName(Utils.getPropertyBTSServiceName())
                .physicalName(Utils.getPropertyTargetPhysicalNamePedtup2())
                .build())
            .add(Target.File.Parquet.builder()
                .alias(Utils.getPropertyTargetAliasPedtup3())
                .serviceName(Utils.getPropertyBTSServiceName())
                .physicalName(Utils.getPropertyTargetPhysicalNamePedtup3())
                .build())
            .build();

    }
}
