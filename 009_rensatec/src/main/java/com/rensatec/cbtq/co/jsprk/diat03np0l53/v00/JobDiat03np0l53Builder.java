/*
 * Declares the job's single Parquet input and single Parquet output, and the transformation that
 * sits between them. Both datasets are registered under aliases from Constants. The Transformer
 * reads the input and writes the output under those same aliases, so each alias must match on both
 * sides. Physical names come from the job's input parameters and the service name from properties,
 * both through Utils. Each registration method builds a fresh object on every call and keeps no
 * state.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l53.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l53.v00.utils.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.diat03np0l53.v00.utils.Constants.PROPERTY_PEDTMAR_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l53.v00.utils.Constants.PROPERTY_PERSONREL_TMAR_ALIAS_TARGET;

/**
 * The methods here return the Sources, Targets and Transformation class to use in the runtime
 */
public class JobDiat03np0l53Builder extends RegisterSparkBuilder {
    @Override
    public SourcesList registerSources() {
        // Each chained setter's result is cast back to FileParquetSource.ParquetBuilder through
        // Object so the next Parquet-specific setter can be called. The list holds just this one
        // source.
        return SourcesList.builder()
                .add(((FileParquetSource.ParquetBuilder) (Object) ((FileParquetSource.ParquetBuilder) (Object) ((FileParquetSource.ParquetBuilder) (Object) Source.File.Parquet.builder()
                        .alias(PROPERTY_PEDTMAR_ALIAS_SOURCE)) // Internal reference to mapped physical input directory
                        .physicalName(Utils.getPropertyPedtmarPhysicalNameSource()))
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .build()
                ).build();
    }

    @Override
    public TargetsList registerTargets() {
        // The alias given here is the key under which Transformer puts its result dataset, so the
        // two must stay equal or the output is not matched to this target.
        return TargetsList.builder()
                .add(((FileParquetTarget.ParquetBuilder) (Object) ((FileParquetTarget.ParquetBuilder) (Object) ((FileParquetTarget.ParquetBuilder) (Object) Target.File.Parquet.builder()
                        .alias(PROPERTY_PERSONREL_TMAR_ALIAS_TARGET)) // Internal reference to mapped physical output directory
                        .physicalName(Utils.getPropertyPersonRelPedtmarPhysicalNameTarget()))
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .build()
                ).build();
    }

    @Override
    public TransformConfig registerTransform() {
        // Each call creates a new Transformer instance, which carries no fields of its own.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer()) // class that implements the Transform interface.
                .build();
    }
}
