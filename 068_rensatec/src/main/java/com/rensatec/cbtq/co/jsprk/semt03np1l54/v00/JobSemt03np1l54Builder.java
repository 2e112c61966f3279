/*
 * Declares this Spark job's two Parquet sources, its transformation and its one Parquet target.
 * Every alias, physical name and service name comes from Utils. The source aliases here are the
 * keys Transformer uses to read its input map, and the target alias is the key it stores its
 * result under. All three files share one BTS service name.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l54.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l54.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * JobSemt03np1l54Builder
 */
public class JobSemt03np1l54Builder extends RegisterSparkBuilder {

    /**
     * Both sources differ only in alias and physical file. A name change belongs in Utils so this
     * class and Transformer stay matched.
     */
    @Override
    public SourcesList registerSources() {

        // PEDT094 is the main input, and every one of its rows reaches the output.
        final FileParquetSource sourcePEDT094 = Source.File.Parquet.builder()
                                                                    .alias(Utils.getPropertyPEDT094SourceAlias())
                                                                    .physicalName(Utils.getPropertyPEDT094PhysicalName())
                                                                    .serviceName(Utils.getPropertyBTSServiceName())
                                                                    .build();

        // PEDT002 only supplies the PENCODR, PENCLAR and PENDIGR fields for each client.
        final FileParquetSource sourcePEDT002 = Source.File.Parquet.builder()
                                                                    .alias(Utils.getPropertyPEDT002SourceAlias())
                                                                    .physicalName(Utils.getPropertyPEDT002PhysicalName())
                                                                    .serviceName(Utils.getPropertyBTSServiceName())
                                                                    .build();

        return SourcesList.builder()
                            .add(sourcePEDT094)
                            .add(sourcePEDT002)
                            .build();
    }

    /**
     * Each call creates a new Transformer, so instances do not share the result map held in its
     * field.
     */
    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // This alias must equal the key Transformer puts its result dataset under.
        final FileParquetTarget filteredEmail3Target = Target.File.Parquet.builder()
                                                            .alias(Utils.getPropertyFilteredEmail3TargetAlias())
                                                            .physicalName(Utils.getPropertyFilteredEmail3TargetPhysicalName())
                                                            .serviceName(Utils.getPropertyBTSServiceName())
                                                            .build();
        return TargetsList.builder()
                            .add(filteredEmail3Target)
                            .build();
    }
}
