package com.rensatec.cbtq.co.jsprk.semt03np1l62.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l62.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l62.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l62.v00.util.Utils;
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
 * This class is in charge of defining the sources,
 * the transformer and the targets of the process.
 */
public class JobSemt03np1l62Builder extends RegisterSparkBuilder {
    /**
     * This method overrides de method
     * registerSources of the parent class.
     * It is in charge:
     * <p>
     * - Obtain the query to extract the information from the PEDT00B table.
     * - Obtain the db2's service name  from the defined properties.
     * <p>
     * With These data is built a JdbcNativeQuerySource.
     *
     * @return a SourcesList that contains a JdbcNativeQuerySource.
     */
    @Override
    public SourcesList registerSources() {
        // The SQL text and the DB2 service name are read from properties each time this method
        // runs. With no overrides the query is "SELECT T00B_NUMCLIEN, T00B_IMPORTA, T00B_EXPORTA,
        // T00B_PEHSTAMP, T00B_CODEMP, T00B_TERMINAL FROM PADB2.PEDT00B" on service
        // "db2.CBTQ.BATCH".
        return SourcesList.builder()
                .add(((JdbcNativeQuerySource.JdbcNativeQueryBuilder) ((JdbcNativeQuerySource.JdbcNativeQueryBuilder) Source.Jdbc.NativeQuery.builder()
                        .alias(Constants.PROPERTY_PEDT00B_SOURCE_ALIAS))
                        .serviceName(Utils.getPropertyDb2ServiceName()))
                        .sql(Query.buildQueryPedt00b())
                        .build())
                .build();
    }

    /**
     * This method overrides de method
     * registerTransform of the parent class.
     * It is in charge:
     * <p>
     * - Obtain and instantiate a new Transformer class.
     *
     * @return a TransformConfig Object, that contains the new Transformer.
     */
    @Override
    public TransformConfig registerTransform() {
        // Each call hands over a newly created Transformer, so no transformer instance is shared
        // between registrations.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * This method overrides de method
     * registerTargets of the parent class.
     * It is in charge:
     * <p>
     * - Obtain the group_shared file visibility.
     * - Obtain the complete file name from the defined properties.
     * - Obtain the default BTS service name from the defined properties.
     * <p>
     * With These data is built a parquet file target.
     *
     * @return a TargetsList that contains a parquet file target.
     */
    @Override
    public TargetsList registerTargets() {
        // The target is written as group-shared Parquet. With no overrides it is named
        // "PEDT00B_ECONOMIC_COMPLETE.parquet" on service "bts.CBTQ.BATCH". Its alias differs from
        // the source alias, so the two datasets keep separate names.
        return TargetsList.builder()
                .add(((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                        .alias(Constants.PROPERTY_PEDT00B_TARGET_ALIAS))
                        .physicalName(Utils.getPropertyPedt00bTargetPhysicalName()))
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .fileVisibility(VisibilityType.GROUP_SHARED))
                        .build())
                .build();
    }
}
