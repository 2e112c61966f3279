/*
 * Declares to the batch framework two inputs, one transform and two outputs for an incremental
 * Spark job. A native SQL query from Query reads the PEP table over the DB2 service, and a Parquet
 * file read over the BTS service holds the stored download date. Transformer receives both
 * datasets keyed by alias and returns datasets keyed by the target aliases registered here.
 * Aliases come from the same Utils getters on both sides, so the keys used here and in Transformer
 * match.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l36.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l36.v00.model.Query;
import com.rensatec.cbtq.co.jsprk.diat03np0l36.v00.model.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datasource.jdbc.JdbcNativeQuerySource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l36Builder extends RegisterSparkBuilder {

    /**
     * {@inheritDoc}
     */
    @Override
    public SourcesList registerSources() {

        // The SQL text is built when sources are registered, so the schema property is read at
        // that moment.
        return SourcesList.builder()
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(Utils.getPropertyPepSourceAlias())
                        .serviceName(Utils.getPropertyDb2ServiceName())
                        .sql(Query.buildQueryPep())
                        .build())
                .add(
                        Source.File.Parquet.builder()
                                .alias(Utils.getPropertyTimestampSourcesAlias())
                                .physicalName(Utils.getPropertyTimestampSourcesPhysicalName())
                                .serviceName(Utils.getPropertyBtsServiceName())
                                .build()
                )
                .build();


    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TransformConfig registerTransform() {
        // A new Transformer is created on each call; it holds no fields, so any instance behaves
        // the same.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TargetsList registerTargets() {

        // Both targets go to the BTS service with group-shared visibility. The timestamp target's
        // default physical name equals the timestamp source's default, so by default each run
        // writes the file that the next run reads its lower bound from.
        return TargetsList.builder()
                .add(
                        Target.File.Parquet.builder()
                                .alias(Utils.getPropertyPepTargetAlias())
                                .physicalName(Utils.getPropertyPepTargetPhysicalName())
                                .serviceName(Utils.getPropertyBtsServiceName())
                                .fileVisibility(VisibilityType.GROUP_SHARED)
                                .build()
                )
                .add(
                        Target.File.Parquet.builder()
                                .alias(Utils.getPropertyTimestampTargetAlias())
                                .physicalName(Utils.getPropertyTimestampPhysicalName())
                                .serviceName(Utils.getPropertyBtsServiceName())
                                .fileVisibility(VisibilityType.GROUP_SHARED)
                                .build()
                )
                .build();
    }
}
