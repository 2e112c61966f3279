/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain.datasource;

import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datasource.file.cobol.FileCobolFixedSource;
import com.rensatec.lrba.spark.domain.datasource.jdbc.JdbcNativeQuerySource;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SparkSession;

/**
 * A dataset a job reads, registered under an alias.
 */
public abstract class Source {

    private final String alias;
    private final String physicalName;
    private final String serviceName;

    protected Source(Builder<?> builder) {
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

    /** Reads this source on the given session. */
    public abstract Dataset<Row> read(SparkSession spark);

    /**
     * The fields every source has.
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

        public abstract Source build();
    }

    /** File sources. */
    public static final class File {
        private File() {
        }

        /** A Parquet file of the file service. */
        public static final class Parquet {
            private Parquet() {
            }

            public static FileParquetSource.ParquetBuilder builder() {
                return new FileParquetSource.ParquetBuilder();
            }
        }

        /** Host files described by a COBOL copybook. */
        public static final class Cobol {
            private Cobol() {
            }

            /** Records of a fixed length. */
            public static final class Fixed {
                private Fixed() {
                }

                public static FileCobolFixedSource.FixedBuilder builder() {
                    return new FileCobolFixedSource.FixedBuilder();
                }
            }
        }
    }

    /** Database sources. */
    public static final class Jdbc {
        private Jdbc() {
        }

        /** The rows of a native SQL query. */
        public static final class NativeQuery {
            private NativeQuery() {
            }

            public static JdbcNativeQuerySource.JdbcNativeQueryBuilder builder() {
                return new JdbcNativeQuerySource.JdbcNativeQueryBuilder();
            }
        }
    }
}
