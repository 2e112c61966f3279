package com.rensatec.cbtq.co.jsprk.diat03np0l48.v00.util;

import com.rensatec.lrba.context.InputParams;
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

/**
 * The type Utils.
 */
public class Utils {

    /**
     * Shared by every getter below; created once when the class loads.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    private Utils() {
    }

    //dataset cbtqTables
    private static final StructType SCHEMA_CBTQ = DataTypes.createStructType(new StructField[]{
            DataTypes.createStructField(Constants.SOURCE_TABLE, DataTypes.StringType, false),
            DataTypes.createStructField(Constants.OBJECT_LABEL, DataTypes.StringType, false),
            DataTypes.createStructField(Constants.TARGET_TABLE, DataTypes.StringType, false),
            DataTypes.createStructField(Constants.TIMESTAMP_YESTERDAY, DataTypes.TimestampType, false)
    });

    /**
     * Now timestamp.
     *
     * @return the timestamp
     */
    public static Timestamp now() {
        // Millisecond precision from the local JVM clock.
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * Gets cbtq person relations.
     *
     * @return the cbtq person relations
     */
    public static Dataset<Row> getCBTQPersonRelations() {
        // One row of fixed labels plus the current time, matching SCHEMA_CBTQ where every column
        // is declared non-null. Its download_date becomes the next run's filter bound, taken when
        // the transform runs.
        Row row = RowFactory.create(Constants.SOURCE, Constants.OBJECT, Constants.TARGET, now());
        return (new DatasetUtils()).createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    /**
     * Gets property bts timestamp target.
     *
     * @return the property bts timestamp target
     */
    public static String getPropertyBTSTimestampTarget(){
        // Without the property, this is the same file the timestamp source reads.
        return lrbaProperties.getDefault(Constants.PROPERTY_PEDT002_TIMESTAMP_PHYSICAL_NAME_TARGET,
                Constants.DEFAULT_PROPERTY_PEDT002_TIMESTAMP_PHYSICAL_NAME_TARGET);
    }

    /**
     * Gets property schema.
     *
     * @return the property schema
     */
    public static String getPropertySchema() {
        // Fills the {SCHEMA} placeholder in Query; falls back to PADB2.
        return lrbaProperties.getDefault(Constants.PROPERTY_SCHEMA_DB2_CBTQ,
                Constants.DEFAULT_PROPERTY_SCHEMA_DB2_CBTQ);
    }

    /**
     * Gets property service name db 2.
     *
     * @return the property service name db 2
     */
    public static String getPropertyServiceNameDB2() {
        return lrbaProperties.getDefault(Constants.PROPERTY_DB2_SERVICE_NAME,
                Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    /**
     * Gets property bts service name.
     *
     * @return the property bts service name
     */
    public static String getPropertyBTSServiceName(){
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME,
                Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    /**
     * Gets property o date.
     *
     * @return the property o date
     */
    public static String getPropertyODate(){
        // No fallback here: the value goes straight into the dated target file name.
        return InputParams.get(Constants.ODATE_TIMESTAMP);
    }

}
