/*
 * Declares the batch job's wiring: one database source read with a generated SQL query, a
 * transform step handled by Transformer, and two Parquet file targets. Every alias, service name
 * and file name comes from a Utils property getter. The aliases registered here are the same keys
 * that Transformer reads from and writes to its dataset map.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l20.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.model.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03np1l20Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // The SQL comes from Query.buildDataQuery. With the default schema PADB2 it reads "SELECT
        // TMAR.NUMCLIEN, ..., TMAR.NUMUNIFA FROM PADB2.PEDTMAR AS TMAR".
        return SourcesList.builder().add(Source.Jdbc.NativeQuery.builder()
                .alias(Utils.getPropertyAliasDB2Source())
                .serviceName(Utils.getPropertyServiceNameDB2())
                .sql(Query.buildDataQuery())
                .build()).build();
    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    @Override
    public TargetsList registerTargets() {
        // Both targets use the same service name. Only the first, which receives the one-row
        // timestamp dataset, sets GROUP_SHARED visibility.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyAliasTimestampTarget())
                        .physicalName(Utils.getPropertyPhysicalNameTimestampTarget())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyAliasTMARTarget())
                        .physicalName(Utils.getPropertyPhysicalNameTmarTarget())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build()).build();
    }

}
