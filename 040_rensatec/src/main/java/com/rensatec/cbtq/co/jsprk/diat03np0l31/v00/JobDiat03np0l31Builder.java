package com.rensatec.cbtq.co.jsprk.diat03np0l31.v00;

import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.PROPERTY_PEDTCLC_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.PROPERTY_PEDTCOL_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.PROPERTY_PEDTCOL_PHYSICAL_NAME_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.PROPERTY_TCLC_TCOL_ALIAS_TARGET;

import com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * Wires the job: two parquet sources, one transform and one parquet target. Each alias here must
 * equal the map key the Transformer reads or writes.
 */
public class JobDiat03np0l31Builder extends RegisterSparkBuilder {

	/**
	 * This function builds a sources list linked to different datasources
	 * 
	 * @return {@link SourcesList}
	 */
	@Override
	public SourcesList registerSources() {
		// The PEDTCLC file name is read from input params at launch, while PEDTCOL always uses a
		// fixed file name. Both sources use the same BTS service name.
		return SourcesList.builder()
				// SOURCE FROM PEDTCLC PARQUET
				.add(Source.File.Parquet.builder().alias(PROPERTY_PEDTCLC_ALIAS_SOURCE)
						.physicalName(Utils.getPropertyPedtclcPhysicalNameSource())
						.serviceName(Utils.getPropertyBTSServiceName()).build())
				// SOURCE FROM PEDTCOL PARQUET
				.add(Source.File.Parquet.builder().alias(PROPERTY_PEDTCOL_ALIAS_SOURCE)
						.physicalName(PROPERTY_PEDTCOL_PHYSICAL_NAME_SOURCE)
						.serviceName(Utils.getPropertyBTSServiceName()).build())
				.build();
	}

	/**
	 * This function builds a transformClass with a specific transform
	 * implementation
	 * 
	 * @return {@link TransformConfig}
	 */
	@Override
	public TransformConfig registerTransform() {
		return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
	}

	/**
	 * This function builds a targets list linked to different datasources
	 * 
	 * @return {@link TargetsList}
	 */
	@Override
	public TargetsList registerTargets() {
		// The physical name is taken from input params. The alias must match the single key the
		// Transformer puts in its output map.
		return TargetsList.builder()
				// TARGET TO TCLC_TCOL PARQUET
				.add(Target.File.Parquet.builder().alias(PROPERTY_TCLC_TCOL_ALIAS_TARGET)
						.physicalName(Utils.getPropertyClcJoinColPhysicalNameTarget())
						.serviceName(Utils.getPropertyBTSServiceName()).build())
				.build();
	}

}
