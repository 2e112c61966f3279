/*
 * Declares a Spark batch job for the lrba framework. Three JDBC native-query sources read PEDTUP1,
 * PEDTUP2 and PEDTUP3 through one DB2 service, a Transformer passes them on, and four Parquet
 * targets are written through the BTS service. Sources, transform and targets are linked only by
 * alias strings. The framework hands the read datasets to Transformer keyed by source alias, and
 * writes each dataset Transformer returns to the target whose alias matches its key. Every alias,
 * service name, file name and the schema come from Utils, so job properties can override them, and
 * both sides of each link must use the same getter.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l09.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l09.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.semt03nd1l09.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03nd1l09Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {

        // Each SQL string is built here, when the sources are registered, so the schema property
        // is read at that moment. With default properties the first query reads from
        // PADB2.PEDTUP1.
        return SourcesList.builder()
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

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    @Override
    public TargetsList registerTargets() {
        // The fourth target receives the one-row dataset from Utils.getCBTQDataset and is the only
        // one written with GROUP_SHARED visibility.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTargetAliasPedtup1())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .physicalName(Utils.getPropertyTargetPhysicalNamePedtup1())
                        .build())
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
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyAliasBTSTimestampTarget())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .physicalName(Utils.getPropertyTatgetPhysicalNameTimestamp())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }
}
