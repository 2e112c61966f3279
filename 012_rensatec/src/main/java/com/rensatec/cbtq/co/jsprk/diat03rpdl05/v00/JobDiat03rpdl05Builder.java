/*
 * Declares a Spark batch job that reads one fixed-length COBOL file, runs it through a Transformer
 * and writes the result as a Parquet file. The base class calls the three overridden register
 * methods for the sources, the transform and the targets. Only registerSources reads
 * lrbaProperties. Code in the same package can replace those properties through the setter before
 * that method runs.
 */
package com.rensatec.cbtq.co.jsprk.diat03rpdl05.v00;

import com.rensatec.cbtq.co.jsprk.diat03rpdl05.v00.utils.Constants;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.cobol.FileCobolFixedSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03rpdl05Builder extends RegisterSparkBuilder {

    LRBAProperties lrbaProperties = new LRBAProperties();

    void setLrbaProperties(LRBAProperties lrbaProperties) {
        this.lrbaProperties = lrbaProperties;
    }

    @Override
    public SourcesList registerSources() {

        // If the property is unset, the environment defaults to "P".
        String ambiente = this.lrbaProperties.getDefault(Constants.AMBIENTE_HOST, "P");
        String NombreFile = this.lrbaProperties.getDefault(Constants.PBGD9940_NOMB_FILE, Constants.SOURCE_DEFAULT_PHYSICAL_NAME);

        // With the default name, "COB{W}.PE.FISM2.B1" and environment "P" give "COBP.PE.FISM2.B1".
        // A configured name without "{W}" passes through unchanged.
        String physicalName = NombreFile.replace(Constants.VAR_HOST, ambiente);

        // Fillers are kept, a missing input file is not ignored, and the input file is not
        // deleted.
        return SourcesList.builder()
                .add(Source.File.Cobol.Fixed.builder()
                        .alias(Constants.SOURCE_ALIAS)
                        .serviceName(Constants.BTS_SERVICE)
                        .physicalName(physicalName)
                        .copybook(Constants.COPYBOOK)
                        .recordLength(Constants.REGISTER_LENGTH)
                        .dropValueFillers(false)
                        .ignoreMissingFiles(false)
                        .deleteFile(false)
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // The target name is fixed and gets no environment substitution, unlike the source name.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Constants.TARGET_ALIAS)
                        .serviceName(Constants.BTS_SERVICE)
                        .physicalName(Constants.TARGET_PHYSICAL_NAME)
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();

    }
}
