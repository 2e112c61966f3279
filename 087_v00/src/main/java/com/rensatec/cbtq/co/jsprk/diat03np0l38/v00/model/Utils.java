/*
 * Reads each job setting from LRBAProperties, falling back to its Constants default, and builds
 * the one-row timestamp dataset. The getters serve JobDiat03np0l38Builder, Transformer and Query.
 * getTimestampDataset pairs the fixed label values with the current time under a fixed four-column
 * schema.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model;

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

import static com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model.Constants.*;

public class Utils {

    private Utils() {
    }

    /**
     * One shared instance, created when the class loads, serves every getter.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    public static String getPropertyPerSchema() {
        // Each getter passes a property key and its fallback from Constants. For example, an unset
        // schema key yields "PADB2".
        return lrbaProperties.getDefault(PROPERTY_SCHEMA_DB2, DEFAULT_SCHEMA_DB2);
    }
    public static String getPropertyPerSourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_PER_SOURCE_ALIAS, DEFAULT_PER_SOURCE_ALIAS);
    }
    public static String getPropertyDb2ServiceName() {
        return lrbaProperties.getDefault(PROPERTY_DB2_SERVICE_NAME,DEFAULT_DB2_SERVICE_NAME);
    }
    public static String getPropertyPerTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_PER_TARGET_ALIAS,DEFAULT_PER_TARGET_ALIAS);
    }
    public static String getPropertyPerTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PER_TARGET_PHYSICAL_NAME,DEFAULT_PER_TARGET_PHYSICAL_NAME);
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
    public static String getPropertyTimestampPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_TIMESTAMP_TARGET_PHYSICAL_NAME,DEFAULT_TIMESTAMP_TARGET_PHYSICAL_NAME);
    }

    public static String getPropertyTimestampSourcesPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_TIMESTAMP_SOURCES_PHYSICAL_NAME,DEFAULT_TIMESTAMP_SOURCES_PHYSICAL_NAME);
    }


    /**
     * Built once during class initialisation. createSchema reads only constants, so the
     * initialisation order has no effect here.
     */
    private static final StructType SCHEMA_CBTQ= createSchema();

    private static StructType createSchema(){

        // The field order must match the value order in getTimestampDataset, because rows are
        // matched to the schema by position.
        return DataTypes.createStructType(
                new StructField[]{
                        createField(SOURCE_TABLE, DataTypes.StringType),
                        createField(OBJECT_LABEL,DataTypes.StringType),
                        createField(TARGET_TABLE,DataTypes.StringType),
                        createField(DOWNLOAD_DATE,DataTypes.TimestampType)
                }
        );

    }

    private static StructField createField (String name, DataType type){
        // The false argument marks every field as non-nullable, so each of the four values in the
        // row must be present.
        return DataTypes.createStructField(
                name,
                type,
                false
        );
    }

    public static Dataset<Row> getTimestampDataset(){
        // The values follow the schema order: three constant labels, then the current time for
        // download_date.
        Row row = RowFactory.create(SOURCE_TABLE_DB2, OBJECT_LABEL_KBTQ,TARGET_TABLE_KBTQ,now() );
        // The result holds exactly one row. Transformer later reads that row's download_date as
        // the next run's cut-off.
        return new DatasetUtils().createDataFrame(List.of(row),SCHEMA_CBTQ);
    }

    /**
     * Wall-clock time in milliseconds, taken when the dataset is built.
     */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

}
