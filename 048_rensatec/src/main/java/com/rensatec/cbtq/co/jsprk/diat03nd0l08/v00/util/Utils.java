package com.rensatec.cbtq.co.jsprk.diat03nd0l08.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03nd0l08.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;
import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.api.java.UDF1;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;
import org.sparkproject.guava.reflect.TypeToken;

public class Utils {

    static LRBAProperties lrbaProperties = new LRBAProperties();
    private static IsoCountry isoCountry = new IsoCountry();

    /**
     * The type token keeps the generic element type, so Gson builds Alpha objects instead of
     * generic maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>(){}.getType();

    private static final StructType SCHEMA_CBTQ = createSchema();

    private Utils() {
    }

    /**
     * Method to transform a json model read from a classpath resource to an array of Columns.
     *
     * @param jsonName parameter of json's model.
     * @return an array of spark columns.
     */

    public static Column[] transformAlpha(String jsonName) throws IOException {
        // The name is resolved from the classpath root through the context class loader, so it
        // takes no leading slash.
        try (InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {

            if (alphaJson == null)
                throw new FileNotFoundException("Resource not found: " + jsonName);

            String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
            return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);

        }catch(Exception e){
            throw new IOException("Error reading resource: " + jsonName, e);
        }
    }

    public static ImmutablePair<Integer, Integer> getPairDecimal(final String type) {
        // Parses the precision and scale from a type such as "decimal(10, 2)" into (10, 2); values
        // are stripped, so spaces after the comma are fine. A null type throws
        // NullPointerException, fewer than two values throws IndexOutOfBoundsException, and
        // non-numeric values throw NumberFormatException. Only the first two values are used.
        final List<Integer> pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')')).split(",")).
                map(String::strip).
                map(Integer::parseInt).
                toList();

        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    /**
     * Consult the max stamp.
     * @return The max stamp.
     */
    public static Column getMaxStamp() {
        // Spark's greatest skips null arguments and returns null only when all six are null.
        return functions.expr("greatest(PEHSTAMP01,PEHSTAMP02,PEHSTAMP94,TIMESTAMPMAR,TIMESTAMP_MOD,T00B_PEHSTAMP)");
    }

    /**
     * Consult the PEHSTAMP94.
     * @return The PEHSTAMP94.
     */
    public static Column getPEHSTAMP94(){
        // Spark SQL SUBSTRING is 1-based, so this takes the 8 characters of HORULMOD starting at
        // its 12th. The ".000000" suffix lets the string match the pattern's six-digit fraction.
        return functions.to_timestamp(functions.expr("concat(FEULMOD,'-',SUBSTRING(HORULMOD,12,8),'.000000')"), "yyyy-MM-dd-HH:mm:ss.SSSSSS");
    }

    /**
     * Method to get ISO country.
     * @return the ISO code for a specific country.
     */
    public static UDF1<String, String> getCountryIso(){
        // The intersection cast makes the lambda Serializable so Spark can ship it to executors.
        // It reads the static isoCountry field rather than capturing it.
        return (UDF1<String, String> & Serializable) country -> isoCountry.getIsoCode(country);
    }

    /**
     * Method to get the BTS_SERVICE_NAME property.
     *
     * @return Returns the property value.
     */
    public static String getPropertyBTSServiceName(){
        // The second argument is the value returned when the property is not set.
        return lrbaProperties.getDefault("BTS_SERVICE_NAME", "bts.CBTQ.BATCH");
    }

    /**
     * Method to get the SOURCE_ECONOMIC_DATA_PHYSICAL_NAME_INCREMENTAL property.
     *
     * @return Returns the property value.
     */
    public static String getPropertySourcePhysicalName(){
        return lrbaProperties.getDefault("SOURCE_ECONOMIC_DATA_PHYSICAL_NAME_INCREMENTAL", "TOTAL_ECONOMICINFO_INCREMENTAL.parquet");
    }

    /**
     * Method to get the TARGET_ECONOMIC_DATA_PHYSICAL_NAME_INCREMENTAL property.
     *
     * @return Returns the property value.
     */
    public static String getPropertyTargetPhysicalName(){
        return lrbaProperties.getDefault("TARGET_ECONOMIC_DATA_PHYSICAL_NAME_INCREMENTAL", "T_KBTQ_CUSTOMER_ECONOMIC_INCRE.parquet");
    }

    /**
     * Method to get the TARGET_PHYSICAL_NAME_DELETE_ECONOMIC_DATA_INCREMENTAL property.
     *
     * @return Returns the property value.
     */
    public static String getPropertyDeleteTargetPhysicalName(){
        return lrbaProperties.getDefault("TARGET_PHYSICAL_NAME_DELETE_ECONOMIC_DATA_INCREMENTAL", "customer_economic_delete.parquet");
    }


    /**
     * Method to get the ALIAS_ECONOMIC_DATA_SOURCE property.
     *
     * @return Returns the property value.
     */
    public static String getPropertySourceAlias(){
        return lrbaProperties.getDefault("ALIAS_ECONOMIC_DATA_SOURCE", "economicInfoSource");
    }

    /**
     * Method to get the ALIAS_ECONOMIC_DATA_TARGET property.
     *
     * @return Returns the property value.
     */
    public static String getPropertyTargetAlias(){
        return lrbaProperties.getDefault("ALIAS_ECONOMIC_DATA_TARGET", "economicInfoTarget");
    }

    /**
     * Method to get the TARGET_ALIAS_DELETE_INCREMENTAL property.
     *
     * @return Returns the property value.
     */
    public static String getPropertyDeleteTargetAlias(){
        return lrbaProperties.getDefault("TARGET_ALIAS_DELETE_INCREMENTAL", "economicInfoDeleteTarget");
    }

    /**
     * Method to get USER_INCREMENTAL_INFO_AUDIT property.
     *
     * @return Returns the property value.
     */
    public static String getPropertyUserAudit(){
        return lrbaProperties.getDefault("USER_INCREMENTAL_INFO_AUDIT", "CBTQ-CO-JSPRK-DIAT03ND0L08-V00");
    }

    private static StructType createSchema() {

        return DataTypes.createStructType(new StructField[]{
                createField("G_CUSTOMER_ID", DataTypes.StringType)
        });
    }

    private static StructField createField(String name, DataType type) {
        // Every field is nullable, which getDeleteDataset relies on to hold a null G_CUSTOMER_ID.
        return DataTypes.createStructField(name, type, true);
    }

    /**
     * Method to create a dataset to set in null the field G_CUSTOMER_ID.
     *
     * @return Returns a dataset with a single row whose G_CUSTOMER_ID is null.
     */
    public static Dataset<Row> getDeleteDataset(){
        // The cast makes this a single null column value rather than a null varargs array.
        Row row = RowFactory.create((Object) null);
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

}
