/*
 * Declares the job's inputs, its single transformation and its outputs for a Spark batch
 * framework. The inputs are one Parquet timestamp file and two native SQL queries on the same
 * database service: one returns changed customer data and the other returns deletions. Transformer
 * reads all three from the source map by the same aliases used here. It then puts three results
 * back under the target aliases. Every alias, file name and service name comes from a Utils getter
 * that reads a property with a constant default, so the builder and Transformer match only while
 * both call the same getters.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;
import com.rensatec.lrba.spark.transformers.Transform;

import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Query.buildDataQuery;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Query.buildDeleteQuery;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getPropertyAliasBTSDataTarget;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getPropertyAliasBTSDeleteTarget;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getPropertyAliasBTSTimestampSource;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getPropertyAliasBTSTimestampTarget;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getPropertyAliasDB2DataSource;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getPropertyAliasDB2DeleteSource;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getPropertyBTSDeleteFilename;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getPropertyBTSServiceName;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getPropertyBTSSourceTimestampFilename;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getPropertyDB2ServiceName;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getPropertyDataFilename;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util.Utils.getPropertyTimestampFilename;

public class JobDiat03nd0l03Builder extends RegisterSparkBuilder {
    /**
     * The SQL text for both queries is built during this call, so their 36-hour cutoff is fixed
     * when sources are registered and not when the queries run.
     */
    @Override
    public SourcesList registerSources() {
        // Both queries use the same database service name and differ only in their alias and SQL
        // text.
        return SourcesList.builder()
                .add(Source.File
                        .Parquet
                        .builder()
                        .alias(getPropertyAliasBTSTimestampSource())
                        .serviceName(getPropertyBTSServiceName())
                        .physicalName(getPropertyBTSSourceTimestampFilename())
                        .build())
                .add(Source.Jdbc
                        .NativeQuery
                        .builder()
                        .alias(getPropertyAliasDB2DataSource())
                        .serviceName(getPropertyDB2ServiceName())
                        .sql(buildDataQuery())
                        .build())
                .add(Source.Jdbc
                        .NativeQuery
                        .builder()
                        .alias(getPropertyAliasDB2DeleteSource())
                        .serviceName(getPropertyDB2ServiceName())
                        .sql(buildDeleteQuery())
                        .build())
                .build();
    }

    /**
     * Wraps a new Transformer. All data logic lives in its transform method, which receives the
     * datasets keyed by the source aliases registered above.
     */
    @Override
    public TransformConfig registerTransform() {

        Transform transform = new Transformer();

        return TransformConfig
                .TransformClass
                .builder()
                .transform(transform)
                .build();
    }

    /**
     * Declares three Parquet targets on the file service. With default properties, the timestamp
     * target names the same file as the timestamp source, so each run overwrites the stored
     * download_date that the next run filters by.
     */
    @Override
    public TargetsList registerTargets() {
        // The delete target sets no file visibility and keeps whatever the builder applies when
        // none is given, while the other two targets are group-shared.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(getPropertyAliasBTSTimestampTarget())
                        .physicalName(getPropertyTimestampFilename())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(getPropertyBTSServiceName())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(getPropertyAliasBTSDataTarget())
                        .physicalName(getPropertyDataFilename())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(getPropertyBTSServiceName())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(getPropertyAliasBTSDeleteTarget())
                        .physicalName(getPropertyBTSDeleteFilename())
                        .serviceName(getPropertyBTSServiceName())
                        .build())
                .build();
    }
}
