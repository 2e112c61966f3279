/*
 * Configures a Spark batch job by registering one JDBC native-query source, a transform step and
 * two Parquet file targets. The source alias, the keys Transformer reads and writes, and the
 * target aliases all come from the same Utils getters, so each dataset in the transform map
 * matches a registered source or target by name.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l01.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l01.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.semt03nd1l01.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.jdbc.JdbcNativeQuerySource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03nd1l01Builder extends RegisterSparkBuilder {

	@Override
	public SourcesList registerSources() {
		return SourcesList.builder()
				.add(Source.Jdbc.NativeQuery.builder()
						.alias(Utils.getPropertyAliasDB2Source())
						.serviceName(Utils.getPropertyDB2ServiceName())
						.sql(Query.buildQuerySelectOf()).build())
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
		return TargetsList.builder()
				.add(Target.File.Parquet.builder()
						.alias(Utils.getPropertyAliasBTSTimestampTarget())
						.physicalName(Utils.getPropertyTimestampFilename())
						.serviceName(Utils.getPropertyBTSServiceName())
						.fileVisibility(VisibilityType.GROUP_SHARED)
						.build())
				.add(Target.File.Parquet.builder()
						.alias(Utils.getPropertyAliasBTSDataTarget())
						.physicalName(Utils.getPropertyDataFilename())
						.serviceName(Utils.getPropertyBTSServiceName())
						.fileVisibility(VisibilityType.GROUP_SHARED)
						.build())
				.build();
	}

}
