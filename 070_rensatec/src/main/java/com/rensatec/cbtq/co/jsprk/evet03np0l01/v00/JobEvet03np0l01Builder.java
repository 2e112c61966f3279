/*
 * Wires the job for Spark: two Parquet inputs, one transform and two Parquet outputs, with names
 * and services read through Utils property lookups that fall back to defaults in Constants. The
 * sources reach Transformer as a map keyed by alias. The map it returns is matched to targets by
 * alias, so every alias here must equal a key Transformer reads or writes. Both register methods
 * need the execution date parameter and fail when it is missing or not a real date.
 */
package com.rensatec.cbtq.co.jsprk.evet03np0l01.v00;

import com.rensatec.cbtq.co.jsprk.evet03np0l01.v00.util.Utils;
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

import static com.rensatec.cbtq.co.jsprk.evet03np0l01.v00.util.Constants.PARQUET_FORMAT;

public class JobEvet03np0l01Builder extends RegisterSparkBuilder {
    private static final Logger LOGGER = LoggerFactory.getLogger(JobEvet03np0l01Builder.class);

    /**
     * Method for input DataSource.
     * @return List
     */
    public SourcesList registerSources() {
        LOGGER.info("Entry to Register Sources Intermedite Job ");

        // Throws a RuntimeException if FECHA is absent, and a parse error if it is not a valid
        // yyyyMMdd date, so registration stops before any source is built.
        String dateFile = Utils.inputDateValidation(); //fecha de ejecucion indicada en parametro de jobs

        // Only the second source carries the date: its name is prefix, then date, then .parquet,
        // e.g. the default dataKNDTPNC_ followed by the yyyyMMdd string and .parquet; the first
        // source's default name already ends in .parquet and is used as is.
        return SourcesList.builder()
                                .add(
                                        (Source.File.Parquet.builder()
                                                .alias(Utils.getPropertySourceAliasDatosBasicos())
                                                .physicalName(Utils.getPropertySourcePhysicalNameDatosBasicos())
                                                .serviceName(Utils.getPropertySourceServiceName())
                                                ).build()
                                )
                                .add(
                                        (Source.File.Parquet.builder()
                                                .alias(Utils.getPropertySourceAliasKndtpnc())
                                                .physicalName(Utils.getPropertySourcePhysicalNameKndtpnc().concat(dateFile).concat(PARQUET_FORMAT))
                                                .serviceName(Utils.getPropertySourceServiceNameBtsCusu())
                                                ).build()
                                ).build();
    }

    /**
     * Method to register the main Transform.
     * @return TransformConfig
     */
    public TransformConfig registerTransform(){
        // Each call creates a new Transformer, which keeps no state between runs.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * Method to register the Outputs of process.
     * @return List
     */
    public TargetsList registerTargets(){

        LOGGER.info("Entry to Register Target JOIN Data KNDTPNC");

        String dateFile = Utils.inputDateValidation(); //fecha de ejecucion indicada en parametro de jobs

        // The first alias must equal the key Transformer stores the join result under, and the
        // second must equal the literal outputFileKndtpnc it stores the unchanged second input
        // under; both files share one service and the same date suffix.
        return TargetsList.builder()
                        .add(
                                (Target.File.Parquet.builder()
                                    .alias(Utils.getPropertyTargetAlias())
                                    .physicalName(Utils.getPropertyPhysicalNameTargetKndtpnc().concat(dateFile.concat(PARQUET_FORMAT)))
                                    .serviceName(Utils.getPropertyServiceNameTarget())
                                    ).build()
                        )
                        .add(
                                (Target.File.Parquet.builder()
                                        .alias("outputFileKndtpnc")
                                        .physicalName("dataKNDTPNC2_".concat(dateFile.concat(PARQUET_FORMAT)))
                                        .serviceName(Utils.getPropertyServiceNameTarget())
                                ).build()
                        ).build();
    }
}
