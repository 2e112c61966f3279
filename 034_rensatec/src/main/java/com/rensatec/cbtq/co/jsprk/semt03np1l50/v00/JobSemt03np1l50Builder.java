/*
 * Declares a Spark job with one DB2 native-query source, a transform stage and one Parquet file
 * target. The SQL text comes from Query, and every alias, service name and file name comes from
 * Utils, which reads properties with fallbacks kept in Constants. Renaming a table, alias or
 * output file therefore means changing Constants or the job properties, not this class.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l50.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l50.v00.model.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l50.v00.model.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03np1l50Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // Reads through the configured DB2 service by running the full SELECT from
        // Query.buildQuery005, registered under the source alias (default PEDT005).
        return SourcesList.builder()
                .add(Source.Jdbc.NativeQuery.builder().alias(Utils.getProperty005SourceAlias())
                        .serviceName(Utils.getPropertyDb2ServiceName()).sql(Query.buildQuery005())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // Each call wraps a new Transformer instance in a transform-class configuration.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    @Override
    public TargetsList registerTargets() {
        // Writes one Parquet file, named by the physical-name property (default
        // PEDT005_PERSONREL_COMPLETE.parquet), through the BTS service with group-shared
        // visibility.
        return TargetsList.builder()
                .add(Target.File.Parquet
                        .builder()
                        .alias(Utils.getProperty005TargetAlias())
                        .physicalName(Utils.getProperty005TargetPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }

}
