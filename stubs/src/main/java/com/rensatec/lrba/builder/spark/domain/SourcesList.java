/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.builder.spark.domain;

import com.rensatec.lrba.spark.domain.datasource.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * The sources of a job, in registration order.
 */
public final class SourcesList {

    private final List<Source> sources;

    private SourcesList(List<Source> sources) {
        this.sources = List.copyOf(sources);
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<Source> getSources() {
        return sources;
    }

    public static final class Builder {
        private final List<Source> sources = new ArrayList<>();

        public Builder add(Source source) {
            sources.add(source);
            return this;
        }

        public SourcesList build() {
            return new SourcesList(sources);
        }
    }
}
