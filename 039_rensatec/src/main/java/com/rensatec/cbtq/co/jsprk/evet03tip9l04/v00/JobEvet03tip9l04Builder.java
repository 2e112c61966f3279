/*
 * Defines a Spark batch job through three registrations: a Parquet file source, a transform step
 * run by Transformer, and a JDBC delete target. The alias strings from Constants connect the
 * steps. The source alias is the key Transformer reads from the dataset map, and the target alias
 * is the key it writes to. If either side changes an alias, the other side no longer finds its
 * data.
 */
package com.rensatec.cbtq.co.jsprk.evet03tip9l04.v00;

import static com.rensatec.cbtq.co.jsprk.evet03tip9l04.v00.util.Constants.CUSTOMER_INDICATORS_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.evet03tip9l04.v00.util.Constants.SOURCE_ALIAS_CUSTOMER_INDICATORS_DATA;
import static com.rensatec.cbtq.co.jsprk.evet03tip9l04.v00.util.Constants.TARGET_ALIAS_DELETE_CUSTOMER_INDICATORS;

import com.rensatec.cbtq.co.jsprk.evet03tip9l04.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobEvet03tip9l04Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {
        // The file name comes from a job input parameter and the service name from a property,
        // both resolved when the sources are registered.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(SOURCE_ALIAS_CUSTOMER_INDICATORS_DATA)
                        .physicalName(Utils.getInputParamDataCustomerFilename())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // A new Transformer instance is built on each call to this method.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // The table name is fixed in Constants, but the service name can be overridden by a
        // property.
        return TargetsList.builder()
                .add(Target.Jdbc.Delete.builder()
                        .alias(TARGET_ALIAS_DELETE_CUSTOMER_INDICATORS)
                        .physicalName(CUSTOMER_INDICATORS_PHYSICAL_NAME)
                        .serviceName(Utils.getPropertyOracleServiceName())
                        .build())
                .build();
    }
}
