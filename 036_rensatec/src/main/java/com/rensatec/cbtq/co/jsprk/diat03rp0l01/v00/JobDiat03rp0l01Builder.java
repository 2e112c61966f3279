/*
 * Configures one batch job that reads a single fixed-length COBOL record file, runs it through
 * `Transformer`, and writes the result as a Parquet file, with both files going through the same
 * BTS service name. Only the source file name depends on runtime properties: `registerSources`
 * looks up an environment code and an optional file-name override, then fills the environment into
 * the name's placeholder. The target name is a fixed constant.
 */
package com.rensatec.cbtq.co.jsprk.diat03rp0l01.v00;

import static com.rensatec.cbtq.co.jsprk.diat03rp0l01.v00.util.Constants.*;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03rp0l01Builder extends RegisterSparkBuilder {

	/**
	 * Starts as a fresh instance so `registerSources` can still resolve defaults when the setter
	 * is never called.
	 */
	private LRBAProperties lrbaProperties = new LRBAProperties();
	
	public void setLrbaProperties(LRBAProperties lrbaProperties) {
		this.lrbaProperties = lrbaProperties;
	}
	
    @Override
    public SourcesList registerSources() {
    	// Falls back to "P" when `AMBIENTE_HOST` is not set.
    	String ambiente = lrbaProperties.getDefault(VAR_AMBIENTE_HOST, "P");
    	String input_pbgd3040 = lrbaProperties.getDefault(PBGD3040_NOMB_FILE_6, PBGD3040_IN_PHYSICAL_NAME);
    	// The replacement applies to an overridden name as well as to the default. With the
    	// default name and environment "P", this gives "COBP.PE.FISS2.PEAS022.PEAS2213.MAESTRO".
    	input_pbgd3040 = input_pbgd3040.replace(ENV_TEMP, ambiente);
        return SourcesList.builder()
                .add(
                		Source.File.Cobol.Fixed.builder()
                        .alias(PBGD3040_IN_ALIAS)
                        .physicalName(input_pbgd3040)
                        .serviceName(BTS_SERVICE_NAME)
                        .copybook(PBGD3040_COPY)
                        .dropValueFillers(false)                        
                        .recordLength(PBGD3040_LENGTH)
                        .ignoreMissingFiles(false)
                        .deleteFile(false)
                        .build()
                )
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // All record-level processing is in `Transformer`, and each call creates a new instance.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // Unlike the source, the target name ignores properties and the environment code.
        return TargetsList.builder()
                .add(
                		Target.File.Parquet.builder()
                        .alias(RESULT_TARGET_ALIAS)
                        .physicalName(RESULT_TARGET_PHYSICAL_NAME)
                        .serviceName(BTS_SERVICE_NAME)                                 
                        .fileVisibility(VisibilityType.GROUP_SHARED)                                   
                        .build()
                )
                .build();
    }
}
