/*
 * Reads job settings from LRBAProperties, and each getter falls back to a default from Constants.
 * It also gives time helpers: the current timestamp and a cut-off string 36 hours back in local
 * time. Finally, it builds the one-row Spark dataset that records when the load ran.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l44.v00.util;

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

public class Utils {

    /**
     * One properties instance, created when the class loads, is shared by every getter.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Four non-nullable columns. download_date has the same name as Constants.TIMESTAMP_YESTERDAY,
     * the column Transformer reads from the timestamp source.
     */
    private static final StructType SCHEMA_CBTQ = DataTypes.createStructType(new StructField[] {
        DataTypes.createStructField("source_table", DataTypes.StringType, false),
        DataTypes.createStructField("object_label", DataTypes.StringType, false),
        DataTypes.createStructField("target_table", DataTypes.StringType, false),
        DataTypes.createStructField("download_date", DataTypes.TimestampType, false)
    });

    private Utils() { }

    public static Dataset<Row>  getCBTQDatasetBusinessGroup() {
        // Values follow the field order of SCHEMA_CBTQ: table name, object label, target table,
        // then the current time.
        final Row row = RowFactory.create(Constants.PEDT007, Constants.DATABUSINESSRELGROUP, Constants.T_KBTQ_CUST_REL_BUSINESS_GR, now());
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    /**
     * The property key is PEDT007_TIMESTAMP_PHYSICAL_NAME_TARGET; when it is unset, the default
     * timestamp file name is used.
     */
    public static String getPropertyBTSTimestampTarget() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_PEDT007_TARGET_TIMESTAMP,
                Constants.DEFAULT_PROPERTY_PEDT007_TARGET_TIMESTAMP);
    }

    public static String getPropertySchema(){
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_SCHEMA_DB2_CBTQ,
                Constants.DEFAULT_SCHEMA_DB2_CBTQ
        );
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_BTS_SERVICE_NAME,
                Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyDB2ServiceName() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_NAME_DB2_SERVICE_NAME,
                Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    /**
     * Wraps the system wall-clock milliseconds, so the record time includes milliseconds.
     */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * Uses the JVM's default time zone and drops fractional seconds. For example, a call at
     * 12:00:30.750 returns the previous day's date followed by 00:00:30.
     */
    public static String oDateForDataQuery() {
        // Obtener la fecha y hora actual
        LocalDateTime fechaHoraActual = LocalDateTime.now();

        // Restar 36 horas
        LocalDateTime fechaHoraNueva = fechaHoraActual.minusHours(36);

        // Formatear la fecha y hora sin milisegundos
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        return fechaHoraNueva.format(formatter);
    }

    /**
     * Physical name of the BTS file that Transformer reads its stored timestamp from. The property
     * key BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME_RL overrides DEFAULT_BTS_SOURCE_PHYSICAL_NAME.
     */
    public static String getPropertyBTSPhysicalNameTimeStamp() {
        return lrbaProperties.getDefault(
                Constants.BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME_RL,
                Constants.DEFAULT_BTS_SOURCE_PHYSICAL_NAME);
    }

    /**
     * File name for the incremental target, defaulting to PEDT007_INCREMENTAL.parquet.
     */
    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_TARGET_PEDT007_INCRE_PHYSICAL_NAME,
                Constants.PROPERTY_TARGET_PEDT007_INCRE_PHYSICAL_NAME_DEFAULT);
    }
}
