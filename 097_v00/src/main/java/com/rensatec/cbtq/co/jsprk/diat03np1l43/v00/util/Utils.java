package com.rensatec.cbtq.co.jsprk.diat03np1l43.v00.util;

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

/**
 * Utils class of the T053 process.
 */
public class Utils {

    /**
     * One properties instance is shared by every getter.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * All columns are non-nullable. download_date is read back by Transformer through
     * TIMESTAMP_YESTERDAY.
     */
    private static final StructType SCHEMA_CBTQ = DataTypes.createStructType(
        new StructField[] {
                DataTypes.createStructField("source_table", DataTypes.StringType,false),
                DataTypes.createStructField("object_label", DataTypes.StringType,false),
                DataTypes.createStructField("target_table", DataTypes.StringType,false),
                DataTypes.createStructField("download_date", DataTypes.TimestampType,false)});

    private Utils(){}

    /**
     * Method that builds the timestamp control dataset of this process.
     *
     * @return Dataset with a single row holding the current download date.
     */
    public static Dataset<Row> getCBTQDatasetCollectives() {
        // Value order must follow SCHEMA_CBTQ: source_table, object_label, target_table,
        // download_date.
        final Row row = RowFactory.create(Constants.PEDT053,
                Constants.DATABUSINESSGROUP,
                Constants.T_KBTQ_BUSINESS_GROUP,
                now());

        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }


    public static String getPropertyBTSTimestampTarget() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PEDT053_TARGET_TIMESTAMP,
            Constants.DEFAULT_PROPERTY_PEDT053_TARGET_TIMESTAMP);
    }

    /*
     * Method that allows to get esquema name of db2 host.
     */
    public static String getPropertySchema() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_SCHEMA_DB2_CBTQ,
                Constants.DEFAULT_SCHEMA_DB2_CBTQ);
    }

    /*
     * Method that allows to get the PROPERTY_NAME_BTS_SERVICE_NAME value.
     */
    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_SERVICE_NAME,
            Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    /**
     *
     * Method that allows to get the PROPERTY_NAME_DB2_SERVICE_NAME value.
     * @return String
     */
    public static String getPropertyDB2ServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_DB2_SERVICE_NAME,
                Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    /**
     * Wall-clock time of the run; this is the value stored as download_date.
     */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    /*
     *  Save the current date with -36 hours for use at date of comparison below
     *  of method dataOperation() of Query
     */
    public static String oDateForDataQuery(){

        // Uses the JVM default time zone. For example, a run at 10:00 gives 22:00:00 two days
        // earlier.
        LocalDateTime fechaHoraActual = LocalDateTime.now();
        LocalDateTime fechaHoraNueva = fechaHoraActual.minusHours(36);
        DateTimeFormatter formatter =
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return fechaHoraNueva.format(formatter);
    }

    /*
     *  Get the physical name of the BTS timestamp source from
     *  property BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME
     */
    public static String getPropertyBTSPhysicalNameTimeStamp() {
        // The key and default differ from those of the timestamp target, so the file read and the
        // file written are the same only when the properties make them so.
        return lrbaProperties.getDefault(Constants.BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME,
                Constants.DEFAULT_BTS_SOURCE_PHYSICAL_NAME);
    }

    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_TARGET_PEDT053_INCRE_PHYSICAL_NAME,
                Constants.PROPERTY_TARGET_PEDT053_INCRE_PHYSICAL_NAME_DEFAULT);
    }

}
