/*
 * Declares the job's wiring for a Spark batch framework: two inputs, one transform and two
 * outputs, linked by alias strings. A Db2 native query pulls recently modified nationality rows,
 * and a Parquet file supplies the download time stored by an earlier run. Transformer receives
 * both under their source aliases and returns datasets keyed by the target aliases, which must
 * match the ones registered here.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l66.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l66.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.diat03np0l66.v00.util.Utils;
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

public class JobDiat03np0l66Builder extends RegisterSparkBuilder {

    /**
     * The JDBC source runs the SQL that Query builds when this method is called, so its time
     * window is fixed at registration. The Parquet source is read through the file service.
     */
    @Override
    public SourcesList registerSources() {
        return SourcesList.builder()
                .add(((JdbcNativeQuerySource.JdbcNativeQueryBuilder) Source.Jdbc.NativeQuery.builder()
                        .alias(Utils.getPropertyNationalitiesSourceAlias())
                        .serviceName(Utils.getPropertyDb2ServiceName()))
                        .sql(Query.buildQueryNationalities())
                        .build())
                .add(((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
                        .alias(Utils.getPropertyTimestampSourceAlias())
                        .physicalName(Utils.getPropertyTimestampPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName()))
                        .build())
                .build();
    }

    /**
     * One Transformer instance handles the whole step from read to write.
     */
    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * The timestamp target reuses the physical name and service of the timestamp source, so each
     * run overwrites the file the next run reads as its lower bound. Both files are written with
     * group-shared visibility.
     */
    @Override
    public TargetsList registerTargets() {
        return TargetsList.builder()
                .add(((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                        .alias(Utils.getPropertyNationalitiesTargetAlias())
                        .physicalName(Utils.getPropertyNationalitiesIncrementalPhysicalName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBtsServiceName()))
                        .build())
                .add(((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTimestampTargetAlias())
                        .physicalName(Utils.getPropertyTimestampPhysicalName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBtsServiceName()))
                        .build()
                )
                .build();
    }

}
