/*
 * Registers this Spark batch job's wiring with the framework: three Parquet file sources, one
 * transform class and one Parquet target. Every alias, service name and physical name comes from a
 * Utils getter. The source aliases must match the keys that Transformer looks up in its input map,
 * and the target alias must match the key it writes its result under.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l10.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l10.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03nd1l10Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // All three sources share the same service name and differ only in alias and physical
        // name, so each alias must be distinct for Transformer to find its dataset.
        return SourcesList.builder().add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyPedtup1SourceAlias())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .physicalName(Utils.getPropertySourcePhysicalNamePedtup1())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyPedtup2SourceAlias())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .physicalName(Utils.getPropertySourcePhysicalNamePedtup2())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyPedtup3SourceAlias())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .physicalName(Utils.getPropertySourcePhysicalNamePedtup3())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // A new Transformer is created each time this is called; it keeps no fields, so no state
        // carries over between calls.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // The target physical name comes from an input parameter getter rather than a property
        // getter like every other name here; files are written with group-shared visibility.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTargetAlias())
                        .physicalName(Utils.getInputParamTargetPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }
}
