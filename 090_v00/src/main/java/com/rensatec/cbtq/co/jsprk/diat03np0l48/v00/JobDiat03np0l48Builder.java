/*
 * Wires one Spark batch run into the framework: registerSources declares a full-table JDBC query
 * from Query and a Parquet file holding the previous run's download_date, registerTransform hands
 * both to Transformer, and registerTargets declares three Parquet outputs. The alias strings join
 * the stages, so each source alias must match a key Transformer reads and each target alias a key
 * it puts. When no property overrides it, the third target's physical name equals the source
 * file's name, so each run overwrites the timestamp that the next run filters from.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l48.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l48.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l48.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.diat03np0l48.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * The type Job diat 03 np 0 l 48 builder.
 */
public class JobDiat03np0l48Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // Service names come from properties with fallbacks in Utils. The native query selects the
        // whole PEDT002 table and leaves the incremental cut to Transformer.
        return SourcesList.builder()
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(Constants.PROPERTY_PEDT002_INCRE_ALIAS_SOURCE)
                        .serviceName(Utils.getPropertyServiceNameDB2())
                        .sql(Query.buildDataQuery())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Constants.BTS_SOURCE_TIMESTAMP_ALIAS)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .physicalName(Constants.BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME)
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // The first target's name is the prefix, then the ODate input parameter, then the
        // extension; an ODate of abc gives TIMESTAMP_PERSONREL_abc.parquet. String.concat throws
        // if the parameter is null.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Constants.PROPERTY_TIMESTAMP_YESTERDAY_ALIAS_TARGET)
                        .physicalName(Constants.PROPERTY_TIMESTAMP_YESTERDAY_PHYSICAL_NAME_TARGET
                            .concat(Utils.getPropertyODate().concat(Constants.PARQUET)))
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(Constants.PROPERTY_PEDT002_INCRE_ALIAS_TARGET)
                        .physicalName(Constants.PROPERTY_PEDT002_INCREMENTAL_PHYSICAL_NAME_TARGET)
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(Constants.PROPERTY_PEDT002_TIMESTAMP_ALIAS_TARGET)
                        .physicalName(Utils.getPropertyBTSTimestampTarget())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }
}
