/*
 * Configures a Spark job that reads one fixed-length COBOL file, hands it to Transformer and
 * writes two Parquet files. Every file name, flag and target property comes from JobParams, which
 * checks ApplicationContext, then InputParams, then LRBA properties, treats blank values as
 * missing and otherwise falls back to the Constants default. The source alias and both target
 * aliases are the map keys Transformer reads and writes, so they must stay in step with it. Each
 * source and target is registered under the one service name held in the field, which is read when
 * the builder is constructed.
 */
package com.rensatec.cbtq.co.jsprk.diat02rpdl01.v00;

import com.rensatec.cbtq.co.jsprk.diat02rpdl01.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat02rpdl01.v00.util.JobParams;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.AvailabilityType;
import com.rensatec.lrba.spark.domain.datatarget.file.InformationContentType;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Spark job builder.
 *
 */
public class JobDiat02rpdl01Builder extends RegisterSparkBuilder {

    /**
     * Logger that represents this class.
     **/
    private static final Logger LOGGER = LoggerFactory.getLogger(JobDiat02rpdl01Builder.class);

    /**
     * Name of the service (BTS output)
     **/
    String serviceNameBts = JobParams.get(Constants.SERVICE_NAME_BTS_PARAM, Constants.DEFAULT_SERVICE_NAME_BTS_PARAM);

    /**
     * Builds a list with a single COBOL source. The folder default is the empty string, so with no
     * folder_name set the physical name is the bare file name, and with one set it becomes folder,
     * a slash, then the file; both parts are interpolated, so $(name) placeholders are resolved.
     */
    @Override
    public SourcesList registerSources() {

        //T001 Source 1
        String sourceNameBts1 = JobParams.getFilePathFromParams(
                Constants.FOLDER_NAME_PARAM,
                "",
                Constants.SOURCE_FILE_NAME_1_PARAM,
                Constants.DEFAULT_SOURCE_FILE_NAME_1_PARAM);
        // Names the copybook that, with the record length below, describes the fixed-length record
        // layout.
        String copyBook1 = JobParams.get(Constants.SOURCE_COPYBOOK_1_PARAM, Constants.DEFAULT_SOURCE_COPYBOOK_1_PARAM);
        // Integer.valueOf throws NumberFormatException when the parameter is not a plain integer;
        // the default is the string "577".
        Integer recordLength1 = Integer.valueOf(JobParams.get(Constants.SOURCE_RECORD_LENGTH_1_PARAM, Constants.DEFAULT_SOURCE_RECORD_LENGTH_1_PARAM));
        // Boolean.parseBoolean gives true only for "true" in any letter case, so a misspelt value
        // silently becomes false.
        boolean dropValueFillers1 = Boolean.parseBoolean(JobParams.get(Constants.SOURCE_DROP_VALUE_FILLERS_1_PARAM, Constants.DEFAULT_SOURCE_DROP_VALUE_FILLERS_1_PARAM));
        boolean ignoreMissingFiles1 = Boolean.parseBoolean(JobParams.get(Constants.SOURCE_IGNORE_MISSING_FILES_1_PARAM, Constants.DEFAULT_SOURCE_IGNORE_MISSING_FILES_1_PARAM));
        boolean deleteFile1 = Boolean.parseBoolean(JobParams.get(Constants.SOURCE_DELETE_FILE_1_PARAM, Constants.DEFAULT_SOURCE_DELETE_FILE_1_PARAM));

        // Logged before the list is built, so the resolved path shows up even if building the
        // source fails.
        LOGGER.info("Registering source1 (name: {}, service: {})", sourceNameBts1, serviceNameBts);

        // This alias is the key Transformer uses to look up the read dataset.
        return SourcesList.builder()
                .add(
                        Source.File.Cobol.Fixed.builder()
                                .alias(Constants.PEDT001_IN_ALIAS)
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
     * A new Transformer is created on each call; it keeps no state between runs.
     */
    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * Resolves both output paths the same way as the source path, sharing the one folder
     * parameter, so both targets land in the same folder.
     */
    @Override
    public TargetsList registerTargets() {
        // Result target 1
        String outputPhysicalName1 = JobParams.getFilePathFromParams(
                Constants.FOLDER_NAME_PARAM,
                "",
                Constants.OUTPUT_FILE_NAME_1_PARAM,
                Constants.DEFAULT_OUTPUT_FILE_NAME_1_PARAM);
        // Result target 2
        String outputPhysicalName2 = JobParams.getFilePathFromParams(
                Constants.FOLDER_NAME_PARAM,
                "",
                Constants.OUTPUT_FILE_NAME_2_PARAM,
                Constants.DEFAULT_OUTPUT_FILE_NAME_2_PARAM);

        LOGGER.info("Registering target 1 (name: {}, service: {})", outputPhysicalName1, serviceNameBts);
        LOGGER.info("Registering target 2 (name: {}, service: {})", outputPhysicalName2, serviceNameBts);

        // These three strings are turned into enum constants by valueOf below, so they must match
        // a constant name exactly, including case, or IllegalArgumentException is thrown.
        String outputAvailability = JobParams.get(Constants.OUTPUT_AVAILABILITY_PARAM, Constants.DEFAULT_OUTPUT_AVAILABILITY_PARAM);
        String outputVisibility = JobParams.get(Constants.OUTPUT_VISIBILITY_PARAM, Constants.DEFAULT_OUTPUT_VISIBILITY_PARAM);
        String outputContentType = JobParams.get(Constants.OUTPUT_CONTENT_TYPE_PARAM, Constants.DEFAULT_OUTPUT_CONTENT_TYPE_PARAM);

        LOGGER.info("With target's properties availability: {}, visibility: {} and content type: {}", outputAvailability, outputVisibility, outputContentType);

        // Both targets get the same availability, visibility and content type; only the alias and
        // path differ, and each alias must match a key in the map Transformer returns.
        return TargetsList.builder()
                // Building target 1
                .add(Target.File.Parquet.builder()
                        .alias(Constants.RESULT_TARGET_ALIAS)
                        .physicalName(outputPhysicalName1)
                        .serviceName(serviceNameBts)
                        .fileAvailability(AvailabilityType.valueOf(outputAvailability))
                        .fileVisibility(VisibilityType.valueOf(outputVisibility))
                        .informationContentType(InformationContentType.valueOf(outputContentType))
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(Constants.PCND0300_TARGET_ALIAS)
                        .physicalName(outputPhysicalName2)
                        .serviceName(serviceNameBts)
                        .fileAvailability(AvailabilityType.valueOf(outputAvailability))
                        .fileVisibility(VisibilityType.valueOf(outputVisibility))
                        .informationContentType(InformationContentType.valueOf(outputContentType))
                        .build())
                .build();
    }
}
