package com.rensatec.cbtq.co.jsprk.diat03np0l30.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l30.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l30.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.diat03np0l30.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * JobDiat03np0l30Builder
 * Builder para la creación de un proceso Batch
 */
public class JobDiat03np0l30Builder extends RegisterSparkBuilder {

    /**
     * Registro de las fuentes de datos de entrada.
     *
     * @return SourcesList con la lista de fuentes de datos
     */
    @Override
    public SourcesList registerSources() {
        // The query text and DB2 service name are resolved when this method runs, not when the
        // source is read. The alias is the name the extracted data is registered under.
        return SourcesList.builder()
                .add( Source.Jdbc.NativeQuery.builder()
                        .alias(Constants.PROPERTY_SOURCE_PEDTCOL_INCRE_ALIAS)
                        .serviceName( Utils.getPropertyDB2ServiceName() )
                        .sql( Query.buildDataQuery() )
                        .build()
                )
                .build();
    }

    /**
     * Registro de la transformación a realizar sobre los datos extraídos.
     *
     * @return TransformConfig con la clase que implementa la transformación
     */
    @Override
    public TransformConfig registerTransform() {
        // Each call registers a new Transformer instance.
        return TransformConfig.TransformClass.builder()
                .transform(new Transformer())
                .build();
    }

    /**
     * Registro del destino de la información extraída y transformada.
     *
     * @return TargetsList con la lista de destinos de información
     */
    @Override
    public TargetsList registerTargets() {
        // Writes PEDTCOL_COMPLETE.parquet through the BTS service, with group-shared visibility.
        // The service name is resolved when this method runs.
        return TargetsList.builder()
                .add(Target.File.Parquet.builder()
                        .alias(Constants.PROPERTY_TARGET_PEDTCOL_INCRE_ALIAS)
                        .physicalName(Constants.PROPERTY_TARGET_PEDTCOL_INCRE_PHYSICAL_NAME)
                        .fileVisibility(VisibilityType.GROUP_SHARED)
                        .serviceName( Utils.getPropertyBTSServiceName() )
                        .build()
                )
                .build();
    }

}
