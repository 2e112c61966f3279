/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain.datatarget;

import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.jdbc.JdbcTarget;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

/**
 * A dataset a job writes: the entry of the transform's result under this target's alias.
 */
public abstract class Target {

    private final String alias;
    private final String physicalName;
    private final String serviceName;

    protected Target(Builder<?> builder) {
        this.alias = builder.alias;
        this.physicalName = builder.physicalName;
        this.serviceName = builder.serviceName;
    }

    public String getAlias() {
        return alias;
    }

    public String getPhysicalName() {
        return physicalName;
    }

    public String getServiceName() {
        return serviceName;
    }

    /** Writes the dataset to this target. */
    public abstract void write(Dataset<Row> dataset);

    /**
     * The fields every target has.
     */
    public abstract static class Builder<B extends Builder<B>> {
        private String alias;
        private String physicalName;
        private String serviceName;

        public B alias(String alias) {
            this.alias = alias;
            return self();
        }

        public B physicalName(String physicalName) {
            this.physicalName = physicalName;
            return self();
        }

        public B serviceName(String serviceName) {
            this.serviceName = serviceName;
            return self();
        }

        @SuppressWarnings("unchecked")
        protected B self() {
            return (B) this;
        }

        public abstract Target build();
    }

    /** File targets. */
    public static final class File {
        private File() {
        }

        /** A Parquet file of the file service. */
        public static final class Parquet {
            private Parquet() {
            }

            public static FileParquetTarget.ParquetBuilder builder() {
                return new FileParquetTarget.ParquetBuilder();
            }
        }
    }

    /** Database tables. */
    public static final class Jdbc {
        private Jdbc() {
        }

        /** Appends the rows. */
        public static final class Insert {
            private Insert() {
            }

            public static JdbcTarget.JdbcBuilder builder() {
                return new JdbcTarget.JdbcBuilder(JdbcTarget.Operation.INSERT);
            }
        }

        /** Updates the rows with the same primary key, inserts the others. */
        public static final class Upsert {
            private Upsert() {
            }

            public static JdbcTarget.JdbcBuilder builder() {
                return new JdbcTarget.JdbcBuilder(JdbcTarget.Operation.UPSERT);
            }
        }

        /** Deletes the rows that match. */
        public static final class Delete {
            private Delete() {
            }

            public static JdbcTarget.JdbcBuilder builder() {
                return new JdbcTarget.JdbcBuilder(JdbcTarget.Operation.DELETE);
            }
        }
    }
}
