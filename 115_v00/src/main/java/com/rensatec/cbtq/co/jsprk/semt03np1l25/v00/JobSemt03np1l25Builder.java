/*
 * Registers a Spark job with the framework as one Parquet source, one transform and one Parquet
 * target. Aliases, file paths and the service name come from Utils property getters, each with a
 * fallback from Constants. Transformer reads its input by the same source alias and returns its
 * result under the same target alias, so both sides resolve names through the same Utils calls.
 * Source and target share one service-name lookup.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l25.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l25.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobSemt03np1l25Builder extends RegisterSparkBuilder {

    @Override
    public SourcesList registerSources() {

        // Obtenemos las propiedades aplicadas en el fichero *.properties
        String alias_TMAR_sources = Utils.getPropertyAliasTmarSource();
        // The source alias is the map key under which Transformer later fetches the read Dataset.
        String physicalName_TMAR_file_sources = Utils.getPropertyPhysicalNameTmarSource();
        String serviceName_location = Utils.getPropertyServiceNameBtsSource();

        // A single Parquet source, so the transform's input map is expected to hold one Dataset
        // under this alias.
        return SourcesList.builder()
                .add(
                    Source.File.Parquet
                        .builder()
                            .alias(alias_TMAR_sources)                 // ALIAS de lectura de los ficheros
                            .serviceName(serviceName_location)         // identificador de la bts
                            .physicalName(physicalName_TMAR_file_sources) // path del  fichero
                            .build()
                ).build();
    }

    /**
     * A new Transformer is built on each call and holds no state of its own.
     */
    @Override
    public TransformConfig registerTransform() {
        return TransformConfig.TransformClass
                .builder()
                    .transform(new Transformer())
                    .build();
    }

    @Override
    public TargetsList registerTargets() {
        // The alias must match the key Transformer puts in its output map, since both come from
        // getPropertyTargetAlias; the file is written with group-shared visibility.
        return TargetsList.builder()
                .add(
                    Target.File.Parquet
                        .builder()
                            .alias(Utils.getPropertyTargetAlias())               // ALIAS correspondiente al priemer DF
                            .serviceName(Utils.getPropertyServiceNameBtsSource())    // identificador de la bts
                            .physicalName(Utils.getPropertyTargetPhysicalName())     // path destino fichero 1
                            .fileVisibility(VisibilityType.GROUP_SHARED)
                            .build()
                ).build();
    }
}
