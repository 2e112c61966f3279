/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain.transform;

import com.rensatec.lrba.spark.transformers.Transform;

/**
 * How a job transforms its sources: here always a Transform class.
 */
public abstract class TransformConfig {

    public abstract Transform getTransform();

    /**
     * A transform given as an instance of a Transform class.
     */
    public static final class TransformClass extends TransformConfig {
        private final Transform transform;

        private TransformClass(Transform transform) {
            this.transform = transform;
        }

        public static Builder builder() {
            return new Builder();
        }

        @Override
        public Transform getTransform() {
            return transform;
        }

        public static final class Builder {
            private Transform transform;

            public Builder transform(Transform transform) {
                this.transform = transform;
                return this;
            }

            public TransformClass build() {
                return new TransformClass(transform);
            }
        }
    }
}
