/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain.datasource.file.cobol;

import com.rensatec.lrba.spark.domain.datasource.Source;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SparkSession;

/**
 * A host file of fixed-length records whose fields a COBOL copybook describes.
 */
public final class FileCobolFixedSource extends Source {

    private final String copybook;
    private final int recordLength;
    private final boolean dropValueFillers;
    private final boolean ignoreMissingFiles;
    private final boolean deleteFile;

    private FileCobolFixedSource(FixedBuilder builder) {
        super(builder);
        this.copybook = builder.copybook;
        this.recordLength = builder.recordLength;
        this.dropValueFillers = builder.dropValueFillers;
        this.ignoreMissingFiles = builder.ignoreMissingFiles;
        this.deleteFile = builder.deleteFile;
    }

    @Override
    public Dataset<Row> read(SparkSession spark) {
        throw new UnsupportedOperationException("COBOL fixed-length source " + getAlias() + " is not read yet");
    }

    /**
     * Builds a fixed-length COBOL source.
     */
    public static final class FixedBuilder extends Source.Builder<FixedBuilder> {
        private String copybook;
        private int recordLength;
        private boolean dropValueFillers;
        private boolean ignoreMissingFiles;
        private boolean deleteFile;

        public FixedBuilder copybook(String copybook) {
            this.copybook = copybook;
            return this;
        }

        public FixedBuilder recordLength(int recordLength) {
            this.recordLength = recordLength;
            return this;
        }

        public FixedBuilder dropValueFillers(boolean dropValueFillers) {
            this.dropValueFillers = dropValueFillers;
            return this;
        }

        public FixedBuilder ignoreMissingFiles(boolean ignoreMissingFiles) {
            this.ignoreMissingFiles = ignoreMissingFiles;
            return this;
        }

        public FixedBuilder deleteFile(boolean deleteFile) {
            this.deleteFile = deleteFile;
            return this;
        }

        @Override
        public FileCobolFixedSource build() {
            return new FileCobolFixedSource(this);
        }
    }
}
