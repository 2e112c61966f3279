/*
 * Declares a Spark batch job in three registrations: one JDBC source runs the native SELECT built
 * by Query against the DB2 service, a Transformer instance does the transform, and two Parquet
 * file targets are written on the BTS service. Service names and one target file name are read as
 * properties through Utils, with Constants supplying the fallbacks.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l34.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l34.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l34.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l34.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03np1l34Builder extends RegisterSparkBuilder {

	@Override
	public SourcesList registerSources() {
		// The SQL string is built when this method runs, so the schema property is read at that
		// moment and not when the class loads.
		return SourcesList.builder()
				.add(Source.Jdbc.NativeQuery
						.builder()
						.alias(Constants.PROPERTY_PEDTCLC_ALIAS_SOURCE)
						.serviceName(Utils.getPropertyServiceNameDB2())
						.sql(Query.buildDataQuery())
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
		// Both targets use group-shared visibility and the same BTS service; the first has a fixed
		// physical file name, while the second's name comes from a property that defaults to the
		// DATACOLLECTIVES Parquet name in Constants.
		TargetsList targetsList = TargetsList.builder()
				.add(Target.File.Parquet.builder()
						.alias(Constants.PROPERTY_PEDTCLC_COMP_ALIAS_TARGET)
						.physicalName(Constants.PROPERTY_PEDTCLC_COMPLETE_PHYSICAL_NAME_TARGET)
						.fileVisibility(VisibilityType.GROUP_SHARED)
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				.add(Target.File.Parquet.builder()
						.alias(Constants.PROPERTY_TARGET_PEDTCLC_TIMESTAMP_ALIAS)
						.physicalName(Utils.getPropertyBTSTimestampTarget())
						.fileVisibility(VisibilityType.GROUP_SHARED)
						.serviceName(Utils.getPropertyBTSServiceName())
						.build())
				.build();
		return targetsList;
	}

}
