package com.rensatec.cbtq.co.jsprk.diat03np0l50.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l50.v00.model.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l50.v00.model.Query;
import com.rensatec.cbtq.co.jsprk.diat03np0l50.v00.model.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * This class registers all components and resources required for the Spark job to run
 */
public class JobDiat03np0l50Builder extends RegisterSparkBuilder {


    /**
     * Registers two sources. Transformer finds each dataset by its alias, using the same Utils
     * getters, so an alias changed here must be changed there too.
     */
    @Override
    public SourcesList registerSources() {
        // The timestamp file name is the prefix, then the PERSONREL_TIMESTAMP input parameter,
        // then ".parquet": parameter "X" gives "TIMESTAMP_PERSONREL_X.parquet". If the parameter
        // is null, String.concat throws NullPointerException.
        return SourcesList.builder()

                .add(Source.Jdbc.NativeQuery.builder()                                              // register and get a native query builder. It is a data source read with a JDBC SQL query
                        .alias(Utils.getProperty005SourceAlias())                                   // set the alias to the data source
                        .serviceName(Utils.getPropertyDb2ServiceName())                             // set the service name of the data source
                        .sql(Query.buildQuery005())                                                 // set the SQL query to execute
                        .build())                                                                   // build the data source

                .add(Source.File.Parquet.builder()                                                  // register and get a Parquet builder. It is a data source for a file with "parquet" format
                        .alias(Utils.getPropertyTimestampSourcesAlias())                            // set the alias to the data source
                        .physicalName(Constants.SOURCE_PHYSICAL_NAME_TIMESTAMP_YESTERDAY.concat(Utils.getPropertyODate().concat(Constants.PARQUET))) // set the physical name to the data source
                        .serviceName(Utils.getPropertyBtsServiceName())                             // set the service name of the data source
                        .build())                                                                   // build the data source

                .build();                                                                           // build the list of sources
    }

    /**
     * Transformer receives the datasets keyed by source alias and must return them keyed by target
     * alias.
     */
    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()     // register a transform. Used the class function.
                .transform(new Transformer())               // set the transform to execute to the registered transform
                .build();                                   // build the transform configuration
    }

    @Override
    public TargetsList registerTargets() {
        // Only the PEDT005 result is written. The timestamp source is read but not written. The
        // alias here must equal the key Transformer puts in its result map.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()                                  // register and get a Target.File.Parquet.builder. It is a target for a file with "parquet" format
                        .alias(Utils.getProperty005TargetAlias())                       // set the alias to the target
                        .physicalName(Utils.getProperty005TargetPhysicalName())         // set the physical name of the target file
                        .serviceName(Utils.getPropertyBtsServiceName())             // set the service name of the target
                        .fileVisibility(VisibilityType.GROUP_SHARED)                // set file visibility type to group shared
                        .build())                                                   // build the target

                .build();                                                           // build the list of targets
    }
}
