/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain.datatarget.file;

import com.rensatec.lrba.spark.domain.FileService;
import com.rensatec.lrba.spark.domain.datatarget.Target;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SaveMode;

/**
 * A Parquet file of the file service, overwritten on each run. Visibility, availability and
 * content type are kept as given; the local folder has no use for them.
 */
public final class FileParquetTarget extends Target {

    private FileParquetTarget(ParquetBuilder builder) {
        super(builder);
    }

    @Override
    public void write(Dataset<Row> dataset) {
        dataset.write().mode(SaveMode.Overwrite).parquet(FileService.path(getServiceName(), getPhysicalName()).toString());
    }

    /**
     * Builds a Parquet target.
     */
    public static final class ParquetBuilder extends Target.Builder<ParquetBuilder> {
        private VisibilityType visibility;
        private AvailabilityType availability;
        private InformationContentType contentType;

        public ParquetBuilder fileVisibility(VisibilityType visibility) {
            this.visibility = visibility;
            return this;
        }

        public ParquetBuilder fileAvailability(AvailabilityType availability) {
            this.availability = availability;
            return this;
        }

        public ParquetBuilder informationContentType(InformationContentType contentType) {
            this.contentType = contentType;
            return this;
        }

        @Override
        public FileParquetTarget build() {
            return new FileParquetTarget(this);
        }
    }
}
