/*
 * Configures a Spark batch job as one JDBC source, one transform stage and two Parquet file
 * targets. The source runs the native SQL from Query against the DB2 service. The transform passes
 * the data to a Transformer. The targets write to the BTS service. Service names and the timestamp
 * target's physical name are read through Utils, so each falls back to a default when its property
 * is unset.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l43.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l43.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l43.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l43.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03np1l43Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // Only one source is registered. The SQL and the service name are resolved when this
        // method runs, so the schema property is read at that point, not when the class loads.
        return SourcesList.builder()
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(Constants.PROPERTY_PEDT053_ALIAS_SOURCE)
                        .serviceName(Utils.getPropertyServiceNameDB2())
                        .sql(Query.buildDataQuery())
                        .build())
                .build();
    }

    /**
     * Builds a new Transformer instance on every call instead of sharing one.
     */
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // Two targets are registered, and both are group-shared on the same BTS service. The
        // complete file always has the fixed name PEDT053_COMPLETE.parquet, while the timestamp
        // file's name comes from a property with a default.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Constants.PROPERTY_PEDT053_COMP_ALIAS_TARGET)
                        .physicalName(Constants.PROPERTY_PEDT053_COMPLETE_PHYSICAL_NAME_TARGET)
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(Constants.PROPERTY_TARGET_PEDT053_TIMESTAMP_ALIAS)
                        .physicalName(Utils.getPropertyBTSTimestampTarget())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }
}
