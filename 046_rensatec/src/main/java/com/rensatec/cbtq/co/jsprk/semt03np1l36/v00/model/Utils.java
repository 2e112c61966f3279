/*
 * Reads the job's configuration values and builds the one-row timestamp dataset. Each getter
 * passes a property key with its default from Constants to one shared LRBAProperties instance; the
 * builder and Query call these while registering sources and targets. The row schema is built once
 * at class initialization and reused by every getTimestampDataset call.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l36.v00.model;

import static com.rensatec.cbtq.co.jsprk.semt03np1l36.v00.model.Constants.*;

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

    private Utils() {
    }

    /**
     * Created once when the class loads and shared by all getters.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    public static String getPropertyPepSchema() {
        return lrbaProperties.getDefault(PROPERTY_SCHEMA_DB2, DEFAULT_SCHEMA_DB2);
    }

    public static String getPropertyPepSourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_PEP_SOURCE_ALIAS, DEFAULT_PEP_SOURCE_ALIAS);
    }

    public static String getPropertyDb2ServiceName() {
        return lrbaProperties.getDefault(PROPERTY_DB2_SERVICE_NAME, DEFAULT_DB2_SERVICE_NAME);
    }

    public static String getPropertyPepTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_PEP_TARGET_ALIAS, DEFAULT_PEP_TARGET_ALIAS);
    }

    public static String getPropertyPepTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PEP_TARGET_PHYSICAL_NAME, DEFAULT_PEP_TARGET_PHYSICAL_NAME);
    }

    public static String getPropertyBtsServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyTimestampTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_TIMESTAMP_TARGET_ALIAS, DEFAULT_TIMESTAMP_TARGET_ALIAS);
    }

    public static String getPropertyTimestampPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_TIMESTAMP_TARGET_PHYSICAL_NAME, DEFAULT_TIMESTAMP_TARGET_PHYSICAL_NAME);
    }

    /**
     * Built once; createSchema uses only constants, not lrbaProperties, so the declaration order
     * of these static fields does not matter.
     */
    private static final StructType SCHEMA_CBTQ = createSchema();

    private static StructType createSchema() {
        return DataTypes.createStructType(new StructField[]{
                createField(SOURCE_TABLE, DataTypes.StringType),
                createField(OBJECT_LABEL, DataTypes.StringType),
                createField(TARGET_TABLE, DataTypes.StringType),
                createField(DOWNLOAD_DATE, DataTypes.TimestampType)
        });
    }

    /**
     * Every column is declared non-nullable; the row's values are constants and a fresh Timestamp,
     * so none of them is null.
     */
    private static StructField createField(String name, DataType type) {
        return DataTypes.createStructField(name, type, false);
    }

    /**
     * The download_date value is taken at the moment of each call, not cached at class load, so
     * every dataset carries its own time.
     */
    public static Dataset<Row> getTimestampDataset() {
        Row row = RowFactory.create(SOURCE_TABLE_DB2, OBJECT_LABEL_KBTQ, TARGET_TABLE_KBTQ, Utils.now());
        return new DatasetUtils().createDataFrame(List.of(row), Utils.SCHEMA_CBTQ);
    }

    /**
     * Millisecond precision from the system clock.
     */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }
}
