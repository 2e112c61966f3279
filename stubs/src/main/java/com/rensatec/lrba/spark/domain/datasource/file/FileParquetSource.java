/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain.datasource.file;

import com.rensatec.lrba.spark.domain.FileService;
import com.rensatec.lrba.spark.domain.datasource.Source;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SparkSession;

/**
 * A Parquet file of the file service.
 */
public final class FileParquetSource extends Source {

    private FileParquetSource(ParquetBuilder builder) {
        super(builder);
    }

    @Override
    public Dataset<Row> read(SparkSession spark) {
        return spark.read().parquet(FileService.path(getServiceName(), getPhysicalName()).toString());
    }

    /**
     * Builds a Parquet source.
     */
    public static final class ParquetBuilder extends Source.Builder<ParquetBuilder> {
        @Override
        public FileParquetSource build() {
            return new FileParquetSource(this);
        }
    }
}
