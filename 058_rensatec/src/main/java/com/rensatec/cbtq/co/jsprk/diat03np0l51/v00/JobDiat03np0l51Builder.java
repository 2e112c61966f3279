/*
 * Declares the job's two inputs, its transform step and its single Parquet output for the builder
 * framework it extends. A native JDBC query on the DB2 service reads the incremental rows, and a
 * Parquet file named from the run's date parameter supplies the cutoff timestamp. Transformer
 * looks up each source by the alias registered here and writes under the target alias set here, so
 * these aliases must stay in step with Constants and Transformer.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l51.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l51.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l51.v00.util.Query;
import com.rensatec.cbtq.co.jsprk.diat03np0l51.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datasource.jdbc.JdbcNativeQuerySource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.datatarget.file.VisibilityType;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

public class JobDiat03np0l51Builder extends RegisterSparkBuilder {
    public SourcesList registerSources() {
        JdbcNativeQuerySource pedtmarHostIncremental = Source.Jdbc.NativeQuery.builder()
                .alias(Constants.PROPERTY_PEDTMAR_INCRE_ALIAS_SOURCE)
                .serviceName(Utils.getPropertyServiceNameDB2())
                .sql(Query.buildDataQuery())
                .build();

        // The file name is built as prefix plus run parameter plus extension, so a parameter value
        // of X reads TIMESTAMP_PERSONREL_X.parquet from the BTS service.
        FileParquetSource timestampYesterday = Source.File.Parquet.builder().alias(Constants.PROPERTY_TIMESTAMP_YESTERDAY_ALIAS)
                .physicalName(Constants.PROPERTY_TIMESTAMP_YESTERDAY_PHYSICAL_NAME_SOURCE.concat(Utils.getPropertyODate().concat(Constants.PARQUET)))
                .serviceName(Utils.getPropertyBTSServiceName())
                .build();

        // Both sources are registered together; Transformer reads them by alias, not by their
        // position in this list.
        return SourcesList.builder().add(pedtmarHostIncremental).add(timestampYesterday).build();
    }
    
    @Override
    public TransformConfig registerTransform() {
        // A fresh Transformer is handed to the framework, which passes it the datasets read under
        // the source aliases.
        return TransformConfig.TransformClass.builder().transform(new Transformer()).build();
    }

    public TargetsList registerTargets() {
        // The output keeps a fixed file name, is shared with the group, and uses the same BTS
        // service as the timestamp source.
        FileParquetTarget pedtmarHostIncreTarget = Target.File.Parquet.builder()
                .alias(Constants.PROPERTY_PEDTMAR_INCRE_ALIAS_TARGET)
                .physicalName(Constants.PROPERTY_PEDTMAR_INCREMENTAL_PHYSICAL_NAME_TARGET)
                .fileVisibility(VisibilityType.GROUP_SHARED)
                .serviceName(Utils.getPropertyBTSServiceName())
                .build();

        return TargetsList.builder().add(pedtmarHostIncreTarget).build();
    }
}
