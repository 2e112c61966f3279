package com.rensatec.cbtq.co.jsprk.semt03np1l38.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l38.v00.model.Query;
import com.rensatec.cbtq.co.jsprk.semt03np1l38.v00.model.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * <b> Configuracion </b>
 * Clase encargada de definir todos los builder necesarios para la ejecucion
 * del flujo batch.
 * @see com.rensatec.lrba.builder.spark.RegisterSparkBuilder
 */
public class JobSemt03np1l38Builder extends RegisterSparkBuilder {

    /**
     * Implementacion del metodo que permite especificar la fuente de origen de datos
     * a nivel de job utilizando una query.
     * @return los sources necesarios para la lectura de datos.
     */
    @Override
    public SourcesList registerSources() {
        // One JDBC native-query source. Its alias, service name and schema come from properties
        // with defaults, and the SQL text is built here, once per registration.
        return SourcesList.builder()
                .add(Source.Jdbc.NativeQuery.builder()
                        .alias(Utils.getPropertyPerSourceAlias())
                        .serviceName(Utils.getPropertyDb2ServiceName())
                        .sql(Query.buildQueryPer())
                        .build())
                .build();
    }

    /**
     * Implementacion del metodo que invoca al metodo transform donde se configura el job.
     * @return TransformConfig
     */
    @Override
    public TransformConfig registerTransform() {
        // The whole transform step is delegated to a new Transformer instance; this builder
        // configures nothing else about it.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * Implementacion del metodo que permite especificar los targets de salida por job: el parquet de datos y el parquet de timestamp.
     * @return los configuracion del o los targets de salida.
     */
    @Override
    public TargetsList registerTargets() {
        // Two Parquet targets: the selected rows and a one-row load timestamp. Both use the same
        // BTS service name and group-shared visibility, so only the alias and physical name tell
        // them apart.
        return TargetsList.builder()
                .add(
                        Target.File.Parquet.builder()
                        .alias(Utils.getPropertyPerTargetAlias())
                        .physicalName(Utils.getPropertyPerTargetPhysicalName())
                        .serviceName(Utils.getPropertyBtsServiceName())
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .build()
                )
                .add(
                        Target.File.Parquet.builder()
                                .alias(Utils.getPropertyTimestampTargetAlias())
                                .physicalName(Utils.getPropertyTimestampPhysicalName())
                                .serviceName(Utils.getPropertyBtsServiceName())
                                .fileVisibility(VisibilityType.GROUP_SHARED)
                                .build()
                )
                .build();
    }
}
