/*
 * Registers a Spark batch job's inputs, transform and output with the framework's builder. Two
 * Parquet sources and one Parquet target get their aliases, file names and service names from
 * Utils. The second source and the target have the validated FECHA run date and ".parquet"
 * appended to their names. Transformer reads the sources by the same aliases registered here and
 * returns its result under the target alias, so these names must stay in step.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l01.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l01.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l01.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobDiat03np0l01Builder extends RegisterSparkBuilder {
    private static final Logger LOGGER = LoggerFactory.getLogger(JobDiat03np0l01Builder.class);

    @Override
    @SuppressWarnings("squid:S1192")
    public SourcesList registerSources() {
        LOGGER.info("Entry to Register Sources Intermedite Job ");

        // Throws before any source is built if FECHA is absent or not a real yyyyMMdd date, so a
        // bad date stops registration here.
        final  String dateFile = Utils.inputDateValidation();

        // The first source's physical name is used as is, with no date, while the second source's
        // name is prefix + date + ".parquet"; with defaults that is "dataKNDTPNC_" followed by the
        // 8 date digits and ".parquet".
        return SourcesList.builder()
                .add(
                        Source.File.Parquet.builder()
                                .alias(Utils.getPropertySourceAliasDatosBasicos())
                                .physicalName(Utils.getPropertySourcePhysicalNameDatosBasicos())
                                .serviceName(Utils.getPropertySourceServiceName())
                                .build()
                )
                .add(
                        Source.File.Parquet.builder()
                                .alias(Utils.getPropertySourceAliasKndtpnc())
                                .physicalName(Utils.getPropertySourcePhysicalNameKndtpnc()
                                .concat(dateFile).concat(Constants.PARQUET_FORMAT))
                                .serviceName(Utils.getPropertySourceServiceNameBtsCusu())
                                .build()
                )
                .build();
    }

    @Override
    @SuppressWarnings("squid:CallToDeprecatedMethod")
    public TransformConfig registerTransform() {
        // A new Transformer instance is the only transform step between sources and target.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    @Override
    public TargetsList registerTargets() {
        LOGGER.info("Entry to Register Target JOIN Data KNDTPNC");

        // FECHA is validated again here, and the same input gives the same suffix, so the output
        // file is dated like the KNDTPNC input, e.g. "dataDATOSBASICOSKNDTPNC_" + 8 digits +
        // ".parquet".
        final String dateFile = Utils.inputDateValidation();

        return TargetsList.builder()
                .add(
                        Target.File.Parquet.builder()
                                .alias(Utils.getPropertyTargetAlias())
                                .physicalName(Utils.getPropertyPhysicalNameTargetKndtpnc()
                                        .concat(dateFile.concat(Constants.PARQUET_FORMAT)))
                                .serviceName(Utils.getPropertyServiceNameTarget())
                                .build()
                ).build();
    }
}
