/*
 * Wires one Spark batch job from a single DB2 native-query source, one Transformer and one Parquet
 * file target. The source runs the SQL built by Query. The Transformer reads its input under the
 * source alias and stores its output under the target alias, so both aliases here come from the
 * same Utils getters it uses. Aliases, service names and the file name come from properties
 * through Utils, falling back to the Constants defaults.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l21.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.model.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.jdbc.JdbcNativeQuerySource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03np1l21Builder extends RegisterSparkBuilder {

    /**
     * Register source necessary for the JobSparkEngine
     * 
     * @return SourcesList builder created
     */
    @Override
    public SourcesList registerSources() {
        // Only one source is registered. Query.buildDataQuery is called here, so the schema
        // property is read when sources are registered.
        return SourcesList.builder()
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(Utils.getPropertyAliasDB2Source()).serviceName(Utils.getPropertyServiceNameDB2())
                        .sql(Query.buildDataQuery())
                        .build())
                .build();
    }

    /**
     * Define the transformClass for the table PEDTACA
     * 
     * @return Transformer builded
     */
    @Override
    public TransformConfig registerTransform() {
        // The Transformer holds no fields, so a fresh instance per registration is enough.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }


    /**
     * Register target necessary for the JobSparkEngine
     * 
     * @return TargetsList builded
     */
    @Override
    public TargetsList registerTargets() {
        // With no property set, the file name falls back to PEDTACA_CUSTOMER_COMPLETE.parquet.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyAliasTacaTarget())
                        .physicalName(Utils.getPropertyPhysicalNameTacaTarget())
                        .serviceName(Utils.getPropertyBTSServiceNameTarget())
                        .build())
                .build();
    }

}
