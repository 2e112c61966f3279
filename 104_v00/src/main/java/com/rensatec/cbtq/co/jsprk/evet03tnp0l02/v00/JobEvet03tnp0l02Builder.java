package com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00;

import com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00.util.JobParams;
import com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00.util.Query;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.jdbc.JdbcNativeQuerySource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.AvailabilityType;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.InformationContentType;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00.util.Constants.*;

/**
 * This class extends `RegisterSparkBuilder` to configure and create the job flow. It defines how
 * datasets from the source are read, transformed, and written as output targets, logging the
 * configuration it registers.
 * <p>
 * The job flow registers one source from the database and one output target as a Parquet file with
 * specific metadata configurations like availability, visibility, and content type.
 * </p>
 */
public class JobEvet03tnp0l02Builder extends RegisterSparkBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(JobEvet03tnp0l02Builder.class);

    /**
     * Registers input data sources required for the job, particularly focusing on configuring a
     * `JdbcNativeQuerySource` to retrieve data from a database.
     * <p>
     * This method retrieves the necessary parameters like source name, service name, query details
     * (e.g., WHERE clause, column type, date range), and constructs the SQL query string accordingly.
     * The configured source is then added to the `SourcesList`.
     * </p>
     *
     * @return A `SourcesList` containing the configured database source.
     */
    @Override
    public SourcesList registerSources() {

        Query query = new Query();

        // Retrieve source-related parameters
        String sourceNameDb2 = JobParams.get(SOURCE_NAME_DB2_PARAM);
        String sourceServiceNameDb2 = JobParams.get(SERVICE_NAME_DB2_PARAM);

        // Retrieve query-specific parameters
        String whereColumn = JobParams.get(WHERE_COLUMN, "");
        String columnType = JobParams.get(COLUMN_TYPE, Query.ColumnType.TIMESTAMP.toString());
        String dateRange = JobParams.get(DATE_RANGE, Query.DateRangeType.DAY.toString());

        // Build the SQL query string using the parameters
        String finalQuery = JobParams.prepareQuery(sourceNameDb2, whereColumn, columnType, dateRange, query);

        // Log source registration details
        LOGGER.info("Registering source1 (name: {}, service: {} and query: {})",
            sourceNameDb2, sourceServiceNameDb2, finalQuery);

        // Register and return the sources list
        return SourcesList
            .builder()
            .add(
                Source.Jdbc.NativeQuery.builder()
                    .alias(PEDT011_ALIAS)
                    .physicalName(sourceNameDb2)
                    .serviceName(sourceServiceNameDb2)
                    .sql(finalQuery)
                    .build()
            )
            .build();
    }

    /**
     * Registers the transformation logic through a `TransformConfig` object.
     * <p>
     * This method returns the transformation configuration using a custom `Transformer` class,
     * which is wrapped in a `TransformClass` object for use in the Spark job processing pipeline.
     * </p>
     *
     * @return A `TransformConfig` object containing the transformation logic.
     */
    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * Registers the output targets where the processed datasets will be written.
     * <p>
     * This method retrieves required parameters like the target's file path and service name,
     * and the availability, visibility and content type options. It builds a `FileParquetTarget`
     * and adds it to the `TargetsList`.
     * </p>
     *
     * @return A `TargetsList` containing the configured Parquet file output target.
     */
    @Override
    public TargetsList registerTargets() {
        // Retrieve output parameters for each target
        String serviceNameBts = JobParams.get(SERVICE_NAME_BTS_PARAM);
        String outputPhysicalName1 = JobParams.getFilePathFromParams(FOLDER_NAME_PARAM, OUTPUT_FILE_NAME_1_PARAM);
        LOGGER.info("Registering target 1 (name: {}, service: {})", outputPhysicalName1, serviceNameBts);

        // Retrieve additional properties for the output target
        String outputAvailability = JobParams.get(OUTPUT_AVAILABILITY_PARAM, AvailabilityType.THREE_DAYS.toString());
        String outputVisibility = JobParams.get(OUTPUT_VISIBILITY_PARAM, VisibilityType.GROUP_SHARED.toString());
        String outputContentType = JobParams.get(OUTPUT_CONTENT_TYPE_PARAM, InformationContentType.NOT_PROTECTED_DATA.toString());
        LOGGER.info("With target's properties availability: {}, visibility: {} and content type: {}",
            outputAvailability, outputVisibility, outputContentType);

        // Register and return the targets list
        return TargetsList.builder()
            .add(Target.File.Parquet.builder()
                .alias(PEDT011_ALIAS_OUT)
                .physicalName(outputPhysicalName1)
                .serviceName(serviceNameBts)
                .fileAvailability(AvailabilityType.valueOf(outputAvailability))
                .fileVisibility(VisibilityType.valueOf(outputVisibility))
                .informationContentType(InformationContentType.valueOf(outputContentType))
                .build()
            )
            .build();
    }
}
