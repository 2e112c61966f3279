/*
 * Configures a Spark batch job with one fixed-length COBOL file source, one transform step and one
 * Parquet file target, each returned by its overridden register method. registerSources reads the
 * AMBIENTE_HOST property when it is called and puts that value into the source's physical name in
 * place of the placeholder, using "P" if the property is absent. A different LRBAProperties passed
 * to setLRBAProperties before that call changes which environment's file is read.
 */
package com.rensatec.cbtq.co.jsprk.diat03rpdl06.v00;

import com.rensatec.cbtq.co.jsprk.diat03rpdl06.v00.utils.Constants;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03rpdl06Builder extends RegisterSparkBuilder {
	/**
	 * Starts as a fresh LRBAProperties so registerSources works without the setter; the setter
	 * replaces it.
	 */
	LRBAProperties lrbaProperties = new LRBAProperties();
	
	public JobDiat03rpdl06Builder() {
	 
	}
	
	public void setLRBAProperties(LRBAProperties lrbaProperties) {
		this.lrbaProperties = lrbaProperties;
	}

	@Override
	public SourcesList registerSources() {
		// Cargar la variable de ambiente AMBIENTE_HOST 
		String ambienteHost   = lrbaProperties.getDefault(Constants.AMBIENTE_HOST, "P");
		// Evaluar el Wildcard para transformar el Nombre Fisico e informar el ambiente que aplique.
		String cobolName      = Constants.SOURCE_PHYSICAL_NAME.replace(Constants.AMBIENTE_WILCARD, ambienteHost);
		
		return SourcesList.builder()
				.add(Source.File.Cobol.Fixed.builder()
						.alias(Constants.SOURCE_ALIAS)
						.physicalName(cobolName)
						.copybook(Constants.SOURCE_COPY_COBOL)
						.recordLength(Constants.SOURCE_RECORD_LENGTH)
						.dropValueFillers(Boolean.FALSE)
						.serviceName(Constants.SERVICE_NAME)
						.dropValueFillers(Boolean.FALSE)
						.ignoreMissingFiles(Boolean.FALSE)
						.deleteFile(Boolean.FALSE)
						.build())
				.build();
	}

	@Override
	public TransformConfig registerTransform() {
		// Each call builds a new Transformer instance.
		return TransformConfig.TransformClass.builder()
				.transform(new Transformer())
				.build();
	}

	@Override
	public TargetsList registerTargets() {
		// Uses the same service name as the source and group-shared visibility for the written
		// file.
		return TargetsList.builder()
				.add(Target.File.Parquet.builder()
						.alias(Constants.TARGET_ALIAS)
						.physicalName(Constants.TARGET_PHYSICAL_NAME)
						.serviceName(Constants.SERVICE_NAME)
						.fileVisibility(VisibilityType.GROUP_SHARED)
						.build())
				.build();
	}

}
