/*
 * Declares the job's data flow: two Parquet inputs, one in-memory transformation and one Parquet
 * output. Each source and target gets an alias, a physical name and a service name. The aliases
 * are the map keys that Transformer reads from and writes to, so renaming one side without the
 * other breaks the lookup.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l32.v00;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

import static com.rensatec.cbtq.co.jsprk.diat03np0l32.v00.utils.Constants.*;
import static com.rensatec.cbtq.co.jsprk.diat03np0l32.v00.utils.Utils.*;

public class JobDiat03np0l32Builder extends RegisterSparkBuilder {

    /**
     * The first input's file name comes from a runtime input parameter, while the second is a
     * fixed file name from Constants. Both read through the same service name, which Utils looks
     * up with a default value from Constants.
     */
    @Override
    public SourcesList registerSources() {
        // DEFINICIÓN DE LOS ORIGENES DE DATOS
        return SourcesList.builder()
                .add(
                        Source.File.Parquet.builder()
                                .alias(PROPERTY_CLC_COL_ALIAS_SOURCE)
                                .physicalName(getPropertyTclcTcolPhysicalNameSource())
                                .serviceName(getPropertyBTSServiceName())
                                .build()
                )
                .add(
                        Source.File.Parquet.builder()
                                .alias(PROPERTY_PEDT001_ALIAS_SOURCE)
                                .physicalName(PROPERTY_PEDT001_PHYSICAL_NAME_SOURCE)
                                .serviceName(getPropertyBTSServiceName())
                                .build()
                )
                .build();
    }

    /**
     * A new Transformer instance is supplied each time. It has no fields, so every call here
     * yields an equivalent transform.
     */
    @Override
    public TransformConfig registerTransform() {
        // DEFINICIÓN DE TRANSFORMACIONES
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    /**
     * The single output alias must equal the key Transformer puts into its result map. Its file
     * name is also taken from a runtime input parameter.
     */
    @Override
    public TargetsList registerTargets() {
        // DEFINICIÓN DE LOS TARGET
        return TargetsList.builder()
                .add(
                        Target.File.Parquet.builder()
                                .alias(PROPERTY_TCLC_TCOL_T001_ALIAS_TARGET)
                                .physicalName(getPropertyClcColJoin001PhysicalNameTarget())
                                .serviceName(getPropertyBTSServiceName())
                                .build()
                )
                .build();
    }
}
