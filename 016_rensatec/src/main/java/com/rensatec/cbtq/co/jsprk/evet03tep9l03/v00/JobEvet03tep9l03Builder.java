/*
 * Configures a Spark batch job through three overrides: one JDBC source, one transform class and
 * one Parquet file target. The source runs the SELECT from Query against the Oracle service named
 * by Utils, under a source alias. Transformer copies that dataset to the target alias. The target
 * takes its file name from a job input parameter and shares the file with the group.
 */
package com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00;

import com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.SOURCE_ALIAS_CUSTOMER_INDICATORS_DATA;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.TARGET_ALIAS_DATOS_CUSTOMER_INDICATORS;

public class JobEvet03tep9l03Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {

        // Query.buildQuery is called each time sources are registered, but it returns the same
        // text every time because it depends only on constants.
        return SourcesList.builder()
                .add(
                        Source.Jdbc.NativeQuery.builder()
                                .alias(SOURCE_ALIAS_CUSTOMER_INDICATORS_DATA)
                                .serviceName(Utils.getPropertyOracleServiceName())
                                .sql(Query.buildQuery())
                                .build()
                )
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    @Override
    public TargetsList registerTargets() {
        // The alias here must equal the key Transformer adds to the map, or nothing links the
        // transformed dataset to this file.
        return TargetsList.builder()
                .add(
                        Target.File.Parquet.builder()
                                .alias(TARGET_ALIAS_DATOS_CUSTOMER_INDICATORS)
                                .physicalName(Utils.getInputParamDataCustomerFilename())
                                .serviceName(Utils.getPropertyBTSServiceName())
                                .fileVisibility(VisibilityType.GROUP_SHARED)
                                .build()
                ).build();
    }
}
