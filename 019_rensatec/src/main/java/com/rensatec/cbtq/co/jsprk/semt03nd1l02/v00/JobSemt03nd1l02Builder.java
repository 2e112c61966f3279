/*
 * Declares a Spark batch job to the framework as three registrations: one Parquet file source, a
 * transform carried out by Transformer, and one Parquet file target. The aliases tie the steps
 * together: Transformer reads its input under the same getPropertySourceAlias value registered
 * here, and stores its output under getPropertyTargetAlias, the alias of the target below.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l02.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l02.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03nd1l02Builder extends RegisterSparkBuilder {


    @Override
    public SourcesList registerSources() {

        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertySourceAlias())
                        .physicalName(Utils.getPropertySourcePhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // Each call builds a fresh Transformer, so the targets map one keeps is not shared with an
        // earlier registration.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }


    @Override
    public TargetsList registerTargets() {
        // Source and target take their service name from the same getPropertyBTSServiceName call.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTargetAlias())
                        .physicalName(Utils.getPropertyTargetPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build()).build();
    }




}
