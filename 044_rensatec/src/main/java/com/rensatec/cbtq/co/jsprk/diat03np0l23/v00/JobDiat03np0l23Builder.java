/*
 * Declares a Spark batch job with one JDBC native-query source, one transform class and two
 * Parquet file targets. The SQL comes from Query, and every alias, service name and file name
 * comes from a Utils property lookup with a built-in fallback. The aliases tie the stages
 * together: Transformer reads the dataset under the DB2 source alias and writes its outputs under
 * the two target aliases.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l23.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l23.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.diat03np0l23.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.jdbc.JdbcNativeQuerySource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l23Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // The alias given here is the key under which Transformer looks up the query result, and
        // the SQL is rebuilt on every call with the current schema property.
        return SourcesList.builder()
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(Utils.getPropertyAliasDB2Source())
                        .serviceName(Utils.getPropertyDB2ServiceName())
                        .sql(Query.buildQuerySelectOf())
                        .build()
                )
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
                .
                        transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // Both targets share the BTS service name and group-shared visibility and differ only in
        // alias and file name, and each alias must match a key that Transformer puts into its
        // returned map.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyAliasBTSDataTarget())
                        .physicalName(Utils.getPropertyDataFilename())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyAliasTimeStampTarget())
                        .physicalName(Utils.getPropertyPhysaicalNameTimeStampTarget())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }
}
