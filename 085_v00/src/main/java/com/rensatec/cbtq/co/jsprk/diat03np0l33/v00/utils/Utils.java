/*
 * Supplies the helpers used by the builder and transformer. It parses the JSON column mapping into
 * Spark columns, resolves physical names and the service name from input parameters or from
 * properties with defaults, and builds the empty deleted-collectives dataset. A single properties
 * instance and a fixed schema are shared by all callers.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils;

import com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.model.Alpha;
import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;
import org.sparkproject.guava.reflect.TypeToken;

import static com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils.Constants.DEFAULT_CUSTOMER_COLLECTIVE_DELETED_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils.Constants.DEFAULT_PROPERTY_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils.Constants.G_COLLECTIVE_ID;
import static com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils.Constants.G_CUSTOMER_ID;
import static com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils.Constants.PROPERTY_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils.Constants.PROPERTY_CUSTOMER_COLLECTIVES_TARGET_PHISICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils.Constants.PROPERTY_CUSTOMER_COLLECTIVE_DELETED_PHISICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils.Constants.PROPERTY_TCLC_SOURCE_PHYSICAL_NAME;

public class Utils {
    private Utils() {
    }

    /**
     * Created once, when the class loads, and shared by both getDefault lookups.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * Two nullable string columns; this is the whole schema of the deleted-collectives output.
     */
    private static final StructType DELETED_COLLECTIVES = DataTypes.createStructType(new StructField[]{
            DataTypes.createStructField(G_CUSTOMER_ID, DataTypes.StringType, true),
            DataTypes.createStructField(G_COLLECTIVE_ID, DataTypes.StringType, true)});

    /**
     * Captures the generic List<Alpha> type, so Gson fills Alpha objects by field name instead of
     * generic maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() { }.getType();

    /**
     * Turns each JSON entry into one select column through Alpha.getColumn, keeping the order of
     * the file. Any failure, including a missing resource, bad JSON, or an empty file (for which
     * Gson returns null), ends up as one IllegalArgumentException that names the resource and
     * keeps the first error as its cause.
     */
    public static Column[] transformAlpha(String jsonName) {
        // Uses the thread's context class loader; try-with-resources closes the stream on every
        // path.
        try (InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {
            if (alphaJson == null) {
                // Thrown inside the try, so the catch below wraps it again; callers see this
                // message only as the cause.
                throw new IllegalArgumentException("Resource not found: " + jsonName);
            }
            String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
            // A JSON entry that has neither db2Model, exprValue nor defaultValue still yields a
            // null column cast to its declared type.
            return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
        } catch (Exception e) {
            throw new IllegalArgumentException("Error in the Json of the transformAlpha: " + jsonName, e);
        }
    }

    /**
     * Read from input parameters with no fallback, unlike the property-based getters below.
     */
    public static String getPropertyTCLCPhysicalNameSource() {
        return InputParams.get(PROPERTY_TCLC_SOURCE_PHYSICAL_NAME);
    }

    public static String getPropertyCustomerCollectivesTransformPhysicalNameTarget() {
        return InputParams.get(PROPERTY_CUSTOMER_COLLECTIVES_TARGET_PHISICAL_NAME);
    }

    /**
     * Falls back to the default parquet file name when the property is not set.
     */
    public static String getPropertyCustomerCollectiveDeletedPhysicalNameTarget() {
        return lrbaProperties.getDefault(PROPERTY_CUSTOMER_COLLECTIVE_DELETED_PHISICAL_NAME,
                DEFAULT_CUSTOMER_COLLECTIVE_DELETED_PHYSICAL_NAME);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_PROPERTY_BTS_SERVICE_NAME);
    }

    /**
     * Returns zero rows with the fixed schema, so the target always receives both columns even
     * though it has no data.
     */
    public static Dataset<Row> getDatasetDeletedCollectives() {
        return new DatasetUtils().createDataFrame(Collections.emptyList(), DELETED_COLLECTIVES);
    }
}
