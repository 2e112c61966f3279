package com.rensatec.cbtq.co.jsprk.diat03np0l34.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l34.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l34.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * Registers the sources, transform and targets of the job.
 */
public class JobDiat03np0l34Builder extends RegisterSparkBuilder {

    /**
     * Register sources that will be used in the process transform. (creates low level reader object [dataSource]).
     * @return source list.
     */
    @Override
    public SourcesList registerSources() {

        // The aliases must match the keys Transformer reads from the map. A mismatch makes map.get
        // return null, and the transform then fails. Both files are read through the same service
        // name.
        return SourcesList.builder()

                          .add(Source.File.Parquet.builder()
                                                  .alias(Constants.PROPERTY_COMPLETE_T01_SOURCE_ALIAS)
                                                  .physicalName(Constants.PROPERTY_COMPLETE_T01_SOURCE_PHYSICAL_NAME)
                                                  .serviceName(Utils.getPropertyBTSServiceName())
                                                  .build())
                          .add(Source.File.Parquet.builder()
                                                  .alias(Constants.PROPERTY_INCREMENTAL_T01_SOURCE_ALIAS)
                                                  .physicalName(Constants.PROPERTY_INCREMENTAL_T01_SOURCE_PHYSICAL_NAME)
                                                  .serviceName(Utils.getPropertyBTSServiceName())
                                                  .build())
                          .build();

    }

    /**
     * Register the builder of transform configuration that will be used in the "process" method. (creates transform parameters [transformConfig]).
     * @return transform configuration.
     */
    @Override
    public TransformConfig registerTransform() {

        // A new Transformer is built here. It holds no fields, so nothing carries over between
        // calls.
        return TransformConfig.TransformClass.builder()
                                             .transform(new Transformer())
                                             .build();
    }

    /**
     * Register low level writer that will be used to write information in the "process" method. (creates (to write) low level writer object [dataTarget]).
     * @return dest objects list.
     */
    @Override
    public TargetsList registerTargets() {

        // The alias must equal the key Transformer stores its result under. The physical name
        // differs from the complete source's name, so writing does not replace the file being
        // read.
        return TargetsList.builder()
                         .add(Target.File.Parquet.builder()
                                                   .alias(Constants.PROPERTY_INCREPLETE_T001_TARGET_ALIAS)
                                                   .physicalName(Constants.PROPERTY_INCREPLETE_TARGET_PHYSICAL_NAME)
                                                   .fileVisibility(VisibilityType.GROUP_SHARED)
                                                   .serviceName(Utils.getPropertyBTSServiceName())
                                                   .build())
                          .build();
    }

}
