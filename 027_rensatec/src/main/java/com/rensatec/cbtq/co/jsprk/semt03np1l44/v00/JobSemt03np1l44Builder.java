/*
 * Declares a Spark batch job through three overridden registration hooks: one JDBC native-query
 * source, one transform class and two Parquet file targets. The source runs the SELECT built by
 * Query against the configured schema's PEDT007 table. Sources and targets are named by alias
 * constants from Constants. Service names and the second target's physical name are looked up
 * through Utils by property key, each with a default constant.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l44.v00;

import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.PROPERTY_PEDT007_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.PROPERTY_PEDT007_COMPLETE_PHYSICAL_NAME_TARGET;
import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.PROPERTY_PEDT007_COMP_ALIAS_TARGET;
import static com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Constants.PROPERTY_TARGET_PEDT007_TIMESTAMP_ALIAS;

import com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.jdbc.JdbcNativeQuerySource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * Each hook returns a freshly built list or config, and nothing is stored on the instance between
 * calls.
 */
public class JobSemt03np1l44Builder extends RegisterSparkBuilder {

  @Override
  public SourcesList registerSources() {
    // The SQL string, including the schema property lookup, is built while this method runs, not
    // when the class loads.
    return SourcesList.builder()
            .add(Source.Jdbc.NativeQuery.builder()
                    .alias(PROPERTY_PEDT007_ALIAS_SOURCE)
                    .serviceName(Utils.getPropertyServiceNameDB2())
                    .sql(Query.buildDataQuery())
                    .build())
            .build();
  }

  @Override
  public TransformConfig registerTransform() {
    // A new Transformer instance is created on each call to this hook.
    return TransformConfig.TransformClass.builder()
            .transform(new Transformer())
            .build();
  }

  @Override
  public TargetsList registerTargets() {
    // Both targets use the same BTS service name and GROUP_SHARED visibility; the first has the
    // fixed physical name "PEDT007_COMPLETE.parquet", while the second's name comes from a
    // property and falls back to the DEFAULT_PROPERTY_PEDT007_TARGET_TIMESTAMP file.
    return TargetsList.builder()
            .add(Target.File.Parquet.builder()
                    .alias(PROPERTY_PEDT007_COMP_ALIAS_TARGET)
                    .physicalName(PROPERTY_PEDT007_COMPLETE_PHYSICAL_NAME_TARGET)
                    .fileVisibility(VisibilityType.GROUP_SHARED)
                    .serviceName(Utils.getPropertyBTSServiceName())
                    .build())
            .add(Target.File.Parquet.builder()
                    .alias(PROPERTY_TARGET_PEDT007_TIMESTAMP_ALIAS)
                    .physicalName(Utils.getPropertyBTSTimestampTarget())
                    .fileVisibility(VisibilityType.GROUP_SHARED)
                    .serviceName(Utils.getPropertyBTSServiceName())
                    .build())
            .build();
  }
}
