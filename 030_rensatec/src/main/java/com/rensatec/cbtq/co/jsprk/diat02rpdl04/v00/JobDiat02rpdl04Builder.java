package com.rensatec.cbtq.co.jsprk.diat02rpdl04.v00;

import com.rensatec.cbtq.co.jsprk.diat02rpdl04.v00.util.Query;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.diat02rpdl04.v00.util.Constants.*;

/**
 *
 * Class of the JobDiat02rpdl04.
 *
 */
public class JobDiat02rpdl04Builder extends RegisterSparkBuilder {

    /**
     * Properties are read through this instance, created once per builder, when sources are
     * registered.
     */
    private LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Builds and adds instances of {@link com.rensatec.lrba.spark.domain.datasource.Source} to the {@link com.rensatec.lrba.builder.spark.domain.SourcesList}
     * returned by registerSources for the JobDiat02rpdl04.
     *
     * In order to obtain the Source instances, you can use {@link com.rensatec.lrba.spark.domain.datasource.Source.Helpers},
     * {@link com.rensatec.lrba.spark.domain.datasource.Source.Jdbc},{@link com.rensatec.lrba.spark.domain.datasource.Source.AmazonS3} and
     * {@link com.rensatec.lrba.spark.domain.datasource.Source.File}
     *
     * @return The {@link SourcesList} with declared Sources
     */
	@Override
    public SourcesList registerSources() {

        Query myQuery = new Query();
        // The table owner is read under the SCHEMA key, with DEFAULT_DB2_OWNER_SL ("PADB2") passed
        // as the default, so the query targets PADB2.PEDT011 when that value is used.
        String ownerHost = lrbaProperties.getDefault(DEFAULT_ENV_SCHEMA, DEFAULT_DB2_OWNER_SL);

		// Only one source is declared, a native DB2 query on PEDT011 run through db2.CBTQ.BATCH,
		// so the transform works from that single dataset named sourceAlias011.
		return SourcesList.builder()
				.add(Source.Jdbc.NativeQuery.builder()
						.alias(ALIAS011)
						.serviceName(DB2_SERVICE_NAME)
						.sql(myQuery.buildQuerySelectOfTable(PEDT011,ownerHost))
						.build()).build();
	}

    /**
     * Register the {@link com.rensatec.lrba.spark.domain.transform.TransformConfig} of the Job JobDiat02rpdl04
     *
     * @return The {@link TransformConfig} to use in the transformation method
     */
	@Override
    public TransformConfig registerTransform() {
        // A new Transformer is built each time this method is called and handed to the job as its
        // only transform step.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * Builds and adds instances of {@link com.rensatec.lrba.spark.domain.datatarget.Target} to the {@link com.rensatec.lrba.builder.spark.domain.TargetsList}
     * returned by registerTargets for the JobDiat02rpdl04.
     * <p>
     * In order to obtain the Target instances, you can use {@link com.rensatec.lrba.spark.domain.datatarget.Target.Helpers},
     * {@link com.rensatec.lrba.spark.domain.datatarget.Target.Jdbc},
     * {@link com.rensatec.lrba.spark.domain.datatarget.Target.AmazonS3}
     * and {@link com.rensatec.lrba.spark.domain.datatarget.Target.File}
     *
     * @return The {@link TargetsList} with declared targets
     */
    @Override
    public TargetsList registerTargets() {
        // Output goes to one Parquet file, t_cbtq_pedt011.parquet, on bts.CBTQ.BATCH with
        // group-shared visibility, registered under the alias result_pedt011.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(RESULT_PEDT011_ALIAS)
                        .physicalName(PEDT011_TARGET_PHYSICAL_NAME)
                        .serviceName(BTS_SERVICE_NAME)
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build()).build();
    }

}
