/*
 * Configures a Spark batch job that reads one fixed-length COBOL file described by a copybook,
 * passes it to Transformer and writes two Parquet files. Each setting comes from JobParams under a
 * key from Constants and falls back to the default given with it. The source alias must equal the
 * key Transformer reads, and the two target aliases must equal the keys Transformer puts in its
 * result map, or the datasets cannot be matched. The service name is resolved once per builder
 * instance and shared by the source and both targets.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl02.v00;

import com.rensatec.cbtq.co.jsprk.diat02rpdl02.v00.util.JobParams;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.cobol.FileCobolFixedSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.AvailabilityType;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.InformationContentType;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.rensatec.cbtq.co.jsprk.diat02rpdl02.v00.util.Constants.*;

/**
 * Implements the three registration hooks of RegisterSparkBuilder; each hook reads its own
 * parameters when it is called.
 */
public class JobDiat02rpdl02Builder extends RegisterSparkBuilder {
    private static final Logger LOGGER = LoggerFactory.getLogger(JobDiat02rpdl02Builder.class);
    /**
     * This field initializer is the first use of JobParams in the class, so it triggers the
     * JobParams static block that stores the derived date values in ApplicationContext.
     */
    String serviceNameBts = JobParams.get(SERVICE_NAME_BTS_PARAM, DEFAULT_SERVICE_NAME_BTS_PARAM);
    @Override
    public SourcesList registerSources() {
        // The folder default is an empty string, so getFilePathFromParams returns the bare file
        // name unless folder_name is set; with folder "in" and file "a.dat" the result is
        // "in/a.dat". Both parts go through $(name) interpolation.
        String sourceNameBts1 = JobParams.getFilePathFromParams(FOLDER_NAME_PARAM, "", SOURCE_FILE_NAME_1_PARAM, DEFAULT_SOURCE_FILE_NAME_1_PARAM);
        String copyBook1 = JobParams.get(SOURCE_COPYBOOK_1_PARAM, DEFAULT_SOURCE_COPYBOOK_1_PARAM);
        // Integer.valueOf throws NumberFormatException if the parameter is not a plain decimal
        // integer, which stops registration.
        Integer recordLength1 = Integer.valueOf(JobParams.get(SOURCE_RECORD_LENGTH_1_PARAM, DEFAULT_SOURCE_RECORD_LENGTH_1_PARAM));
        // Boolean.parseBoolean yields true only for "true" in any letter case, so a misspelt value
        // silently becomes false; the same holds for the next two flags.
        boolean dropValueFillers1 = Boolean.parseBoolean(JobParams.get(SOURCE_DROP_VALUE_FILLERS_1_PARAM, DEFAULT_SOURCE_DROP_VALUE_FILLERS_1_PARAM));
        boolean ignoreMissingFiles1 = Boolean.parseBoolean(JobParams.get(SOURCE_IGNORE_MISSING_FILES_1_PARAM, DEFAULT_SOURCE_IGNORE_MISSING_FILES_1_PARAM));
        boolean deleteFile1 = Boolean.parseBoolean(JobParams.get(SOURCE_DELETE_FILE_1_PARAM, DEFAULT_SOURCE_DELETE_FILE_1_PARAM));
        LOGGER.info("Registering source1 (name: {}, service: {})", sourceNameBts1, serviceNameBts);

        // The alias set here is the map key that Transformer.transform uses to fetch this dataset.
        return SourcesList.builder()
                .add(Source.File.Cobol.Fixed.builder()
                        .alias(PEDT094_IN_ALIAS)
                        .serviceName(serviceNameBts)
                        .physicalName(sourceNameBts1)
                        .copybook(copyBook1)
                        .dropValueFillers(dropValueFillers1)
                        .recordLength(recordLength1)
                        .ignoreMissingFiles(ignoreMissingFiles1)
                        .deleteFile(deleteFile1)
                        .build())
                .build();
    }

    /**
     * Returns a new Transformer instance on every call; the transform keeps no state between
     * calls.
     */
    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {

        // Both outputs share folder_name with the source, so setting it moves the input and both
        // outputs together.
        String outputPhysicalName1 = JobParams.getFilePathFromParams(FOLDER_NAME_PARAM, "", OUTPUT_FILE_NAME_1_PARAM, DEFAULT_OUTPUT_FILE_NAME_1_PARAM);
        String outputPhysicalName2 = JobParams.getFilePathFromParams(FOLDER_NAME_PARAM, "", OUTPUT_FILE_NAME_2_PARAM, DEFAULT_OUTPUT_FILE_NAME_2_PARAM);
        LOGGER.info("Registering target 1 (name: {}, service: {})", outputPhysicalName1, serviceNameBts);
        LOGGER.info("Registering target 2 (name: {}, service: {})", outputPhysicalName2, serviceNameBts);

        // These three strings are later passed to enum valueOf, which needs an exact,
        // case-sensitive constant name and throws IllegalArgumentException otherwise.
        String outputAvailability = JobParams.get(OUTPUT_AVAILABILITY_PARAM, DEFAULT_OUTPUT_AVAILABILITY_PARAM);
        String outputVisibility = JobParams.get(OUTPUT_VISIBILITY_PARAM, DEFAULT_OUTPUT_VISIBILITY_PARAM);
        String outputContentType = JobParams.get(OUTPUT_CONTENT_TYPE_PARAM, DEFAULT_OUTPUT_CONTENT_TYPE_PARAM);

        LOGGER.info("With target's properties availability: {}, visibility: {} and content type: {}", outputAvailability, outputVisibility, outputContentType);

        // Targets are added full dataset first, then the projection, matching the order in
        // Constants.EXPECTED_TARGETS.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(FULL_PEDT094_ALIAS)
                        .physicalName(outputPhysicalName1)
                        .serviceName(serviceNameBts)
                        .fileAvailability(AvailabilityType.valueOf(outputAvailability))
                        .fileVisibility(VisibilityType.valueOf(outputVisibility))
                        .informationContentType(InformationContentType.valueOf(outputContentType))
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(PCND0300_PEDT094_ALIAS)
                        .physicalName(outputPhysicalName2)
                        .serviceName(serviceNameBts)
                        .fileAvailability(AvailabilityType.valueOf(outputAvailability))
                        .fileVisibility(VisibilityType.valueOf(outputVisibility))
                        .informationContentType(InformationContentType.valueOf(outputContentType))
                        .build())
                .build();
    }
}
