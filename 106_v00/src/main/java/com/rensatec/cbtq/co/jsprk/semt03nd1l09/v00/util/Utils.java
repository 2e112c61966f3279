/*
 * Resolves every configurable name of the job by looking up a key from Constants in one shared
 * LRBAProperties instance and returning the matching Constants default when the key is unset. It
 * also builds the one-row dataset written to the timestamp target. JobSemt03nd1l09Builder,
 * Transformer and Query read their aliases, service names, file names and schema through these
 * getters.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l09.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.sql.Timestamp;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

public class Utils {
    private Utils() {
    }

    /**
     * Created once when the class loads and shared by all getters.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * All four columns are declared non-nullable. The row built in getCBTQDataset must give its
     * values in this order with these types: three strings, then a Timestamp.
     */
    private static final StructType SCHEMA_CBTQ = DataTypes
            .createStructType(new StructField[] {
                    DataTypes.createStructField("source_table", DataTypes.StringType, false),
                    DataTypes.createStructField("object_label", DataTypes.StringType, false),
                    DataTypes.createStructField("target_table", DataTypes.StringType, false),
                    DataTypes.createStructField("download_date", DataTypes.TimestampType, false) });

    /**
     * Each call creates one row, for example (PEDTUP1/PEDTUP2/PEDTUP3, DATAQUESTCUS,
     * T_KBTQ_CUS_FRNG_TAX_LAW_CPLC, time of the call). The download_date is therefore the moment
     * Transformer calls this.
     */
    public static Dataset<Row> getCBTQDataset() {
        Row row = RowFactory.create("PEDTUP1/PEDTUP2/PEDTUP3", "DATAQUESTCUS",
                "T_KBTQ_CUS_FRNG_TAX_LAW_CPLC", now());
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    /**
     * Reads the PEDTUP1 source alias from the job properties, falling back to a default.
     */
    public static String getPropertyPedtup1SourceAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_PEDTUP1_ALIAS,
                Constants.DEFAULT_PEDTUP1_ALIAS);
    }

    /**
     * The builder registers the second source under this value, and Transformer reads the dataset
     * back with the same getter.
     */
    public static String getPropertyPedtup2SourceAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_PEDTUP2_ALIAS,
                Constants.DEFAULT_PEDTUP2_ALIAS);
    }

    public static String getPropertyPedtup3SourceAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_PEDTUP3_ALIAS,
                Constants.DEFAULT_PEDTUP3_ALIAS);
    }

    /**
     * One DB2 service name serves all three sources.
     */
    public static String getPropertyDB2ServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_DB2_SERVICE_NAME,
                Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    /**
     * The value is both the target alias registered in the builder and the key Transformer writes
     * the PEDTUP1 dataset under.
     */
    public static String getPropertyTargetAliasPedtup1() {
        return lrbaProperties.getDefault(Constants.PROPERTY_TARGET_PEDTUP1_ALIAS_NAME,
                Constants.DEFAULT_TARGET_ALIAS_PEDTUP1);
    }

    public static String getPropertyTargetAliasPedtup2() {
        return lrbaProperties.getDefault(Constants.PROPERTY_TARGET_PEDTUP2_ALIAS_NAME,
                Constants.DEFAULT_TARGET_ALIAS_PEDTUP2);
    }

    public static String getPropertyTargetAliasPedtup3() {
        return lrbaProperties.getDefault(Constants.PROPERTY_TARGET_PEDTUP3_ALIAS_NAME,
                Constants.DEFAULT_TARGET_ALIAS_PEDTUP3);
    }

    public static String getPropertyTargetPhysicalNamePedtup1() {
        return lrbaProperties.getDefault(Constants.PROPERTY_TARGET_PHYSICAL_NAME_PEDTUP1,
                Constants.DEFAULT_TARGET_PHYSICAL_NAME_PEDTUP1);
    }

    public static String getPropertyTargetPhysicalNamePedtup2() {
        return lrbaProperties.getDefault(Constants.PROPERTY_TARGET_PHYSICAL_NAME_PEDTUP2,
                Constants.DEFAULT_TARGET_PHYSICAL_NAME_PEDTUP2);
    }

    public static String getPropertyTargetPhysicalNamePedtup3() {
        return lrbaProperties.getDefault(Constants.PROPERTY_TARGET_PHYSICAL_NAME_PEDTUP3,
                Constants.DEFAULT_TARGET_PHYSICAL_NAME_PEDTUP3);
    }

    public static String getPropertyAliasBTSTimestampTarget() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_TARGET,
                Constants.DEFAULT_ALIAS_BTS_TIMESTAMP_TARGET);
    }

    /**
     * The fallback is Constants.BTS_TIMESTAMP_FILENAME, the fixed Parquet name of the timestamp
     * file.
     */
    public static String getPropertyTatgetPhysicalNameTimestamp() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_TIMESTAMP_FILENAME,
                Constants.BTS_TIMESTAMP_FILENAME);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_SERVICE_NAME,
                Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    /**
     * Query substitutes this value for {SCHEMA} in each table name.
     */
    public static String getPropertySchema() {
        return lrbaProperties.getDefault(Constants.PROPERTY_SCHEMA,
                Constants.DEFAULT_SCHEMA);
    }

    /**
     * Get the current timestamp.
     * 
     * @return the current timestamp.
     */
    public static Timestamp now() {
        // Millisecond precision from the system clock.
        return new Timestamp(System.currentTimeMillis());
    }
}
