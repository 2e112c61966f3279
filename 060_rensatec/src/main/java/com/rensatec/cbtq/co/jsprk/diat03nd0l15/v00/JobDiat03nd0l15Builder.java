/*
 * Wires an incremental extract job into the Spark builder framework by declaring its inputs, its
 * transformation and its outputs. registerSources declares a Parquet file holding a reference
 * timestamp. It also declares three native SQL reads against the DB2 service, each with SQL built
 * by Query. registerTransform hands the read datasets to a new Transformer, and registerTargets
 * declares four Parquet outputs. The alias getters are the contract between these methods.
 * Transformer fetches its inputs with the same source-alias getters used here and returns results
 * under the same target-alias getters, so changing an alias on one side alone breaks the lookup.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;
import com.rensatec.lrba.spark.domain.transform.TransformConfig.TransformClass;

import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Query.buildQueryT01;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Query.buildQueryT03;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Query.buildQueryT94;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyAliasTimestampTarget;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyBTSServiceName;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyBTSTimestampServiceName;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyDB2ServiceName;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT01AliasIncrementalTarget;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT01IncrementalPhysicalName;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT01SourceAlias;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT03AliasIncrementalTarget;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT03IncrementalPhysicalName;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT03SourceAlias;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT94AliasIncrementalTarget;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT94IncrementalPhysicalName;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyT94SourceAlias;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyTimestampLoadFilename;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyTimestampReadFilename;
import static com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model.Utils.getPropertyTimestampSourceAlias;

/**
 * Class to configurate the job parameters.
 * Extends RegisterSparkBuilder and implements
 * <ul>
 *     <li>registerSources</li>
 *     <li>registerTargets</li>
 *     <li>registerTransform</li>
 * </ul>
 */
public class JobDiat03nd0l15Builder extends RegisterSparkBuilder {
    /**
     * Define the input(s) of the process
     * @return the timestamp file and the PEDT001, PEDT003 and PEDT094 queries
     */
    @Override
    public SourcesList registerSources() {
        // Four sources are registered. The timestamp Parquet file is read through the timestamp
        // service name, not the one used for writing it. PEDT001, PEDT003 and PEDT094 each get one
        // native query, all on the same DB2 service. The buildQuery calls run here, while the list
        // is built, so any date or time Utils puts into the WHERE clauses is fixed at
        // registration. Transformer retrieves each dataset by calling get with these aliases, so
        // two equal aliases could not both be reached.
        return SourcesList.builder()
                .add(Source.File.Parquet.builder()
                        .alias(getPropertyTimestampSourceAlias())
                        .serviceName(getPropertyBTSTimestampServiceName())
                        .physicalName(getPropertyTimestampReadFilename())
                        .build())
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(getPropertyT01SourceAlias())
                        .serviceName(getPropertyDB2ServiceName())
                        .sql(buildQueryT01())
                        .build())
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(getPropertyT03SourceAlias())
                        .serviceName(getPropertyDB2ServiceName())
                        .sql(buildQueryT03())
                        .build())
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(getPropertyT94SourceAlias())
                        .serviceName(getPropertyDB2ServiceName())
                        .sql(buildQueryT94())
                        .build())
                .build();
    }

    /**
     * Define the transformation to apply to the source(s).
     * @return A TransformConfig object with the root transformation class
     */
    @Override
    public TransformConfig registerTransform() { return TransformClass.builder()
            .transform(new Transformer())
            .build();
    }
    /**
     * Define the output(s) of the process
     * @return the incremental parquet files and the timestamp file
     */
    @Override
    public TargetsList registerTargets() {
        // Four Parquet outputs are registered, all on the service from getPropertyBTSServiceName:
        // one incremental file per table plus the timestamp file. Only the timestamp target sets a
        // visibility, GROUP_SHARED; the others keep whatever the builder uses when fileVisibility
        // is not called. Each alias here matches a key Transformer puts into its result map, which
        // is how each dataset reaches its file.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(getPropertyT01AliasIncrementalTarget())
                        .physicalName(getPropertyT01IncrementalPhysicalName())
                        .serviceName(getPropertyBTSServiceName())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(getPropertyT03AliasIncrementalTarget())
                        .physicalName(getPropertyT03IncrementalPhysicalName())
                        .serviceName(getPropertyBTSServiceName())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(getPropertyT94AliasIncrementalTarget())
                        .physicalName(getPropertyT94IncrementalPhysicalName())
                        .serviceName(getPropertyBTSServiceName())
                        .build())
                .add(Target.File.Parquet.builder()
                        .alias(getPropertyAliasTimestampTarget())
                        .physicalName(getPropertyTimestampLoadFilename())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName(getPropertyBTSServiceName())
                        .build())
                .build();
    }

}
