/*
 * Declares the job's wiring for the framework: two inputs, one transformation and two outputs. The
 * JDBC source runs the SQL text that Query builds when registerSources is called, and a Parquet
 * file supplies the stored download timestamp. Transformer receives both inputs in a map keyed by
 * their aliases and returns a map keyed by the target aliases, so each alias here must match the
 * key used there. Both outputs are Parquet files on the BTS service.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l43.v00;

import com.rensatec.cbtq.co.jsprk.diat03np1l43.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np1l43.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.diat03np1l43.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np1l43Builder extends RegisterSparkBuilder {

    /**
     * {@inheritDoc}
     */
    @Override
    public SourcesList registerSources() {

        // Service names and physical names come from properties and fall back to the defaults in
        // Constants when a property is unset.
        return SourcesList.builder()
                .add(
                        Source.Jdbc.NativeQuery.builder()
                                .alias(Constants.PROPERTY_SOURCE_PEDT053_INCRE_ALIAS)
                                .serviceName(Utils.getPropertyDB2ServiceName())
                                .sql(Query.buildDataQuery())
                                .build()
                )
                .add(
                    Source.File.Parquet.builder()
                            .alias(Constants.BTS_SOURCE_TIMESTAMP_ALIAS)
                            .serviceName(Utils.getPropertyBTSServiceName())
                            .physicalName(Utils.getPropertyBTSPhysicalNameTimeStamp())
                            .build()
                )
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TransformConfig registerTransform() {
        // A new Transformer is handed over; it keeps no state between calls.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TargetsList registerTargets() {
        // Both targets use GROUP_SHARED visibility; the first receives the filtered rows and the
        // second the one-row timestamp dataset stamped with the run time.
        return TargetsList.builder()
                .add(
                        Target.File.Parquet.builder()
                                .alias(Constants.PROPERTY_TARGET_PEDT053_INCRE_ALIAS)
                                .physicalName(Utils.getPropertyTargetPhysicalName())
                                .fileVisibility(VisibilityType.GROUP_SHARED)
                                .serviceName(Utils.getPropertyBTSServiceName())
                                .build()
                )
                .add(
                        Target.File.Parquet.builder()
                                .alias(Constants.PROPERTY_TARGET_PEDT053_TIMESTAMP_ALIAS)
                                .physicalName(Utils.getPropertyBTSTimestampTarget())
                                .fileVisibility(VisibilityType.GROUP_SHARED)
                                .serviceName(Utils.getPropertyBTSServiceName())
                                .build())
                .build();
    }

}
