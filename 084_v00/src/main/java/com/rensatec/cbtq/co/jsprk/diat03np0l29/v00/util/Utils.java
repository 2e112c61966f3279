/*
 * Resolves job settings through LRBAProperties, falling back to the values in Constants. It also
 * builds the one-row timestamp dataset and computes the query's lower bound. The builder and Query
 * call the property getters, while Transformer calls the dataset factory.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l29.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

public final class Utils {

    /**
     * A single instance, created when the class loads, serves every getter.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Layout of the timestamp file: download_date is the field Transformer reads on the next run,
     * and no field accepts nulls.
     */
    private static final StructType SCHEMA_CBTQ =
            DataTypes.createStructType(
                    new StructField[]{
                            DataTypes.createStructField("source_table", DataTypes.StringType, false),
                            DataTypes.createStructField("object_label", DataTypes.StringType, false),
                            DataTypes.createStructField("target_table", DataTypes.StringType, false),
                            DataTypes.createStructField("download_date", DataTypes.TimestampType, false)
                    });

    private Utils() {
    }

    /**
     * The values must follow SCHEMA_CBTQ's field order. now() is taken when the transform runs,
     * later than the query bound, which is taken at registration.
     */
    public static Dataset<Row> getCBTQDatasetCollectives() {
        Row row = RowFactory.create(
                Constants.PEDTCLC,
                Constants.DATACOLLECTIVES,
                Constants.T_KBTQ_CUSTOMER_COLLECTIVES,
                now());

        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    /**
     * Falls back to the source timestamp file name, so reads and writes use the same file.
     */
    public static String getPropertyBTSTimestampTarget() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PEDTCLC_TARGET_TIMESTAMP,
                Constants.DEFAULT_PROPERTY_PEDTCLC_TARGET_TIMESTAMP);
    }

    public static String getPropertySchema() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_SCHEMA_DB2_CBTQ,
                Constants.DEFAULT_SCHEMA_DB2_CBTQ);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyDB2ServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_DB2_SERVICE_NAME, Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    /**
     * Uses the JVM clock, with millisecond precision.
     */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    // Lower bound for the extraction query: current time minus 36 hours
    public static String oDateForDataQuery() {
        // LocalDateTime.now uses the system default zone, and the string carries no offset, so the
        // database compares it as written.
        LocalDateTime fechaHoraActual = LocalDateTime.now();
        // For example, a run at 12:00:00 returns 00:00:00 of the previous day.
        LocalDateTime fechaHoraNueva = fechaHoraActual.minusHours(36);

        // Seconds precision with no fraction, matching the quoted literal in Query's WHERE clause.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return fechaHoraNueva.format(formatter);
    }
}
