/*
 * Declares the job's wiring: one Parquet file is read under a source alias, the Transformer is the
 * transformation step, and two Parquet files are written under two target aliases. Every alias,
 * file name and service name is read through Utils. The source alias here must equal the key
 * Transformer reads from its input map, and the two target aliases must equal the keys it fills.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03nd1l18Builder extends RegisterSparkBuilder {
    @Override
    public SourcesList registerSources() {
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyT03SourceAlias())
                        .physicalName(Utils.getPropertyT03DataPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass
                .builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // The first alias is the key Transformer fills with the phone rows, and the second is the
        // key for the address rows.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyT03DatasetTargetAlias())
                        .physicalName(Utils.getPropertyT03DatasetTargetPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyT03DatasetTargetAlias02())
                        .physicalName(Utils.getPropertyT03DatasetTargetPhysicalName02())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }
}
