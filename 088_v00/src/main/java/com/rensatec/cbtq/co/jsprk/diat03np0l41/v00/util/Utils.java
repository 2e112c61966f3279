/*
 * Provides static helpers used by the builder and Transformer: property getters with defaults,
 * JSON-driven column projection and the delete dataset. All getters share a single LRBAProperties
 * instance. The static fields, including the delete schema, are initialised when the class first
 * loads.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l41.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np0l41.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;
import org.sparkproject.guava.reflect.TypeToken;

import static com.rensatec.cbtq.co.jsprk.diat03np0l41.v00.util.Constants.*;

public class Utils {

    private Utils(){}

    /**
     * Each getter below passes a key and a default from Constants to this one shared instance.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * The TypeToken, from Spark's bundled Guava, captures the full generic type List<Alpha>. With
     * it, Gson builds Alpha objects rather than generic maps.
     */
    final static Type LIST_TYPE = new TypeToken<List<Alpha>>() {}.getType();

    /**
     * Reads the named classpath resource through the context class loader and decodes it as UTF-8.
     * Gson parses it into Alpha entries, and each entry is mapped to a Column in file order, which
     * fixes both the select order and the union position. Any failure, including the not-found
     * exception thrown inside the try, is rewrapped in an IllegalArgumentException that carries
     * the resource name. An empty JSON array yields an empty column array.
     */
    public static Column[] transformAlpha(final String jsonName) {
        try (final InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {
            if (alphaJson == null) {
                throw new IllegalArgumentException("Resource not found: " + jsonName);
            }
            final String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
            // Tenemos las transformaciones en formato Spark
            return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
        } catch (Exception e) {
            throw new IllegalArgumentException("Error processing JSON resource: " + jsonName, e);
        }

    }

    public static String getPropertyPepSourceAlias(){
        return lrbaProperties.getDefault(PROPERTY_T01_PEP_SOURCE_ALIAS, DEFAULT_PEP_SOURCE_ALIAS);
    }

    public static String getPropertyPepSourcesPhysicalName(){
        return lrbaProperties.getDefault(PROPERTY_PEP_SOURCES_PHYSICAL_NAME, DEFAULT_PEP_SOURCES_PHYSICAL_NAME);
    }

    public static String getPropertyHighRiskTargetAlias(){
        return lrbaProperties.getDefault(PROPERTY_HIGH_RISK_TARGET_ALIAS, DEFAULT_HIGH_RISK_TARGET_ALIAS);
    }

    public static String getPropertyDeleteTargetAlias(){
        return lrbaProperties.getDefault(PROPERTY_DELETE_TARGET_ALIAS, DEFAULT_DELETE_TARGET_ALIAS);
    }

    public static String getPropertyHighRiskTargetPhysicalName(){
        return lrbaProperties.getDefault(PROPERTY_HIGH_RISK_TARGET_PHYSICAL_NAME, DEFAULT_HIGH_RISK_TARGET_PHYSICAL_NAME);
    }

    public static String getPropertyDeleteTargetPhysicalName(){
        return lrbaProperties.getDefault(PROPERTY_DELETE_TARGET_PHYSICAL_NAME, DEFAULT_DELETE_TARGET_PHYSICAL_NAME);
    }

    public static String getPropertyBtsServiceName(){
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyUserAudit(){
        return lrbaProperties.getDefault(PROPERTY_GF_USER_AUDIT_ID, DEFAULT_GF_USER_AUDIT_ID);
    }

    /**
     * The key and default pairs mirror the PEP getters but point at the PER source.
     */
    public static String getPropertyPerSorcesAlias(){
        return lrbaProperties.getDefault(PROPERTY_PER_SOURCES_ALIAS, DEFAULT_PER_SOURCES_ALIAS);
    }

    public static String getPropertyPerSourcesPhysicalName(){
        return lrbaProperties.getDefault(PROPERTY_PER_SOURCES_PHYSICAL_NAME, DEFAULT_PER_SOURCES_PHYSICAL_NAME);
    }

    /**
     * Built once at class load and reused by every getDeleteDataset call.
     */
    private static final StructType SCHEMA_CBTQ = createSchema();

    private static StructType createSchema() {
        return DataTypes.createStructType(new StructField[]{
                createField(G_CUSTOMER_ID),
                createField(GF_HIGH_RISK_CUSTOMER_TYPE),
                createField(GF_HIGH_RISK_CUST_SUB_TYPE)
        });
    }

    /**
     * Every field is nullable, which is required because the delete row holds only nulls.
     */
    private static StructField createField(String name) {
        return DataTypes.createStructField(name, DataTypes.StringType, true);
    }

    /**
     * Each call creates a new DataFrame with exactly one row whose three columns are all null.
     */
    public static Dataset<Row> getDeleteDataset(){
        Row row = RowFactory.create(null, null, null);
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

}
