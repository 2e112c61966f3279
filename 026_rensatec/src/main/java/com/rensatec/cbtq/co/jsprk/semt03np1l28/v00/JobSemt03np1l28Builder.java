/*
 * Declares the job's data flow for the LRBA Spark builder: one JDBC native-query source, a
 * class-based transform and one Parquet file target, each named through properties that fall back
 * to defaults in Constants. The source SQL selects the fixed MCDTT37 columns. The Transformer
 * re-keys the loaded dataset from the source alias to the target alias. The target file name
 * carries the validated FECHA input date. Both aliases come from the same property keys the
 * Transformer reads, which keeps the three registrations pointing at one dataset.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l28.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l28.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l28.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobSemt03np1l28Builder extends RegisterSparkBuilder {
    private static final Logger LOGGER = LoggerFactory.getLogger(JobSemt03np1l28Builder.class);

    @Override
    public SourcesList registerSources() {

        String alias = Utils.getPropertySourceAlias();
        String serviceName = Utils.getPropertySourceServiceName();
        String physicalName = Utils.getPropertySourcePhysicalName();
        // The table in this SQL is built from the SCHEMA_DB2_DTMC property plus MCDTT37,
        // independently of physicalName.
        String sql = Query.buildQuerySelectOf();

        LOGGER.debug("=========serviceName: {}", serviceName);
        LOGGER.debug("=========physicalName: {}", physicalName);
        LOGGER.debug("=========alias: {}", alias);
        LOGGER.debug("=========SQL: {}", sql);

        return SourcesList.builder()
                .add(Source.Jdbc.NativeQuery.builder()
                            .alias(alias)
                            .physicalName(physicalName)
                            .serviceName(serviceName)
                            .sql(sql)
                            .build())
                .build();
    }

    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    @Override
    public TargetsList registerTargets() {
        String serviceNameTarget = Utils.getPropertyTargetServiceName();
        String aliasTarget = Utils.getPropertyTargetAlias();
        String physicalNameTarget = Utils.getPropertyTargetPhysicalName();
        // Throws when FECHA is absent or is not a real yyyyMMdd date, so target registration stops
        // before any file name is built.
        String dateFile = Utils.inputDateValidation();

        // With the default prefix this yields dataMCDTT37_ followed by the FECHA value and
        // .parquet.
        physicalNameTarget = physicalNameTarget.concat(dateFile).concat(".parquet");

        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(aliasTarget)
                        .physicalName(physicalNameTarget)
                        .serviceName(serviceNameTarget)
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }
}
