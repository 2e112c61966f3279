/*
 * Reads every configurable name through one properties object, with each getter passing a key and
 * a default from Constants. It also supplies the time values and Spark column expressions the job
 * uses. These are the one-row dataset that becomes the next timestamp file, the cutoff string
 * embedded in both SQL queries, and the two derived columns Transformer adds to the data rows. The
 * expressions refer to columns by the names Query selects, so alias changes there must be mirrored
 * here.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.to_timestamp;
import static org.apache.spark.sql.types.DataTypes.StringType;
import static org.apache.spark.sql.types.DataTypes.TimestampType;

public final class Utils {
    /**
     * Created once when the class loads and shared by every getter.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * The field order must match the values in getCBTQDataset. Transformer reads download_date
     * when this file is loaded as the timestamp source.
     */
    private static final StructType SCHEMA_CBTQ = DataTypes.createStructType(
            new StructField[]{
                    DataTypes.createStructField("source_table", StringType, false),
                    DataTypes.createStructField("object_label", StringType, false),
                    DataTypes.createStructField("target_table", StringType, false),
                    DataTypes.createStructField("download_date", TimestampType, false)
            });

    private Utils() {
    }

    public static Dataset<Row> getCBTQDataset() {
        // All fields are non-nullable, so every value is set. now() supplies download_date with
        // millisecond precision.
        Row rawRow = RowFactory.create(
                "PEDT001/PEDT002/PEDT094/PEDTMAR/PMDT022",
                "DATOSBASICOS",
                "T_KBTQ_CUSTOMER",
                now());

        return new DatasetUtils().createDataFrame(List.of(rawRow), SCHEMA_CBTQ);
    }

    /**
     * Each getter below returns the property value for its key, passing the matching constant as
     * the default.
     */
    public static String getPropertyBTSSourceTimestampFilename() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_SOURCE_TIMESTAMP_FILENAME,
                Constants.BTS_SOURCE_TIMESTAMP_FILENAME);
    }

    public static String getPropertyAliasDB2DataSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_ALIAS_DB2_DATA_SOURCE,
                Constants.DEFAULT_ALIAS_DB2_DATA_SOURCE);
    }

    public static String getPropertyAliasDB2DeleteSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_ALIAS_DB2_DELETE_SOURCE,
                Constants.DEFAULT_ALIAS_DB2_DELETE_SOURCE);
    }

    public static String getPropertyBTSDeleteFilename() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_DELETE_FILENAME,
                Constants.BTS_DELETE_FILENAME);
    }

    public static String getPropertyAliasBTSTimestampSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_SOURCE,
                Constants.DEFAULT_ALIAS_BTS_TIMESTAMP_SOURCE);
    }

    public static String getPropertyAliasBTSDeleteTarget() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_ALIAS_BTS_DELETE_TARGET,
                Constants.DEFAULT_ALIAS_ALIAS_BTS_DELETE_TARGET);
    }


    public static String getPropertySchema() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_SCHEMA_DB2_CBTQ, Constants.DEFAULT_SCHEMA_DB2_CBTQ);
    }

    public static String getProperty022Schema() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_SCHEMA_022_DB2_CBTQ, Constants.DEFAULT_SCHEMA_022_DB2_CBTQ);
    }

    public static String getPropertyDataFilename() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_DATA_FILENAME, Constants.BTS_DATA_FILENAME);
    }

    public static String getPropertyTimestampFilename() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_TIMESTAMP_FILENAME, Constants.BTS_TIMESTAMP_FILENAME);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyDB2ServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_DB2_SERVICE_NAME, Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    public static String getPropertyAliasBTSTimestampTarget() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_TARGET, Constants.DEFAULT_ALIAS_BTS_TIMESTAMP_TARGET);
    }

    public static String getPropertyAliasBTSDataTarget() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_ALIAS_BTS_DATA_TARGET, Constants.DEFAULT_ALIAS_BTS_DATA_TARGET);
    }

    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * Returns the local date-time 36 hours ago in the JVM's default zone, without fractions. For
     * example, a run at 12:00 gives midnight at the start of the previous day. Query compares
     * columns with this value as a quoted string literal.
     */
    public static String oDateForDataQuery() {
        LocalDateTime fechaHoraActual = LocalDateTime.now();
        LocalDateTime fechaHoraNueva = fechaHoraActual.minusHours(36);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return fechaHoraNueva.format(formatter);
    }

    /**
     * Rebuilds the T094 change time by taking eight characters from position 12 of HORULMOD. For
     * text shaped like yyyy-MM-dd HH:mm:ss, that is HH:mm:ss. It joins this to FEULMOD with a
     * hyphen and appends six zero digits so the result matches TIMESTAMP_FORMAT.
     */
    public static Column getPEHSTAMP94() {
        return to_timestamp(expr("concat(FEULMOD,'-',SUBSTRING(HORULMOD,12,8),'.000000')"),
                Constants.TIMESTAMP_FORMAT);
    }

    /**
     * Spark's greatest skips nulls, so a client with no match in a joined table still gets the
     * newest of its other timestamps. Only a row where all five values are null gets null, and
     * that row fails the later filter.
     */
    public static Column getMaxStamp() {
        return expr("greatest(PEHSTAMP01,PEHSTAMP02,PEHSTAMP94,TIMESTAMP,TIMESTAM)");
    }
}
