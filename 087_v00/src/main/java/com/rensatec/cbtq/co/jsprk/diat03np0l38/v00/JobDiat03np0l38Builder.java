/*
 * Declares a Spark batch job to the framework as two sources, one transform and two targets, with
 * every name and service looked up through Utils properties. The first source runs the SQL from
 * Query against the DB2 service. The second reads a Parquet file over the BTS service that holds
 * the cut-off timestamp. Transformer receives both datasets in a map keyed by the source aliases
 * and returns a map keyed by the target aliases. The targets write the filtered PER rows and a new
 * timestamp file. With default properties, the timestamp source and target use the same physical
 * name.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l38.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model.Query;
import com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l38Builder extends RegisterSparkBuilder {

    /**
     * This method returns the sources that the process will use.
     *
     * @return the defined source list
     */
    @Override
    public SourcesList registerSources() {
        // Transformer fetches these datasets with the same Utils alias getters, so an alias
        // changed here must resolve to the same value there or its lookup returns null.
        return SourcesList.builder()
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(Utils.getPropertyPerSourceAlias())
                        .serviceName(Utils.getPropertyDb2ServiceName())
                        .sql(Query.buildQueryPer())
                        .build())
                .add(Source.File.Parquet.builder()
                        .alias(Utils.getPropertyTimestampSourcesAlias())
                        .physicalName(Utils.getPropertyTimestampSourcesPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .build())
                .build();
    }

    /**
     * This method returns the transform used to create the datasets for every target.
     *
     * @return the defined transform
     */
    @Override
    public TransformConfig registerTransform() {
        // Only one transform is registered, and it produces the datasets for both targets.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * This method returns the list of targets to write for this process.
     *
     * @return the defined target list
     */
    @Override
    public TargetsList registerTargets() {
        // Each alias must equal a key Transformer puts in its result map. Both files go through
        // the BTS service with group-shared visibility.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyPerTargetAlias())
                        .physicalName(Utils.getPropertyPerTargetPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build()
                )
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyTimestampTargetAlias())
                        .physicalName(Utils.getPropertyTimestampPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build()
                )
                .build();
    }
}
