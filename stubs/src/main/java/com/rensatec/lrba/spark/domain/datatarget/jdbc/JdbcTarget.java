/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain.datatarget.jdbc;

import com.rensatec.lrba.spark.domain.datatarget.Target;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

/**
 * A table physicalName of a database service, written by insert, upsert or delete.
 */
public final class JdbcTarget extends Target {

    /** What the target does with the rows. */
    public enum Operation { INSERT, UPSERT, DELETE }

    private final Operation operation;
    private final Map<String, String> sequences;

    private JdbcTarget(JdbcBuilder builder) {
        super(builder);
        this.operation = builder.operation;
        this.sequences = builder.sequences;
    }

    @Override
    public void write(Dataset<Row> dataset) {
        throw new UnsupportedOperationException("JDBC " + operation + " target " + getAlias() + " is not written yet");
    }

    /**
     * Builds a JDBC target.
     */
    public static final class JdbcBuilder extends Target.Builder<JdbcBuilder> {
        private final Operation operation;
        private final Map<String, String> sequences = new LinkedHashMap<>();

        public JdbcBuilder(Operation operation) {
            this.operation = operation;
        }

        /** Fills column from the database sequence on insert. */
        public JdbcBuilder addSequence(String column, String sequence) {
            sequences.put(column, sequence);
            return this;
        }

        public JdbcBuilder addSequence(String column, String sequence, boolean flag) {
            sequences.put(column, sequence);
            return this;
        }

        @Override
        public JdbcTarget build() {
            return new JdbcTarget(this);
        }
    }
}
