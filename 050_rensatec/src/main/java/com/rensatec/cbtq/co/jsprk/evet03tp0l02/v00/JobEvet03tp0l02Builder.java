/*
 * Configures a batch job that reads one Parquet file, passes it through Transformer and inserts
 * the rows through a JDBC target. Every alias, physical name and service name comes from a Utils
 * getter, which falls back to a default in Constants. The source's file name is built from the
 * validated run date, so a missing or malformed date throws from registerSources.
 */
package com.rensatec.cbtq.co.jsprk.evet03tp0l02.v00;

import com.rensatec.cbtq.co.jsprk.evet03tp0l02.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.evet03tp0l02.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobEvet03tp0l02Builder extends RegisterSparkBuilder{

    @Override
    public SourcesList registerSources() {
        // The date comes back as eight digits in yyyyMMdd form, so with the default prefix the
        // file read is t_customer_login_indicators_ followed by those digits and .parquet.
        String dateFile = Utils.inputDateValidation();
        return SourcesList
                .builder()
                .add(
                        Source.File.Parquet
                                .builder()
                                .alias(Utils.getPropertySourceAliasIdicators())
                                .physicalName(Utils.getPropertySourcePhysicalNameIndicators().concat(dateFile).concat(Constants.PARQUET_FORMAT))
                                .serviceName(Utils.getPropertySourceServiceName())
                                .build()
                )
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        // Transformer re-keys the source dataset under the target alias, so the alias used here
        // and in registerTargets must be the same one Transformer reads.
        return TransformConfig
                .TransformClass
                .builder()
                .transform(
                        new Transformer()
                )
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        // The target alias must match the key Transformer puts in the map, or the insert gets no
        // dataset. RECORD_ID is registered with the sequence named in Constants.
        return TargetsList
                .builder()
                .add(
                        Target.Jdbc.Insert
                                .builder()
                                .alias(Utils.getPropertyTargetAlias())
                                .physicalName(Utils.getPropertyTargetPhysicalName())
                                .serviceName(Utils.getPropertyTargetServiceName())
                                .addSequence(Constants.RECORD_ID, Constants.SEQUENCE_AUTOINCREMENTO)
                                .build()
                )
                .build();
    }
}
