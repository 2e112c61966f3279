/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.builder.spark.domain;

import com.rensatec.lrba.spark.domain.datatarget.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * The targets of a job, in registration order.
 */
public final class TargetsList {

    private final List<Target> targets;

    private TargetsList(List<Target> targets) {
        this.targets = List.copyOf(targets);
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<Target> getTargets() {
        return targets;
    }

    public static final class Builder {
        private final List<Target> targets = new ArrayList<>();

        public Builder add(Target target) {
            targets.add(target);
            return this;
        }

        public TargetsList build() {
            return new TargetsList(targets);
        }
    }
}
