/*
 * Declares the inputs, transformation and outputs of a Spark batch job through the framework's
 * register hooks. Two Parquet files with the same name prefix are read, one suffixed with the run
 * date and one with the day before, each under its own alias. Transformer looks up the datasets by
 * those aliases and returns results keyed by the two target aliases registered here. Both targets
 * write the same table through the same service, one as a plain insert and one as an upsert, and
 * each fills RECORD_ID from the same sequence.
 */
package com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00;

import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.ALIAS_TARGET_INDICATORS_UPSERT_DEFAULT;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.RECORD_ID;
import static com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Constants.SEQUENCE_AUTOINCREMENTO;

import com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * The Class JobDiat03tp0l02Builder.
 *
 */
public class JobDiat03tp0l02Builder extends RegisterSparkBuilder {

	/**
	 * Register sources from properties
	 *
	 * @return sources
	 */
	@Override
	public SourcesList registerSources() {//Lectura
		
		// Validamos la fecha como parametro de ejecucion
		 String dateFile= Utils.inputDateValidation();
		 // Both dates come from the required FECHA input parameter, parsed strictly as uuuuMMdd,
		 // so a missing or invalid value fails before any source is built. The previous day comes
		 // from LocalDate, so the first of a month yields the last day of the prior month.
		 String yesterdayFile= Utils.yesterdeyInputDateValidation();

			// Creamos el dataset del archivo parquet
			return SourcesList.builder()
					.add(Source.File.Parquet.builder()
							.alias(Utils.getPropertySourceAliasIdicators())
							.physicalName(Utils.getPropertySourcePhysicalNameIndicators().concat(dateFile)
									.concat(".parquet"))
							.serviceName(Utils.getPropertySourceServiceName()).build())
					//Dia anterior
					.add(Source.File.Parquet.builder()
							.alias(Utils.getPropertySourceAliasIdicat())
							.physicalName(Utils.getPropertySourcePhysicalNameIndicators().concat(yesterdayFile)
									.concat(".parquet"))
							.serviceName(Utils.getPropertySourceServiceName()).build())
					.build();

	}

	/**
	 * Register transform logic of Sources in sparkLRBA
	 *
	 * @return configuracion de la transformacion
	 */
	@Override
	public TransformConfig registerTransform() {//Tranformacion

		return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
	}

	/**
	 * Register targets from properties
	 *
	 * @return targets
	 */
	@Override
	public TargetsList registerTargets() {//Target - Escritura

		// Insercion Tabla T_CBTQ_CLIENTE_ACCESO_INDICAD
		return TargetsList.builder()
				.add(Target.Jdbc.Insert.builder().alias(Utils.getPropertyTargetAlias())
						.physicalName(Utils.getPropertyTargetPhysicalName())
						.serviceName(Utils.getPropertyTargetServiceName())
						.addSequence(RECORD_ID, SEQUENCE_AUTOINCREMENTO).build())

				// Upsert Tabla T_CBTQ_CLIENTE_ACCESO_INDICAD
				.add(Target.Jdbc.Upsert.builder().alias(ALIAS_TARGET_INDICATORS_UPSERT_DEFAULT)
						.physicalName(Utils.getPropertyTargetPhysicalName())
						.serviceName(Utils.getPropertyTargetServiceName())
						.addSequence(RECORD_ID, SEQUENCE_AUTOINCREMENTO, true).build())

				.build();
	}

}
