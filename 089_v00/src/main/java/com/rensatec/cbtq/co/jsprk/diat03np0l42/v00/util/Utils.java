/*
 * Supplies the job's configuration lookups and dataset helpers. Each property getter reads one key
 * from a shared LRBAProperties instance, passing its Constants default. transformAlpha turns a
 * JSON column model on the classpath into Spark columns. getDeleteDataset builds a fixed one-row
 * frame against a schema prepared once at class load.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l42.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np0l42.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;
import org.sparkproject.guava.reflect.TypeToken;

import static com.rensatec.cbtq.co.jsprk.diat03np0l42.v00.util.Constants.*;

/**
 * The type Utils.
 */
public class Utils {

    private Utils() {
    }

    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Captures the generic List<Alpha> type so that Gson builds Alpha objects rather than untyped
     * maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>(){}.getType();

    /**
     * Transform alpha column [ ].
     *
     * @param jsonName the json name
     * @return the column [ ]
     */
    public static Column[] transformAlpha(String jsonName) {
        // The context class loader resolves the name from the classpath root, and
        // try-with-resources closes the stream on every path.
        try (var in = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {
            if (in == null) {
                throw new IllegalArgumentException("Resource not found: " + jsonName);
            }

            String modelAlpha = new String(in.readAllBytes(), StandardCharsets.UTF_8);

            // For an empty resource Gson returns null; the stream call below then fails, and the
            // catch wraps that failure.
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);

            // Each Alpha becomes one column named by its globalModel. It takes the db2Model column
            // when that is set, else its expression, else its default literal, else a null
            // literal. The array keeps the JSON order.
            return modelGlobal.stream()
                    .map(Alpha::getColumn)
                    .toArray(Column[]::new);
        } catch (Exception e) {
            // Every failure, including the resource-not-found case above, surfaces as an
            // IllegalArgumentException that names the resource and carries the cause.
            throw new IllegalArgumentException("Error processing JSON resource: " + jsonName, e);
        }
    }

    public static String getPropertyHighRiskTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_HIGH_RISK_PER_TARGET_ALIAS, DEFAULT_HIGH_RISK_PER_TARGET_ALIAS);
    }

    public static String getPropertyDeleteTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_DELETE_TARGET_ALIAS, DEFAULT_DELETE_TARGET_ALIAS);
    }

    public static String getPropertyHighRiskTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_HIGH_RISK_PER_TARGET_PHYSICAL_NAME, DEFAULT_HIGH_RISK_PER_TARGET_PHYSICAL_NAME);
    }

    public static String getPropertyDeleteTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_DELETE_TARGET_PHYSICAL_NAME, DEFAULT_DELETE_TARGET_PHYSICAL_NAME);
    }

    public static String getPropertyBtsServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(PROPERTY_GF_USER_AUDIT_ID, DEFAULT_GF_USER_AUDIT_ID);
    }
    public static String getPropertyPerSorcesAlias() {
        return lrbaProperties.getDefault(PROPERTY_PER_SOURCES_ALIAS, DEFAULT_PER_SOURCES_ALIAS);
    }
    public static String getPropertyPerSourcesPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PER_SOURCES_PHYSICAL_NAME, DEFAULT_PER_SOURCES_PHYSICAL_NAME);
    }

    /**
     * Built once during class initialisation and reused by every getDeleteDataset call.
     */
    private static final StructType SCHEMA_CBTQ = createSchema();

    private static StructType createSchema() {
        return DataTypes.createStructType(new StructField[]{
                createField(G_CUSTOMER_ID, DataTypes.StringType),
                createField(G_RECORD_SEQUENTIAL_ID, DataTypes.LongType)
        });
    }

    private static StructField createField(String name, DataType type) {
        return DataTypes.createStructField(name, type, true);
    }

    public static Dataset<Row> getDeleteDataset() {
        // Both fields are null, which the nullable schema allows, and the result always has
        // exactly one row.
        Row row = RowFactory.create(null, null);
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }
}
