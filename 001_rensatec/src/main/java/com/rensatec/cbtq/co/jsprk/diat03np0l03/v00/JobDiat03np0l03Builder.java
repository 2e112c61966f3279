/*
 * Registers two dated Parquet inputs, one transform and one dated Parquet output for a job that
 * joins the datos-basicos input with the cndtusu input. Aliases, base file names and service names
 * all come from Utils. The aliases are the map keys Transformer uses: the two source aliases must
 * match the keys it reads, and the target alias must match the key it writes its result under.
 * Each file registration calls Utils.inputDateValidation and inserts its string between the base
 * name and .parquet.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l03.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l03.v00.utils.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l03.v00.utils.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class registers source and target files and provides TransformClass.
 */
public class JobDiat03np0l03Builder extends RegisterSparkBuilder {

  private static final Logger LOGGER = LoggerFactory.getLogger(JobDiat03np0l03Builder.class);

  /**
   * {@inheritDoc}
   */
  @Override
  public SourcesList registerSources() {
    LOGGER.info("Entry to Register Sources Intermedite Job ");
    // Both sources share this one date string within this call, so with base dataCNDTUSU_ and date
    // text D the physical name becomes dataCNDTUSU_D.parquet.
    String dateFile = Utils.inputDateValidation();
    // The cast restores the Parquet builder type after alias() so that physicalName and
    // serviceName can be chained. The two sources use different service-name getters.
    return SourcesList.builder()
        .add(((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
            .alias(Utils.getPropertySourceAliasDatosBasicos()))
            .physicalName(Utils.getPropertySourcePhysicalNameDatosBasicos().concat(dateFile).concat(Constants.PARQUET_FORMAT))
            .serviceName(Utils.getPropertySourceServiceName()).build())
        .add(((FileParquetSource.ParquetBuilder) Source.File.Parquet.builder()
            .alias(Utils.getPropertySourceAliasCndtusu()))
            .physicalName(Utils.getPropertySourcePhysicalNameCndtusu().concat(dateFile).concat(Constants.PARQUET_FORMAT))
            .serviceName(Utils.getPropertySourceServiceNameBtsCusu()).build())
        .build();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TransformConfig registerTransform() {
    // Transformer has no instance fields, so a new one per call carries no state.
    return TransformConfig.TransformClass.builder()
        .transform(new Transformer()).build();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TargetsList registerTargets() {
    LOGGER.info("Entry to Register Target JOIN Data CNDTUSU");
    // The date routine is called again here rather than reusing the value from registerSources, so
    // the output name uses whatever it returns at this point.
    String dateFile = Utils.inputDateValidation();
    // The inner concat yields the same base + date + .parquet string as the left-to-right chaining
    // in registerSources. This alias must equal the key Transformer.transform stores the joined
    // Dataset under.
    return TargetsList.builder()
        .add(((FileParquetTarget.ParquetBuilder) Target.File.Parquet.builder()
            .alias(Utils.getPropertyTargetAlias()))
            .physicalName(Utils.getPropertyPhysicalNameTargetCndtusu().concat(dateFile.concat(Constants.PARQUET_FORMAT)))
            .serviceName(Utils.getPropertyServiceNameTarget())
            .build())
        .build();
  }

}
