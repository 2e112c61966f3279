package com.rensatec.cbtq.co.jsprk.diat03np0l22.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np0l22.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;
import org.sparkproject.guava.reflect.TypeToken;

import static com.rensatec.cbtq.co.jsprk.diat03np0l22.v00.util.Constants.*;

/**
 * Utility class containing various helper methods used in the application.
 * This class includes methods for transforming data models and managing
 * properties.
 */
public class Utils {
    // The empty constructor is declared private to prevent the creation of an instance.
    private Utils(){}

    /**
     * A single instance that is shared by every property getter below.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * Captures List<Alpha> so that Gson builds Alpha objects rather than generic maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>(){}.getType();

    /**
     * Reads the text between the first "(" and ")" as comma-separated integers, for example
     * "NUMBER(17,2)" gives (17,2). Spaces are stripped, values after the second are ignored, and
     * fewer than two values throw.
     */
    public static ImmutablePair<Integer,Integer> getPairDecimal(String type){
        List<Integer> pair = Stream.of(StringUtils.substring(type,type.indexOf('(')+1,type.indexOf(')')).split(","))
                .map(String::strip)
                .map(Integer::parseInt)
                .collect(Collectors.toList());
        return new ImmutablePair<>(pair.get(0),pair.get(1));
    }

    /**
     * Takes a composite JSON model as input and applies the transformation
     * defined in the model by mapping Global Data columns to their corresponding
     * database columns. If a column in the DB2 model lacks a mapping to Global Data,
     * it will be created as `null`. If a Global Data column lacks a mapping within
     * the DB2 model, a default value will be added based on the default value defined
     * in the model.
     *
     * @param jsonName The classpath resource name of the JSON file holding the list of the Global Data model.
     * @return An array containing all the transformed columns.
     */
    public static Column[] transformAlpha (String jsonName){
        // The JSON is looked up through the thread context class loader, so it has to be packaged
        // on the classpath.
        String modelAlpha;
        try (InputStream alphaJson = Thread.currentThread()
                .getContextClassLoader()
                .getResourceAsStream(jsonName)) {
            // A missing resource and a read failure both end up as a NullPointerException with the
            // message "Not found", and the cause is not attached.
            modelAlpha = new String(Objects.requireNonNull(alphaJson, "Impossible").readAllBytes(), StandardCharsets.UTF_8);
        }catch (Exception e){
            throw new NullPointerException("Not found");
        }
        // Entry order in the JSON sets the output column order, and an empty list yields no
        // columns.
        List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
        return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
    }

    /**
     * Each getter returns the configured property value, or the paired DEFAULT_ value when the
     * property is absent.
     */
    public static String getPropertyAliasTmarSource(){
        return lrbaProperties.getDefault(PROPERTY_ALIAS_DATA_SOURCE,DEFAULT_ALIAS_DATA_SOURCE);
    }

    public static String getPropertyPhysicalNameTmarSource() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_DATA_SOURCE, DEFAULT_PHYSICAL_NAME_DATA_SOURCE);
    }

    public static String getPropertyDeleteTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_CUSTOMER_LIABILITY_DELETE_TARGET_PHYSICAL_NAME, DEFAULT_CUSTOMER_LIABILITY_DELETE_TARGET_PHYSICAL_NAME);
    }

    public static String getPropertyServiceNameBtsSource() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICENAME_SOURCE, BTS_SERVICE_NAME_SOURCE);
    }

    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_CUSTOMER_LIABILITY_TARGET_INCREMENTAL, DEFAULT_PHYSICAL_NAME_CUSTOMER_LIABILITY_TARGET_INCREMENTAL);
    }

    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_ALIAS_CUSTOMER_LIABILITY_TARGET_INCREMENTAL, DEFAULT_ALIAS_CUSTOMER_LIABILITY_TARGET_INCREMENTAL);
    }


    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(PROPERTY_CUSTOMER_LIABILITY_USER_AUDIT, DEFAULT_CUSTOMER_LIABILITY_USER_AUDIT);
    }

    public static String getPropertyDeleteTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_CUSTOMER_LIABILITY_DELETE_TARGET_ALIAS, DEFAULT_CUSTOMER_LIABILITY_DELETE_TARGET_ALIAS);
    }

    /**
     * Built once when the class loads and reused for every delete dataset.
     */
    private static final StructType SCHEMA_CBTQ = createSchema();

    private static StructType createSchema() {
        return DataTypes.createStructType(new StructField[]{
                createField(G_CUSTOMER_ID, DataTypes.StringType),
                createField(GF_LIABILITY_ID, DataTypes.StringType)
        });
    }

    private static StructField createField(String name, DataType dataType) {
        // Fields are nullable because the delete row holds nulls.
        return DataTypes.createStructField(name, dataType, true);
    }

    public static Dataset<Row> getDeleteDataset() {
        // A single row whose two values are both null, in the order G_CUSTOMER_ID,
        // GF_LIABILITY_ID.
        Row row = RowFactory.create(null,null);
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }
}
