/*
 * Supplies configuration and helpers to the job: property getters with fallbacks read through one
 * shared LRBAProperties, fixed aliases, the one-row timestamp dataset written at the end of each
 * run, the Spark column that rebuilds a row's modification time, and the query cutoff computed
 * from the clock.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l66.v00.util;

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
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

import static com.rensatec.cbtq.co.jsprk.diat03np0l66.v00.util.Constants.*;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.to_timestamp;

public final class Utils {

    private Utils() {
    }

    /**
     * Created once when the class loads and shared by every property getter.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    public static String getPropertyNationalitiesSourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_NAME_NATIONALITIES_SOURCE_ALIAS, TABLE_PEDT094);
    }

    public static String getPropertyDb2Schema() {
        return lrbaProperties.getDefault(PROPERTY_SCHEMA_DB2_CBTQ, DEFAULT_SCHEMA_DB2_CBTQ);
    }

    public static String getPropertyBtsServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyDb2ServiceName() {
        return lrbaProperties.getDefault(PROPERTY_SERVICE_NAME_DB2, DEFAULT_SERVICE_NAME_DB2);
    }

    public static String getPropertyNationalitiesIncrementalPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_NATIONALITIES_INCREMENTAL, DEFAULT_PHYSICAL_NAME_NATIONALITIES_INCREMENTAL);
    }

    public static String getPropertyTimestampPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_TIMESTAMP_NATIONALITIES, DEFAULT_PHYSICAL_NAME_TIMESTAMP_NATIONALITIES);
    }

    /**
     * Returns the constant directly; unlike the getters above, it reads no property.
     */
    public static String getPropertyTimestampSourceAlias() {
        return TIMESTAMP_SOURCE_ALIAS;
    }

    public static String getPropertyNationalitiesTargetAlias() {
        return NATIONALITIES_TARGET_ALIAS;
    }

    public static String getPropertyTimestampTargetAlias() {
        return TIMESTAMP_TARGET_ALIAS;
    }

    /* Table Schema */
    private static final StructType SCHEMA_CBTQ = createSchema();

    /**
     * The field order must match the values passed to RowFactory.create in getTimestampDataset.
     * Every field is declared non-nullable.
     */
    private static StructType createSchema() {
        return DataTypes.createStructType(new StructField[]{
                createField(SOURCE_TABLE, DataTypes.StringType),
                createField(OBJECT_LABEL, DataTypes.StringType),
                createField(TARGET_TABLE, DataTypes.StringType),
                createField(DOWNLOAD_DATE, DataTypes.TimestampType)
        });
    }

    private static StructField createField(String name, DataType type) {
        return DataTypes.createStructField(name, type, false);
    }

    public static Dataset<Row> getTimestampDataset() {
        // Builds one row holding the source table, the object label, the target table, and the
        // current time as download_date. The next run reads that time as its lower bound.
        Row row = RowFactory.create(TABLE_PEDT094, OBJECT_LABEL_NATIONALITIES, TARGET_TABLE_NATIONALITIES, now());
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    /**
     * Builds the text with EXPRESSION_PEDT094_TIMESTAMP and parses it with TIMESTAMP_FORMAT. The
     * result is a column expression that is evaluated per row only when the dataset runs.
     */
    public static Column getTimestampPEDT94() {
        return to_timestamp(expr(EXPRESSION_PEDT094_TIMESTAMP), TIMESTAMP_FORMAT);
    }
    
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    // Parameters Datetime
    public static String getPropertyTimestampMinusHours(){
        return lrbaProperties.getDefault(PROPERTY_TIMESTAMP_MINUS_HOURS, DEFAULT_TIMESTAMP_MINUS_HOURS);
    }

    /**
     * A non-integer property makes Integer.parseInt throw NumberFormatException, and a negative
     * value moves the cutoff into the future. The time comes from LocalDateTime.now(), which uses
     * the JVM's default time zone.
     */
    public static LocalDateTime getODate() {
        LocalDateTime currentDate = LocalDateTime.now();
        return currentDate.minusHours(Integer.parseInt(getPropertyTimestampMinusHours()));
    }

    /**
     * The yyyy-MM-dd HH:mm:ss output is the literal Query places inside TIMESTAMP('...'). For
     * example, a cutoff at 08:00 renders as its date followed by 08:00:00.
     */
    public static String oDateForDataQuery() {
        // Restar las horas configuradas a la fecha y hora actual
        LocalDateTime fechaHoraNueva = getODate();
        // Definir el formato deseado
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return fechaHoraNueva.format(formatter);
    }

}
