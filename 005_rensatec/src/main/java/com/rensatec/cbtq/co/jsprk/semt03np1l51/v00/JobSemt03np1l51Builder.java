package com.rensatec.cbtq.co.jsprk.semt03np1l51.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l51.v00.utils.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.semt03np1l51.v00.utils.Constants.PROPERTY_PEDT002_COMPLETE_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l51.v00.utils.Constants.PROPERTY_PEDT002_COMPLETE_PHYSICAL_NAME_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l51.v00.utils.Constants.PROPERTY_PEDT003_COMPLETE_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l51.v00.utils.Constants.PROPERTY_PEDT003_COMPLETE_PHYSICAL_NAME_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l51.v00.utils.Constants.PROPERTY_PEDT094_COMPLETE_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l51.v00.utils.Constants.PROPERTY_PEDT094_COMPLETE_PHYSICAL_NAME_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l51.v00.utils.Constants.PROPERTY_T02_JOIN_T03_T94_ALIAS_TARGET;
import static com.rensatec.cbtq.co.jsprk.semt03np1l51.v00.utils.Constants.PROPERTY_T02_JOIN_T03_T94_PHYSICAL_NAME_TARGET;

/**
 * Declares the three Parquet inputs, the transform and the single Parquet output of this job;
 * BuilderEntryPoint inherits all of it unchanged.
 */
public class JobSemt03np1l51Builder extends RegisterSparkBuilder {

    /**
     * Registers the ingested data sources for your process, creating a list of data sources using the
     * {@link SourcesList} builder.
     *
     * @return The list of data sources ingested for the process.
     */
    @Override
    public SourcesList registerSources() {

        // Each alias becomes the key under which Transformer receives that file, so it must stay
        // the same constant Transformer reads; an alias that does not match makes the lookup there
        // return null. All three files use the same service name.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(PROPERTY_PEDT002_COMPLETE_ALIAS_SOURCE)
                        .physicalName(PROPERTY_PEDT002_COMPLETE_PHYSICAL_NAME_SOURCE)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(PROPERTY_PEDT003_COMPLETE_ALIAS_SOURCE)
                        .physicalName(PROPERTY_PEDT003_COMPLETE_PHYSICAL_NAME_SOURCE)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(PROPERTY_PEDT094_COMPLETE_ALIAS_SOURCE)
                        .physicalName(PROPERTY_PEDT094_COMPLETE_PHYSICAL_NAME_SOURCE)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }
    /**
     * Registers the transformation logic for your process.
     *
     * @return An instance of {@link TransformConfig} containing the transformation logic.
     */
    @Override
    public TransformConfig registerTransform() {
        // The transform receives the sources keyed by alias and must return its outputs keyed by
        // target alias.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();

    }
    /**
     * Registers the outgoing data targets for the process, creating a list of targets using the {@link TargetsList}
     * builder.
     *
     * @return The list of data targets registered for the process.
     */

    @Override
    public TargetsList registerTargets() {
        // Only the dataset that the transform puts under this alias is written, to the physical
        // name below; a dataset returned under any other key has no target here.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(PROPERTY_T02_JOIN_T03_T94_ALIAS_TARGET)
                        .physicalName(PROPERTY_T02_JOIN_T03_T94_PHYSICAL_NAME_TARGET)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }


}
