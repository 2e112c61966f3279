/*
 * Registers a Spark batch job with the framework's builder: one fixed-length COBOL file as input,
 * a Transformer as the processing step, and two Parquet files as output. Every setting is read
 * through JobParams, so a value from the job's context, input parameters or properties overrides
 * the default from Constants. The source alias and both target aliases are the same constants the
 * Transformer uses as map keys. That shared key is how the read dataset reaches it and how its two
 * results reach the right files.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl03.v00;

import com.rensatec.cbtq.co.jsprk.diat02rpdl03.v00.util.JobParams;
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

import static com.rensatec.cbtq.co.jsprk.diat02rpdl03.v00.util.Constants.*;

public class JobDiat02rpdl03Builder extends RegisterSparkBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(JobDiat02rpdl03Builder.class);
    /**
     * Resolved once when the builder is created and shared by the source and both targets; it is
     * read without placeholder interpolation, unlike the file paths.
     */
    String serviceNameBts = JobParams.get(SERVICE_NAME_BTS_PARAM,DEFAULT_SERVICE_NAME_BTS_PARAM);

    public SourcesList registerSources() {
        // With the empty folder default, an unset or blank folder_name yields the bare file name;
        // otherwise the result is folder/file, and both parts have their $(name) placeholders
        // interpolated first.
        final String sourceNameBts1 = JobParams.getFilePathFromParams(FOLDER_NAME_PARAM, "",
                SOURCE_FILE_NAME_1_PARAM, DEFAULT_SOURCE_FILE_NAME_1_PARAM);
        final String copyBook1 = JobParams.get(SOURCE_COPYBOOK_1_PARAM, DEFAULT_SOURCE_COPYBOOK_1_PARAM);
        // Integer.valueOf throws NumberFormatException on a non-numeric value, so a bad setting
        // fails registration; the default gives 97.
        final Integer recordLength1 = Integer.valueOf(JobParams.get(SOURCE_RECORD_LENGTH_1_PARAM, DEFAULT_SOURCE_RECORD_LENGTH_1_PARAM));
        // Boolean.parseBoolean treats anything other than a case-insensitive "true" as false, so a
        // misspelt value turns the flag off without any error.
        final boolean dropValueFillers1 = Boolean.parseBoolean(JobParams.get(SOURCE_DROP_VALUE_FILLERS_1_PARAM, DEFAULT_SOURCE_DROP_VALUE_FILLERS_1_PARAM));
        final boolean ignoreMissingFiles1 = Boolean.parseBoolean(JobParams.get(SOURCE_IGNORE_MISSING_FILES_1_PARAM, DEFAULT_SOURCE_IGNORE_MISSING_FILES_1_PARAM));
        final boolean deleteFile1 = Boolean.parseBoolean(JobParams.get(SOURCE_DELETE_FILE_1_PARAM, DEFAULT_SOURCE_DELETE_FILE_1_PARAM));

        LOGGER.info("Registering source1 (name: {}, service: {})", sourceNameBts1, serviceNameBts);
        // The alias is the key under which the Transformer fetches this input from the map it
        // receives.
        return SourcesList.builder()
                .add(Source.File.Cobol.Fixed.builder()
                        .alias(PEDT008_IN_ALIAS)
                        .physicalName(sourceNameBts1)
                        .serviceName(serviceNameBts)
                        .copybook(copyBook1)
                        .recordLength(recordLength1)
                        .dropValueFillers(dropValueFillers1)
                        .ignoreMissingFiles(ignoreMissingFiles1)
                        .deleteFile(deleteFile1)
                        .build()
                )
                .build();
    }

    public TransformConfig registerTransform() {
        // A new Transformer is created each time this is called; it holds no state of its own.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * Both targets share the service name and the same three file properties; only their alias and
     * path differ.
     */
    public TargetsList registerTargets() {
        final String outputPhysicalName1 = JobParams.getFilePathFromParams(FOLDER_NAME_PARAM, "",
                OUTPUT_FILE_NAME_1_PARAM, DEFAULT_OUTPUT_FILE_NAME_1_PARAM);
        final String outputPhysicalName2 = JobParams.getFilePathFromParams(FOLDER_NAME_PARAM, "",
                OUTPUT_FILE_NAME_2_PARAM, DEFAULT_OUTPUT_FILE_NAME_2_PARAM);

        LOGGER.info("Registering target 1 (name: {}, service: {})", outputPhysicalName1, serviceNameBts);
        LOGGER.info("Registering target 2 (name: {}, service: {})", outputPhysicalName2, serviceNameBts);

        // These strings go to the enum valueOf methods below, which need an exact constant name
        // and throw IllegalArgumentException otherwise.
        String outputAvailability = JobParams.get(OUTPUT_AVAILABILITY_PARAM, DEFAULT_OUTPUT_AVAILABILITY_PARAM);
        String outputVisibility = JobParams.get(OUTPUT_VISIBILITY_PARAM, DEFAULT_OUTPUT_VISIBILITY_PARAM);
        String outputContentType = JobParams.get(OUTPUT_CONTENT_TYPE_PARAM, DEFAULT_OUTPUT_CONTENT_TYPE_PARAM);

        LOGGER.info("With target's properties availability: {}, visibility: {} and content type: {}",
                outputAvailability, outputVisibility, outputContentType);

        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(PEDT008_OUT_FULL_ALIAS)
                        .physicalName(outputPhysicalName1)
                        .serviceName(serviceNameBts)
                        .fileAvailability(AvailabilityType.valueOf(outputAvailability))
                        .fileVisibility(VisibilityType.valueOf(outputVisibility))
                        .informationContentType(InformationContentType.valueOf(outputContentType))
                        .build()
                ).add(Target.File.Parquet.builder()
                        .alias(PCNM5001_PEDT008_ALIAS)
                        .physicalName(outputPhysicalName2)
                        .serviceName(serviceNameBts)
                        .fileAvailability(AvailabilityType.valueOf(outputAvailability))
                        .fileVisibility(VisibilityType.valueOf(outputVisibility))
                        .informationContentType(InformationContentType.valueOf(outputContentType))
                        .build()
                )
                .build();
    }

}
