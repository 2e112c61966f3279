package com.rensatec.cbtq.co.jsprk.semt03np1l49.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l49.v00.model.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l49.v00.model.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.jdbc.JdbcNativeQuerySource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * <p>
 * Esta Clase corresponde a un Builder simple.
 * </p>
 */
public class JobSemt03np1l49Builder extends RegisterSparkBuilder {

    /**
	 * Registra el Source de la consulta base
	 *
	 * @return Objeto que almacena los Sources utilizados en el Job
	 */
    @Override
    public SourcesList registerSources() {
        // The SQL text is built here, once, while sources are registered, so the schema property
        // is read at that moment. The alias and service name also come from properties, each with
        // a default in Constants.
        return SourcesList.builder()
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(Utils.getPropertyCygSourceAlias())
                        .serviceName(Utils.getPropertyDb2ServiceName())
                        .sql(Query.buildQueryCyg())
                        .build())
                .build();
    }

    /**
	 * Registra la clase que se utilizara para realizar todas las
	 * transformaciones sobre los DataSets Registrados.
	 *
	 * @return Configuracion del Paso de Transformacion
	 */
    @Override
    public TransformConfig registerTransform() {
        // A single Transformer instance handles every registered dataset.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**<p>
	 * Registra la configuracion del fichero de Salida de la aplicacion
	 * </p>
	 *
	 *
	 * @return Listado de los Targets de Salida de la aplicacion
	 */
    @Override
    public TargetsList registerTargets() {
        // The output is Parquet, written under the configured physical name and visible to the
        // group rather than only to this job.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Utils.getPropertyCygTargetAlias())
                        .physicalName(Utils.getPropertyCygTargetPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build())
                .build();
    }
}
