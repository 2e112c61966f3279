package com.rensatec.cbtq.co.jsprk.semt03np1l36.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l36.v00.model.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l36.v00.model.Utils;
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
 * In this file you should register your sources, targets and transform points, regarding your input/output datasources
 */
public class JobSemt03np1l36Builder extends RegisterSparkBuilder {

    /**
     * Phase 1 registerSources: specifies what (ONLY) input datasources are needed.
     * Here is entry point of all data to consume. This data is passed as dataframe type to transform phase.
     */
    public SourcesList registerSources() {

        /* Declare all data sources (input) */
        return SourcesList.builder()
                .add(((JdbcNativeQuerySource.JdbcNativeQueryBuilder) ((JdbcNativeQuerySource.JdbcNativeQueryBuilder) Source.Jdbc.NativeQuery.builder()
                        .alias(Utils.getPropertyPepSourceAlias()))
                        .serviceName(Utils.getPropertyDb2ServiceName()))
                        .sql(Query.buildQueryPep())
                        .build())
                .build();
    }

    /**
     * Phase 2: In this step you can apply any custom code that can receive any datasources created in phase 1 as dataframe input arguments.
     * This step offers an input dataframe to output dataframe transformation.
     */
    public TransformConfig registerTransform() {
        /* Declaration of NEW transform point /class where all data transformations enter (input data) to result in output datasets */
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * Phase 3 registerTargets: define all data destinations. This is the last step and shows the output dataset registration (OutputList)
     * with its database target
     */
    public TargetsList registerTargets() {

        // Both files are written to the service named by BTS_SERVICE_NAME (default
        // bts.CBTQ.BATCH), both with group-shared visibility, so changing that one property moves
        // both outputs together. Only the alias and the physical name tell the two targets apart,
        // and each comes from its own property with a fallback in Constants. With no properties
        // set, the aliases are DATA_PEDTPEP and timestamp. The casts after each call keep the
        // chain typed as ParquetBuilder, so the next setter in the chain can still be called.
        return TargetsList.builder()
                .add(((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                        .alias(Utils.getPropertyPepTargetAlias()))
                        .physicalName(Utils.getPropertyPepTargetPhysicalName()))
                        .serviceName(Utils.getPropertyBtsServiceName()))
                        .fileVisibility(VisibilityType.GROUP_SHARED))
                        .build())
                .add(((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTimestampTargetAlias()))
                        .physicalName(Utils.getPropertyTimestampPhysicalName()))
                        .serviceName(Utils.getPropertyBtsServiceName()))
                        .fileVisibility(VisibilityType.GROUP_SHARED))
                        .build())
                .build();
    }

}
