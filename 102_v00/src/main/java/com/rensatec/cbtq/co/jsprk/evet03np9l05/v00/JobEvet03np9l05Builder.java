package com.rensatec.cbtq.co.jsprk.evet03np9l05.v00;

import com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * JobEvet03np9l05Builder - Implements the RegisterSparkBuilder
 * to register data inputs and outputs ({@link Source}) and ({@link Target}, respectively)
 * necessary in the job.
 */
public class JobEvet03np9l05Builder extends RegisterSparkBuilder {

    /**
     * Method that returns sources
     *
     * @return the source list to read
     */
    @Override
    public SourcesList registerSources() {
        // Both sources are Parquet files read through the same service name. Their aliases come
        // from the same getters that Transformer uses as map keys, so a source and its dataset
        // lookup always share one key.
        return SourcesList
                .builder()
                .add(
                        Source.File.Parquet.builder()
                                .alias(Utils.getPropertyPedt00bSorcesAlias())
                                .physicalName(Utils.getPropertyPedt00bSourcesPhysicalName())
                                .serviceName(Utils.getPropertyBTSServiceName()).build())
                .add(
                        Source.File.Parquet.builder()
                                .alias(Utils.getPropertyPedtcygSorcesAlias())
                                .physicalName(Utils.getPropertyPedtcygSourcesPhysicalName())
                                .serviceName(Utils.getPropertyBTSServiceName()).build())
                .build();
    }

    /**
     * Method that returns the transform to use
     *
     * @return the transform to apply
     */
    @Override
    public TransformConfig registerTransform() {
        // A new Transformer is built on each call. It holds no fields, so every instance behaves
        // the same.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * Method that returns the targets to write
     *
     * @return the targets to save
     */
    @Override
    public TargetsList registerTargets() {
        // This is the only target. Its alias must equal the key under which Transformer puts its
        // output, and both take it from getPropertyLeftTargetAlias. GROUP_SHARED sets the written
        // file's visibility.
        return TargetsList
                .builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyLeftTargetAlias())
                        .physicalName(Utils.getPropertyLeftTargetPhysicalName())
                        .serviceName(Utils.getPropertyBTSServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }

}
