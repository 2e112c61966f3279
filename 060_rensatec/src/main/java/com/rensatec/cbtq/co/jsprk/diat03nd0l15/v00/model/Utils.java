/*
 * Static helpers for a Spark batch job: string getters that each read one named configuration key
 * through a shared properties object, a builder for a one-row dataset recording source tables,
 * label, target table and load time, and a cutoff instant computed as now minus a configured
 * number of hours and formatted as date-time, date or time for queries. The cutoff formatters all
 * go through getODate, which itself reads a property. No mutable state is kept beyond the
 * properties instance, so the methods may be called in any order.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.model;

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
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

public class Utils {

    /**
     * Created once when the class loads and shared by every getter below; each getter passes one
     * key together with its own fallback literal.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    
    /**
     * Schema of the dataset returned by getCBTQDataset
     */
    private static final StructType SCHEMA_CBTQ = DataTypes.createStructType(new StructField[]{
        DataTypes.createStructField("source_table", DataTypes.StringType, false),
        DataTypes.createStructField("object_label", DataTypes.StringType, false),
        DataTypes.createStructField("target_table", DataTypes.StringType, false),
        DataTypes.createStructField("download_date", DataTypes.TimestampType, false)
    });

    private Utils() {
        // Intentionally empty because Utils only has static members
    }

    /**
     * Creates a one-row Dataset<Row> describing the source tables, label and target table
     *
     * @return a Dataset<Row>
     */
    public static Dataset<Row> getCBTQDataset() {

        // The three text fields are fixed literals and only download_date varies: it is read from
        // the clock at the moment of the call, so two calls give rows with different timestamps.
        Row row = RowFactory.create("PEDT001/PEDT003/PEDT094", "DATOSCONTACTOS", "T_KBTQ_CUSTOMER_CONTACT_CHAN", now());

        return new DatasetUtils().createDataFrame(
                List.of(row),
                SCHEMA_CBTQ
        );

    }
    
    public static String getPropertyPEDTSchema() {
        return lrbaProperties.getDefault("SCHEMA_PEDT_DB2_CBTQ", "PADB2");
    }
    
    public static String getPropertyTimestampSourceAlias() {
        return lrbaProperties.getDefault("TIMESTAMP_INCREMENTAL_SOURCE_ALIAS", "TIMESTAMP_ALIAS");
    }
    
    public static String getPropertyT01SourceAlias() {
        return lrbaProperties.getDefault("T01_INCREMENTAL_DB2_SOURCE_ALIAS", "PEDT001");
    }
    
    public static String getPropertyT03SourceAlias() {
        return lrbaProperties.getDefault("T03_INCREMENTAL_DB2_SOURCE_ALIAS", "PEDT003");
    }
    
    public static String getPropertyT94SourceAlias() {
        return lrbaProperties.getDefault("T94_INCREMENTAL_DB2_SOURCE_ALIAS", "PEDT094");
    }
    
    public static String getPropertyDB2ServiceName() {
        return lrbaProperties.getDefault("DB2_SERVICE_NAME", "db2.CBTQ.BATCH");
    }
    
    public static String getPropertyAliasTimestampTarget() {
        return lrbaProperties.getDefault("TIMESTAMP_INCREMENTAL_TARGET_ALIAS", "btsTimestampTarget");
    }
    
    public static String getPropertyTimestampReadFilename() {
        return lrbaProperties.getDefault("TIMESTAMP_INCREMENTAL_SOURCE_FILENAME", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCONTACTOS.parquet");
    }
    
    public static String getPropertyTimestampLoadFilename() {
        return lrbaProperties.getDefault("TIMESTAMP_INCREMENTAL_TARGET_FILENAME", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCONTACTOS.parquet");
    }
    
    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault("BTS_SERVICE_NAME", "bts.CBTQ.BATCH");
    }
    
    public static String getPropertyBTSTimestampServiceName() {
        return lrbaProperties.getDefault("BTS_TIMESTAMP_SERVICE_NAME", "bts.W1BD.BATCH" );
     }
    
    public static String getPropertyT01AliasIncrementalTarget() {
        return lrbaProperties.getDefault("T01_INCREMENTAL_DB2_TARGET_ALIAS", "INCREMENTAL_PEDT001");
    }
    
    public static String getPropertyT03AliasIncrementalTarget() {
        return lrbaProperties.getDefault("T03_INCREMENTAL_DB2_TARGET_ALIAS", "INCREMENTAL_PEDT003");
    }
    
    public static String getPropertyT94AliasIncrementalTarget() {
        return lrbaProperties.getDefault("T94_INCREMENTAL_DB2_TARGET_ALIAS", "INCREMENTAL_PEDT094");
    }
    
    public static String getPropertyT01IncrementalPhysicalName() {
        return lrbaProperties.getDefault("T01_INCREMENTAL_DB2_TARGET_PHYSICAL_NAME", "PEDT001_CCHA_INCREMENTAL.parquet");
    }
    
    public static String getPropertyT03IncrementalPhysicalName() {
        return lrbaProperties.getDefault("T03_INCREMENTAL_DB2_TARGET_PHYSICAL_NAME", "PEDT003_CCHA_INCREMENTAL.parquet");
    }
    
    public static String getPropertyT94IncrementalPhysicalName() {
        return lrbaProperties.getDefault("T94_INCREMENTAL_DB2_TARGET_PHYSICAL_NAME", "PEDT094_CCHA_INCREMENTAL.parquet");
    }
   
    /**
     * FEULMOD supplies the yyyy-MM-dd part, and SUBSTRING takes the 8 characters starting at
     * position 12 (1-based) of HORULMOD, which must hold HH:mm:ss for the pattern
     * yyyy-MM-dd-HH:mm:ss.SSSSSS to match. The two are joined with '-', and the fraction is always
     * '.000000', so sub-second precision is dropped.
     */
    public static Column getTimestampT94() {
        return functions.to_timestamp(functions.expr("concat(FEULMOD,'-',SUBSTRING(HORULMOD,12,8),'.000000')"), "yyyy-MM-dd-HH:mm:ss.SSSSSS");
    }
    
    public static String getPropertyTimestampMinusHours() {
        return lrbaProperties.getDefault("TIMESTAMP_MINUS_HOURS", "26");
    }
    
    public static LocalDateTime getODate() {
        LocalDateTime currentDate = LocalDateTime.now();
        // Integer.parseInt throws NumberFormatException if the property is not a whole number.
        // With the default 26, a run at 01:00 gives 23:00 two calendar days earlier, and a
        // negative value would move the cutoff into the future.
        return currentDate.minusHours(Integer.parseInt(Utils.getPropertyTimestampMinusHours()));
    }
    
    public static String oDateForDataQuery() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return  getODate().format(formatter);
    }
    
    /**
     * Each of these formatters calls getODate afresh, so pairing oDateFor94DataQuery with
     * oTimeFor94DataQuery reads the clock twice; if the cutoff crosses midnight between the calls,
     * the date and time come from different days.
     */
    public static String oDateFor94DataQuery() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        return  getODate().format(formatter);
    }
    
    public static String oTimeFor94DataQuery() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
        return  getODate().format(formatter);
    }
    
    /**
     * Wall-clock milliseconds wrapped as java.sql.Timestamp so the value fits the TimestampType
     * download_date column.
     */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

}
