/*
 * Reads each job setting through one shared properties object, passing a key and a fallback value
 * from Constants. It also builds the single-row timestamp dataset written to the timestamp target.
 * The getters are called both while the builder registers sources and targets and while
 * Transformer runs. Each call queries the properties object again, because nothing is cached here.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.sql.Timestamp;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

import static com.rensatec.cbtq.co.jsprk.semt03np1l20.v00.util.Constants.*;
import static org.apache.spark.sql.RowFactory.create;
import static org.apache.spark.sql.types.DataTypes.StringType;
import static org.apache.spark.sql.types.DataTypes.TimestampType;
import static org.apache.spark.sql.types.DataTypes.createStructField;
import static org.apache.spark.sql.types.DataTypes.createStructType;

public class Utils {

    /**
     * Created once in the static initializer and shared by every getter.
     */
    private static final LRBAProperties lrbaProperties;

    /**
     * Four non-nullable columns whose order must match the values passed to create in
     * getCBTQDataset. The fourth column holds a timestamp and the other three hold strings.
     */
    private static final StructType SCHEMA_CBTQ = createStructType(new StructField[]{
            createStructField("source_table", StringType, false),
            createStructField("object_label", StringType, false),
            createStructField("target_table", StringType, false),
            createStructField("download_date", TimestampType, false)
    });

    static {

        lrbaProperties = new LRBAProperties();

    }

    /**
     * Configuration for cbtq timestamp dataset.
     *
     * @return CBTQ data from properties.
     */
    public static Dataset<Row> getCBTQDataset(){

        // With every property unset, this row is ("PEDTMAR", "DATOSCUSTEXTENDED",
        // "T_W1BD_OBJECT_SYNC_INFO", current time).
        Row row = create(getPropertySourceTable(), getPropertyObjectLabel(), getPropertyTargetTable(), now());

        // Wraps the single row in a list and builds, through the framework's dataset helper, a
        // one-row dataset typed by SCHEMA_CBTQ.
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    public static String getPropertySourceTable() {
        return lrbaProperties.getDefault(PROPERTY_SOURCE_TABLE_TIMESTAMP, DEFAULT_SOURCE_TABLE_TIMESTAMP);
    }

    public static String getPropertyObjectLabel() {
        return lrbaProperties.getDefault(PROPERTY_OBJECT_LABEL_TIMESTAMP, DEFAULT_OBJECT_LABEL_TIMESTAMP);
    }

    public static String getPropertyTargetTable() {
        return lrbaProperties.getDefault(PROPERTY_TARGET_TABLE_TIMESTAMP, DEFAULT_TARGET_TABLE_TIMESTAMP);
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

    public static String getPropertyPhysicalNameTimestampTarget() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_TIMESTAMP_TARGET, DEFAULT_PHYSICAL_NAME_TIMESTAMP_TARGET);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyAliasTMARTarget() {
        return lrbaProperties.getDefault(PROPERTY_ALIAS_TMAR_TARGET, DEFAULT_ALIAS_TMAR_TARGET);
    }

    public static String getPropertyPhysicalNameTmarTarget() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_TMAR_TARGET, DEFAULT_PHYSICAL_NAME_TMAR_TARGET);
    }

    /**
     * Query substitutes this value into its table clause, so it decides which schema PEDTMAR is
     * read from.
     */
    public static String getPropertySchemaCBTQ() {
        return lrbaProperties.getDefault(PROPERTY_SCHEMA_DB2_CBTQ, DEFAULT_SCHEMA_DB2_CBTQ);
    }

    /**
     * Wall-clock time with millisecond precision from the system clock, read again on every call.
     */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    private Utils(){

    }
}
