/*
 * Declares the Spark job's inputs, its transformation and its outputs. Two sources are read: a
 * Parquet file holding the download_date cut-off, and a DB2 native query that joins the client and
 * TMAR tables. Both are handed to Transformer under their aliases, and the three datasets it puts
 * back under the target aliases are written as Parquet files. Every alias, service name and
 * physical name is a property lookup in Utils, with a fallback from Constants.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l17.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l17.v00.model.Query;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.diat03np0l17.v00.util.Utils.*;

public class JobDiat03np0l17Builder extends RegisterSparkBuilder {

    /**
     * The aliases set here are the map keys under which Transformer finds the two datasets. The
     * SQL is built once, when this method runs, with the schema property already substituted.
     */
    @Override
    public SourcesList registerSources() {
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(getPropertyAliasTimestampSource())
                        .serviceName(getPropertyBTSGlobalServiceNameTimestamp())
                        .physicalName(getPropertyPhysicalNameTimestampSource())
                        .build())
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(getPropertyAliasDB2Source())
                        .serviceName(getPropertyServiceNameDB2())
                        .sql(Query.buildDataQuery())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * Transformer must put a dataset under each of these three aliases. The first target takes its
     * physical name from the TACA key, by default BTQ-CO-CONVIVENCIA_PEDTX_PEDTACA.parquet. Only
     * the second target, the sync-info row, is written with group-shared visibility.
     */
    @Override
    public TargetsList registerTargets() {
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(getPropertyAliasTimestampTacaTarget())
                        .physicalName(getPropertyPhysicalNameTimestampTmarTarget())
                        .serviceName(getPropertyBTSServiceNameTarget())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(getPropertyAliasTimestampTarget())
                        .physicalName(getPropertyPhysicalNameTimestampTarget())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(getPropertyBTSServiceNameTarget())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(getPropertyAliasTMARTarget())
                        .physicalName(getPropertyPhysicalNameTmarTarget())
                        .serviceName(getPropertyBTSServiceNameTarget())
                        .build())
                .build();
    }

}
