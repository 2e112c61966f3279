/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.builder.spark;

import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * A job: the sources it reads, the transform it runs and the targets it writes.
 */
public abstract class RegisterSparkBuilder {

    public abstract SourcesList registerSources();

    public abstract TransformConfig registerTransform();

    public abstract TargetsList registerTargets();
}
