/*
 * Declares the job's inputs, transform and output: three Parquet sources, the Transformer, and one
 * Parquet target. Each alias set here is the map key that Transformer uses to read a dataset or
 * store its result, so the alias constants must stay the same in both classes. The physical names
 * are the Parquet files to read and write. Every source and the target take their service name
 * from Utils.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l59.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils.Constants.PROPERTY_PEDT002_COMPLETE_PHYSICAL_NAME_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils.Constants.PROPERTY_PEDT002_INCREMENTAL_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils.Constants.PROPERTY_PEDT003_COMPLETE_PHYSICAL_NAME_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils.Constants.PROPERTY_PEDT003_INCREMENTAL_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils.Constants.PROPERTY_PEDT094_COMPLETE_PHYSICAL_NAME_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils.Constants.PROPERTY_PEDT094_INCREMENTAL_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils.Constants.PROPERTY_T02_JOIN_T03_T94_INCRE_ALIAS_TARGET;
import static com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils.Constants.PROPERTY_T02_JOIN_T03_T94_PHYSICAL_NAME_TARGET;

public class JobDiat03np0l59Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // Each setter's result is cast back to FileParquetSource.ParquetBuilder before the next
        // call, so the chain keeps the Parquet builder type through build(). Only PEDT002 points
        // at an incremental file; PEDT003 and PEDT094 point at complete files, which Transformer
        // then narrows to the clients in the increment.
        return SourcesList.builder()
                .add(((FileParquetSource.ParquetBuilder) ((FileParquetSource.ParquetBuilder) ((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
                        .alias(PROPERTY_PEDT002_INCREMENTAL_ALIAS_SOURCE))
                        .physicalName(PROPERTY_PEDT002_COMPLETE_PHYSICAL_NAME_SOURCE))
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .build())
                .add(((FileParquetSource.ParquetBuilder) ((FileParquetSource.ParquetBuilder) ((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
                        .alias(PROPERTY_PEDT003_INCREMENTAL_ALIAS_SOURCE))
                        .physicalName(PROPERTY_PEDT003_COMPLETE_PHYSICAL_NAME_SOURCE))
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .build())
                .add(((FileParquetSource.ParquetBuilder) ((FileParquetSource.ParquetBuilder) ((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
                        .alias(PROPERTY_PEDT094_INCREMENTAL_ALIAS_SOURCE))
                        .physicalName(PROPERTY_PEDT094_COMPLETE_PHYSICAL_NAME_SOURCE))
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform(){
        // Registers a fresh Transformer instance as the single transform step.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // This alias must equal the key under which Transformer puts its final dataset. Otherwise
        // the target has no data matched to it.
        return TargetsList.builder()
                .add(((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) ((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
                        .alias(PROPERTY_T02_JOIN_T03_T94_INCRE_ALIAS_TARGET))
                        .physicalName(PROPERTY_T02_JOIN_T03_T94_PHYSICAL_NAME_TARGET))
                        .serviceName(Utils.getPropertyBTSServiceName()))
                        .build())
                .build();
    }

}
