/*
 * Defines one Spark job that reads every row of the PEDTCOL table with a native JDBC query on a
 * DB2 service, hands the data to a Transformer instance, and writes the result as one Parquet
 * file. Service names and the schema come from LRBA properties through Utils, each with a built-in
 * default.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l35.v00;

import static com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util.Constants.PROPERTY_SOURCE_PEDTCOL_COMPL_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util.Constants.PROPERTY_TARGET_PEDTCOL_COMPL_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util.Constants.PROPERTY_TARGET_PEDTCOL_COMPL_PHYSICAL_NAME;

import com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * Spark builder that registers sources, transform and targets.
 *
 * @see RegisterSparkBuilder
 */
public class JobSemt03np1l35Builder extends RegisterSparkBuilder {

    /**
     * Registers a single source. The SQL text is built when this method runs, so the schema
     * property is read at that moment.
     */
    @Override
    public SourcesList registerSources() {
        return SourcesList.builder()
                .add(Source.Jdbc.NativeQuery.builder()
                    .alias(PROPERTY_SOURCE_PEDTCOL_COMPL_ALIAS)
                    .serviceName(Utils.getPropertyServiceNameDB2())
                    .sql(Query.buildDataQuery())
                    .build())
                .build();
    }

    /**
     * Creates a new Transformer on each call. What it does with the source data is defined in that
     * class.
     */
    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
            .transform(new Transformer())
            .build();
    }

    @Override
    public TargetsList registerTargets() {
        // Registers one Parquet target with group-shared visibility under the fixed physical name
        // PEDTCOL_COMPLETE.parquet. Its service name is read from the BTS_SERVICE_NAME property,
        // with bts.CBTQ.BATCH passed as the default.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                    .alias(PROPERTY_TARGET_PEDTCOL_COMPL_ALIAS)
                    .physicalName(PROPERTY_TARGET_PEDTCOL_COMPL_PHYSICAL_NAME)
                    .fileVisibility(VisibilityType.GROUP_SHARED)
                    .serviceName(Utils.getPropertyBTSServiceName())
                    .build())
                .build();
    }

}
