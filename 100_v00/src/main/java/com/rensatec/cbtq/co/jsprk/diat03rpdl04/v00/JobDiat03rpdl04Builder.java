/*
 * Wires the job together: registerSources reads today's PEDT011 rows from DB2 through a generated
 * SELECT and yesterday's parquet snapshot, registerTransform hands both to Transformer, and
 * registerTargets declares the deduplicated output and the audit file. The aliases used here are
 * the map keys Transformer reads and writes, so both sides must change together. Parameters are
 * read by key with defaults from Constants. The default source name uses the yDate placeholder and
 * the output name the oDate placeholder, so a run reads the file written by the run one day
 * earlier.
 */
package com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00;

import static com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00.util.Constants.*;
import static com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00.util.JobParams.*;

import com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00.util.Query;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datasource.jdbc.JdbcNativeQuerySource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.AvailabilityType;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.InformationContentType;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the registration of data sources, transformations, and targets for the job.
 * This class extends {@link RegisterSparkBuilder} and defines how data is read, processed, and written.
 */
public class JobDiat03rpdl04Builder extends RegisterSparkBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(JobDiat03rpdl04Builder.class);


    /**
     * Initialized when the builder is constructed and shared by the parquet source and both
     * targets, so all three files sit under the same storage service.
     */
    String serviceNameBts = get(Constants.SERVICE_NAME_BTS_PARAM, DEFAULT_SERVICE_NAME_BTS_PARAM);

    /**
     * Registers the source datasets for the job, including a DB2 database and a Parquet file.
     * @return a {@link SourcesList} containing the configured data sources
     */
    @Override
    public SourcesList registerSources() {

        // A new Query for each call; prepareQuery sets its schema and asks it for the FROM part,
        // so no query state carries over between calls.
        Query query = new Query();

        // PEDT011 DB2
        final String sourceNameDb2 = get(Constants.SOURCE_NAME_DB2_PARAM, Constants.DEFAULT_SOURCE_NAME_DB2_PARAM);
        // The default name holds a $(yDateISOBasic) placeholder, which getFilePathFromParams
        // interpolates and prefixes with folder_name when that parameter is not blank.
        final String sourceNameBts1 = getFilePathFromParams(Constants.FOLDER_NAME_PARAM, Constants.SOURCE_FILE_NAME_1_PARAM, Constants.DEFAULT_SOURCE_FILE_NAME_1_PARAM);
        final String sourceServiceNameDb2 = get(Constants.SERVICE_NAME_DB2_PARAM, Constants.DEFAULT_SERVICE_NAME_DB2_PARAM);

        final String whereColumn = get(Constants.WHERE_COLUMN, Constants.DEFAULT_WHERE_COLUMN);
        final String columnType = get(Constants.COLUMN_TYPE, Query.ColumnType.TIMESTAMP.toString());
        final String dateRange = get(Constants.DATE_RANGE, Query.DateRangeType.DAY.toString());
        // prepareQuery splits the table name on dots and uses the first two parts, so the default
        // PADB2.PEDT011 gives schema PADB2 and table PEDT011, and a name without a dot fails at
        // parts[1]. It stores the built FROM part as the source_part parameter and returns
        // SOURCE_QUERY_STRING with that placeholder filled in.
        final String finalQuery = prepareQuery(sourceNameDb2, whereColumn, columnType, dateRange, query);

        LOGGER.info("Registering source1 (name: {}, service: {} and query: {})", sourceNameDb2, sourceServiceNameDb2, finalQuery);
        LOGGER.info("Registering source2 (name: {}, service: {})", sourceNameBts1, serviceNameBts);

        // Each alias is the key Transformer uses to fetch its dataset: the DB2 rows are the
        // current day and the parquet file the previous day. Transformer adds the hash and index
        // columns only to the DB2 rows before a positional union, so the previous-day file must
        // already carry them in the same column order.
        return SourcesList.builder()
                .add(
                        Source.Jdbc.NativeQuery.builder()
                                .alias(PEDT011_ALIAS)
                                .physicalName(sourceNameDb2)
                                .serviceName(sourceServiceNameDb2)
                                .sql(finalQuery)
                                .build())
                .add(
                        Source.File.Parquet.builder()
                                .alias(PEDT011_ALIAS_YESTERDAY)
                                .physicalName(sourceNameBts1)
                                .serviceName(serviceNameBts)
                                .build())
                .build();
    }

    /**
     * Registers the transformation logic to be applied to the source data.
     *
     * @return a {@link TransformConfig} referencing the implementation of the transformation
     */
    @Override
    public TransformConfig registerTransform() {
        // A new Transformer for each call; it holds no fields.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * Registers the output targets of the job.
     * Includes two Parquet files (data and audit), with customizable properties.
     *
     * @return a {@link TargetsList} containing the targets
     */
    @Override
    public TargetsList registerTargets() {

        final String outputPhysicalName1 = getFilePathFromParams(Constants.FOLDER_NAME_PARAM, Constants.OUTPUT_FILE_NAME_1_PARAM, Constants.DEFAULT_OUTPUT_FILE_NAME_1_PARAM);
        final String outputPhysicalName2 = getFilePathFromParams(Constants.FOLDER_NAME_PARAM, Constants.OUTPUT_FILE_NAME_2_PARAM, Constants.DEFAULT_OUTPUT_FILE_NAME_2_PARAM);

        // These three strings are later passed to enum valueOf, so each must match a constant name
        // exactly, case included, or registerTargets throws IllegalArgumentException.
        final String outputAvailability = get(Constants.OUTPUT_AVAILABILITY_PARAM, DEFAULT_OUTPUT_AVAILABILITY_PARAM);
        final String outputVisibility = get(Constants.OUTPUT_VISIBILITY_PARAM, DEFAULT_OUTPUT_VISIBILITY_PARAM);
        final String outputContentType = get(Constants.OUTPUT_CONTENT_TYPE_PARAM, DEFAULT_OUTPUT_CONTENT_TYPE_PARAM);

        LOGGER.info("Registering target 1 (name: {}, service: {})", outputPhysicalName1, serviceNameBts);
        LOGGER.info("Registering target 2 (name: {}, service: {})", outputPhysicalName2, serviceNameBts);
        LOGGER.info("With target's properties availability: {}, visibility: {} and content type: {}", outputAvailability, outputVisibility, outputContentType);

        // Both targets share one service and the same availability, visibility and content type.
        // Their aliases must equal the keys Transformer puts in its result map: PEDT011_ALIAS_OUT
        // for deduplicated rows and PEDT011_AUDIT_OUT for discarded duplicates.
        return TargetsList.builder()
                .add(
                        Target.File.Parquet.builder()
                                .alias(PEDT011_ALIAS_OUT)
                                .physicalName(outputPhysicalName1)
                                .serviceName(serviceNameBts)
                                .fileAvailability(AvailabilityType.valueOf(outputAvailability))
                                .fileVisibility(VisibilityType.valueOf(outputVisibility))
                                .informationContentType(InformationContentType.valueOf(outputContentType))

                                .build())
                .add(
                        Target.File.Parquet.builder()
                                .alias(PEDT011_AUDIT_OUT)
                                .physicalName(outputPhysicalName2)
                                .serviceName(serviceNameBts)
                                .fileAvailability(AvailabilityType.valueOf(outputAvailability))
                                .fileVisibility(VisibilityType.valueOf(outputVisibility))
                                .informationContentType(InformationContentType.valueOf(outputContentType))

                                .build())
                .build();
    }

}
