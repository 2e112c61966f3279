/*
 * Registers two dated Parquet inputs, the Transformer that joins them, and one dated Parquet
 * output for a Spark job. registerSources and registerTargets each call Utils.inputDateValidation
 * on their own, so the FECHA input parameter must be present and a real calendar date whenever
 * either runs, or an exception stops registration. Aliases, path prefixes and service names come
 * from job properties with built-in defaults. The source aliases must equal the keys Transformer
 * reads, and the target alias must equal the key it writes.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l02.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l02.v00.util.Utils;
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
 * Class with the definition of the application builder.
 */
public class JobDiat03np0l02Builder extends RegisterSparkBuilder {

	/**
	 * Creates a Logger instance.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(JobDiat03np0l02Builder.class);

	/**
	 * Register Sources
	 *
	 * @return SourcesList with the parquet sources.
	 */
	@Override
	public SourcesList registerSources() {
		LOGGER.info("Entry to Register Sources Intermedite Job ");
		// The date is parsed strictly and reformatted as uuuuMMdd, so a day past the month's end
		// is rejected here before any path is built.
		final String dateFile = Utils.inputDateValidation();
		// Each physical name is prefix + date + ".parquet"; with the default prefix dataKNDTUSU_
		// the second source becomes dataKNDTUSU_<date>.parquet.
		return SourcesList.builder()
				.add(Source.File.Parquet.builder()
						.alias(Utils.getPropertySourceAliasDatosBasicos())
						.physicalName(Utils.getPropertySourcePhysicalNameDatosBasicos().concat(dateFile.concat(".parquet")))
						.serviceName(Utils.getPropertySourceServiceName())
						.build())
				.add(Source.File.Parquet.builder()
				.alias(Utils.getPropertySourceAliasKndtusu())
				.physicalName(Utils.getPropertySourcePhysicalNameKndtusu().concat(dateFile).concat(".parquet"))
				.serviceName(Utils.getPropertySourceServiceNameBtsCusu())
				.build())
				.build();
	}

	/**
	 * Register Transform
	 *
	 * @return TransformConfig method.
	 */
	@Override
	public TransformConfig registerTransform() {
		// Each call builds a new Transformer, which holds no state of its own.
		return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
	}

	/**
	 * Method to Register the Targets
	 *
	 * @return TargetsList with the parquet target.
	 */
	@Override
	public TargetsList registerTargets() {
		LOGGER.info("Entry to Register Target JOIN Data KNDTUSU");
		// The date is read and validated again, so the output carries the same date as the inputs
		// only while FECHA is unchanged between the two calls.
		final String dateFile = Utils.inputDateValidation();
		// The target's service name is read from the same SERVICE_NAME_BTS key as the first
		// source's.
		return TargetsList.builder().add(Target.File.Parquet.builder()
				.alias(Utils.getPropertyTargetAlias())
				.physicalName(Utils.getPropertyPhysicalNameTargetKndtusu().concat(dateFile.concat(".parquet")))
				.serviceName(Utils.getPropertyServiceNameTarget())
				.build())
				.build();
	}

}
