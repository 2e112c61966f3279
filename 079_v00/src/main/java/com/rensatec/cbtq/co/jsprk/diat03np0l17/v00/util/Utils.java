/*
 * Resolves every configurable name of the job from one shared LRBAProperties instance, and builds
 * the one-row sync-info dataset that Transformer writes to the timestamp target. Each getter pairs
 * a key from Constants with its fallback. The builder calls the getters while registering sources
 * and targets, and Transformer calls them again. Both therefore use the same alias strings as long
 * as the properties don't change between those calls.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l17.v00.util;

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

import static com.rensatec.cbtq.co.jsprk.diat03np0l17.v00.util.Constants.*;

public class Utils {

    /**
     * Created once, when the class loads, and shared by all getters.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * Field order must match the argument order of RowFactory.create in getCBTQDataset. All four
     * fields are declared non-nullable, so each property value and the timestamp must be present.
     */
    private static final StructType SCHEMA_CBTQ = DataTypes.createStructType(
            new StructField[]{
                    DataTypes.createStructField("source_table", DataTypes.StringType, false),
                    DataTypes.createStructField("object_label", DataTypes.StringType, false),
                    DataTypes.createStructField("target_table", DataTypes.StringType, false),
                    DataTypes.createStructField("download_date", DataTypes.TimestampType, false)
            });

    /**
     * With no properties set, the single row is PEDTMAR, DATOSCUSTEXTENDED,
     * T_W1BD_OBJECT_SYNC_INFO and the time of this call. Each call takes a new timestamp.
     */
    public static Dataset<Row> getCBTQDataset() {
        Row row = RowFactory.create(
                getPropertySourceTable(),
                getPropertyObjectLabel(),
                getPropertyTargetTable(),
                now());
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    /**
     * Each getter from here through getPropertySchemaCBTQ asks for one PROPERTY_ key and passes
     * the matching DEFAULT_ value as the fallback.
     */
    public static String getPropertySourceTable() {
        return lrbaProperties.getDefault(PROPERTY_SOURCE_TABLE_TIMESTAMP, DEFAULT_SOURCE_TABLE_TIMESTAMP);
    }

    public static String getPropertyObjectLabel() {
        return lrbaProperties.getDefault(PROPERTY_OBJECT_LABEL_TIMESTAMP, DEFAULT_OBJECT_LABEL_TIMESTAMP);
    }

    public static String getPropertyTargetTable() {
        return lrbaProperties.getDefault(PROPERTY_TARGET_TABLE_TIMESTAMP, DEFAULT_TARGET_TABLE_TIMESTAMP);
    }

    public static String getPropertyAliasTimestampSource() {
        return lrbaProperties.getDefault(PROPERTY_ALIAS_TIMESTAMP_SOURCE, DEFAULT_ALIAS_TIMESTAMP_SOURCE);
    }

    public static String getPropertyBTSGlobalServiceNameTimestamp() {
        return lrbaProperties.getDefault(PROPERTY_BTS_GLOBAL_SERVICE_NAME_TIMESTAMP, DEFAULT_BTS_GLOBAL_SERVICE_NAME_TIMESTAMP);
    }

    public static String getPropertyPhysicalNameTimestampSource() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_TIMESTAMP_SOURCE, DEFAULT_PHYSICAL_NAME_TIMESTAMP_SOURCE);
    }

    public static String getPropertyAliasDB2Source() {
        return lrbaProperties.getDefault(PROPERTY_ALIAS_DB2_SOURCE, DEFAULT_ALIAS_DB2_SOURCE);
    }

    public static String getPropertyServiceNameDB2() {
        return lrbaProperties.getDefault(PROPERTY_SERVICE_NAME_DB2_SOURCE, DEFAULT_SERVICE_NAME_DB2_SOURCE);
    }

    public static String getPropertyAliasTimestampTarget() {
        return lrbaProperties.getDefault(PROPERTY_ALIAS_TIMESTAMP_TARGET, DEFAULT_ALIAS_TIMESTAMP_TARGET);
    }

    public static String getPropertyAliasTimestampTacaTarget() {
        return lrbaProperties.getDefault(PROPERTY_ALIAS_TIMESTAMP_TACA_TARGET, DEFAULT_ALIAS_TIMESTAMP_TACA_TARGET);
    }

    public static String getPropertyPhysicalNameTimestampTarget() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_TIMESTAMP_TARGET, DEFAULT_PHYSICAL_NAME_TIMESTAMP_TARGET);
    }

    /**
     * Reads the TACA physical-name key, whose default is BTQ-CO-CONVIVENCIA_PEDTX_PEDTACA.parquet.
     * The builder uses it for the target under the TACA alias.
     */
    public static String getPropertyPhysicalNameTimestampTmarTarget() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_TIMESTAMP_TACA_TARGET, DEFAULT_PHYSICAL_NAME_TIMESTAMP_TACA_TARGET);
    }

    public static String getPropertyBTSServiceNameTarget() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME_TARGET, DEFAULT_BTS_SERVICE_NAME_TARGET);
    }

    public static String getPropertyAliasTMARTarget() {
        return lrbaProperties.getDefault(PROPERTY_ALIAS_TMAR_TARGET, DEFAULT_ALIAS_TMAR_TARGET);
    }

    public static String getPropertyPhysicalNameTmarTarget() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_TMAR_TARGET, DEFAULT_PHYSICAL_NAME_TMAR_TARGET);
    }

    /**
     * Query substitutes this value for {SCHEMA}; the default is PADB2.
     */
    public static String getPropertySchemaCBTQ() {
        return lrbaProperties.getDefault(PROPERTY_SCHEMA_DB2_CBTQ, DEFAULT_SCHEMA_DB2_CBTQ);
    }

    /**
     * Wall-clock time of the JVM, in milliseconds, at the moment of the call.
     */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    private Utils() { }

}
