/*
 * Declares a Spark batch job with two inputs, one transform and one output. A Parquet file holding
 * a download timestamp and a DB2 native SQL query both feed Transformer. Transformer filters the
 * query rows by that timestamp and stores the result under the target alias, which is then written
 * back out as Parquet. Every alias, file name and service name comes from the Utils getters. That
 * keeps the aliases registered here equal to the map keys Transformer reads and writes.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l18.v00;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.diat03np0l18.v00.model.Query.buildDataQuery;
import static com.rensatec.cbtq.co.jsprk.diat03np0l18.v00.util.Utils.*;

public class JobDiat03np0l18Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // The timestamp file is read through the same BTS service setting that the target uses,
        // not through a property of its own.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(getPropertyAliasTimestampSource())
                        .physicalName(getPropertyPhysicalNameTimestampSource())
                        .serviceName(getPropertyBTSServiceNameTarget())
                        .build())
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(getPropertyAliasDB2Source())
                        .serviceName(getPropertyServiceNameDB2())
                        .sql(buildDataQuery())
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
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(getPropertyAliasTacaTarget())
                        .physicalName(getPropertyPhysicalNameTacaTarget())
                        .serviceName(getPropertyBTSServiceNameTarget())
                        .build())
                .build();
    }
}
