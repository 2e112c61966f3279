/*
 * Registers with RegisterSparkBuilder one Parquet source, the Transformer that processes it and
 * one Parquet target. Aliases, physical names and the service name all come from Utils property
 * getters, and the source and target use the same service name. Transformer reads its input and
 * writes its output under the keys from getPropertySourceAlias and getPropertyTargetAlias. These
 * are the same getters used here, so the aliases match.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l31.v00;

import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Utils.getPropertyBTSServiceName;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Utils.getPropertySourceAlias;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Utils.getPropertySourcePhysicalName;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Utils.getPropertyTargetAlias;
import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Utils.getPropertyTargetPhysicalName;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03np1l31Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        return SourcesList.builder()
                .add(Source.File.Parquet.builder().alias(getPropertySourceAlias())
                        .physicalName(getPropertySourcePhysicalName()).serviceName(getPropertyBTSServiceName()).build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // A new Transformer is built at registration. It has no fields, so any instance behaves
        // the same.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    @Override
    public TargetsList registerTargets() {
        // The target gets GROUP_SHARED file visibility. The source builder sets no visibility.
        return TargetsList.builder().add(
                Target.File.Parquet.builder().alias(getPropertyTargetAlias()).physicalName(getPropertyTargetPhysicalName())
                        .serviceName(getPropertyBTSServiceName()).fileVisibility(VisibilityType.GROUP_SHARED).build())
                .build();
    }

}
