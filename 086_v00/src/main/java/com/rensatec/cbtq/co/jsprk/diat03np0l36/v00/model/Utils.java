/*
 * Supplies the job's configuration and the one-row timestamp dataset. Each getter pairs a property
 * key from Constants with its default in a single getDefault call on one shared LRBAProperties
 * instance. The builder and Transformer call the same getters, which keeps source and target
 * aliases aligned. getTimestampDataset builds the row that the next run reads its lower bound
 * from.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l36.v00.model;

import static com.rensatec.cbtq.co.jsprk.diat03np0l36.v00.model.Constants.*;

import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.sql.Timestamp;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

public class Utils {
    private Utils(){}


    /**
     * This instance is created once at class load and shared by every getter.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    public static String getPropertyPepSchema() {
        return lrbaProperties.getDefault(PROPERTY_SCHEMA_DB2,DEFAULT_SCHEMA_DB2);
    }

    public static String getPropertyPepSourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_PEP_SOURCE_ALIAS,DEFAULT_PEP_SOURCE_ALIAS);
    }

    public static String getPropertyDb2ServiceName() {
        return lrbaProperties.getDefault(PROPERTY_DB2_SERVICE_NAME,DEFAULT_DB2_SERVICE_NAME);
    }

    public static String getPropertyPepTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_PEP_TARGET_ALIAS,DEFAULT_PEP_TARGET_ALIAS);
    }

    public static String getPropertyPepTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PEP_TARGET_PHYSICAL_NAME,DEFAULT_PEP_TARGET_PHYSICAL_NAME);
    }

    public static String getPropertyBtsServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME,DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyTimestampTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_TIMESTAMP_TARGET_ALIAS,DEFAULT_TIMESTAMP_TARGET_ALIAS);
    }
    
    public static String getPropertyTimestampSourcesAlias() {
    	return lrbaProperties.getDefault(PROPERTY_TIMESTAMP_SOURCES_ALIAS,DEFAULT_TIMESTAMP_SOURCES_ALIAS);
    }

    /**
     * This getter serves the timestamp target and is paired with the target key, despite its
     * shorter name.
     */
    public static String getPropertyTimestampPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_TIMESTAMP_TARGET_PHYSICAL_NAME,DEFAULT_TIMESTAMP_TARGET_PHYSICAL_NAME);
    }
    public static String getPropertyTimestampSourcesPhysicalName() {
    	return lrbaProperties.getDefault(PROPERTY_TIMESTAMP_SOURCES_PHYSICAL_NAME,DEFAULT_TIMESTAMP_SOURCES_PHYSICAL_NAME);
    }

    /**
     * Static fields initialize in textual order; this one needs no property, so its place after
     * lrbaProperties does not matter.
     */
    private static final StructType SCHEMA_CBTQ = createSchema();

    private static StructType createSchema() {
        return DataTypes.createStructType(new StructField [] {
                createField("source_table", DataTypes.StringType),
                createField("object_label", DataTypes.StringType),
                createField("target_table", DataTypes.StringType),
                createField("download_date", DataTypes.TimestampType)
        });
    }

    private static StructField createField(String name, DataType type) {
        // Every field is non-nullable, so each value in the written row must be non-null; now()
        // never returns null.
        return DataTypes.createStructField(name, type, false);
    }

    /**
     * Builds a single row from the three Constants labels plus the current time: PEDTPEP/PEDTPER,
     * DATAHIGHRISK, T_KBTQ_CUSTOMER_HIGH_RISK and the clock at call time. The values must follow
     * the schema's field order.
     */
    public static Dataset<Row> getTimestampDataset() {
        Row row = RowFactory.create(SOURCE_TABLE_DB2,
                OBJECT_LABEL_KBTQ,
                TARGET_TABLE_KBTQ,
                now());
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    /**
     * The value has millisecond precision and comes from the system clock of the calling JVM.
     */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }


}
