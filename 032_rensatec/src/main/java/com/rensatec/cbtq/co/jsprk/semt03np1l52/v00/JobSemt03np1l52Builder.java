/*
 * Sets up the Spark job: it reads the segment table with one JDBC native query, passes the data
 * through one transformer, and writes two group-shared Parquet files, one with the segment data
 * and one with a timestamp file. Every alias, service name and file name comes from Utils, which
 * reads a property and falls back to a default in Constants.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l52.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l52.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l52.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.jdbc.JdbcNativeQuerySource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * JobSemt03np1l52Builder class registers the JDBC source, the transformer and the Parquet targets
 * of the segmentation job.
 *
 */
public class JobSemt03np1l52Builder extends RegisterSparkBuilder {
    @Override
    public SourcesList registerSources() {

        // The SQL text is built when this method runs: Query selects seven columns from the
        // schema-qualified table, so with the default schema PADB2 it reads from PADB2.PMDT022.
        return SourcesList.builder()
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(Utils.getPropertySegmentSourceAlias())
                        .serviceName(Utils.getPropertyDb2ServiceName())
                        .sql(Query.buildQuerySegment())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // A new Transformer instance is created on each call.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // Both targets write through the same BTS service and differ only in alias and file name;
        // by default DATA_SEGMENT maps to PMDT022_SEGMENTATIONS_COMPLETE.parquet and timestamp to
        // the CUSTOMERSEGMENTATIONS file.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertySegmentTargetAlias())
                        .physicalName(Utils.getPropertyTargetSegmentComplete())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTimestampTargetAlias())
                        .physicalName(Utils.getPropertyTimestampPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }

}
