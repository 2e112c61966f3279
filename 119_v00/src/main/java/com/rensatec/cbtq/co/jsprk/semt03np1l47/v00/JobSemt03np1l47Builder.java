/*
 * Registers one Parquet source, a Transformer instance as the transformation, and one Parquet
 * target for a Spark batch job by overriding the base class's three register methods. The source
 * alias is the map key Transformer reads its input from. The target alias is the key it must put
 * its result under, so both constants must stay in step across the two classes. Source and target
 * use the same service name property.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l47.v00;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.PROPERTY_PEDT007_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Utils.getPropertyBTSServiceName;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Utils.getPropertySourcePhysicalName;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Utils.inputValidationPhysicalNameTarget;

public class JobSemt03np1l47Builder extends RegisterSparkBuilder {

    /**
     * The input file name comes from a property with a packaged default, so the job still has a
     * file name when that property is not set.
     */
    @Override
    public SourcesList registerSources() {
        return SourcesList.builder()
                .add(Source.File
                        .Parquet
                        .builder()
                        .alias(PROPERTY_PEDT007_ALIAS_SOURCE)
                        .physicalName(getPropertySourcePhysicalName())
                        .serviceName(getPropertyBTSServiceName())
                        .build()
                )
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass
                .builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * Building the target calls inputValidationPhysicalNameTarget, which throws when the execution
     * type input parameter is absent. The file written is chosen from that parameter and is given
     * GROUP_SHARED visibility.
     */
    @Override
    public TargetsList registerTargets() {
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_ALIAS)
                        .physicalName(inputValidationPhysicalNameTarget())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(getPropertyBTSServiceName())
                        .build()
                )
                .build();
    }
}
