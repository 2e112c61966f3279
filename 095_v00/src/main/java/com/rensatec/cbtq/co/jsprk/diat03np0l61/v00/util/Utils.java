/*
 * Static helpers for the job: one builds select columns from a JSON mapping on the classpath,
 * several read property values with defaults, and one creates an empty deleted-segments dataset.
 * All of them share one properties instance, one fixed schema and one generic list type, created
 * when the class loads.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l61.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np0l61.v00.model.Alpha;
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
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;
import org.sparkproject.guava.reflect.TypeToken;

import static com.rensatec.cbtq.co.jsprk.diat03np0l61.v00.util.Constants.GF_SEGMENT_ID;
import static com.rensatec.cbtq.co.jsprk.diat03np0l61.v00.util.Constants.G_CUSTOMER_ID;
import static org.apache.spark.sql.types.DataTypes.StringType;
import static org.apache.spark.sql.types.DataTypes.createStructField;
import static org.apache.spark.sql.types.DataTypes.createStructType;

public class Utils {
    private Utils() {
    }

    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Two nullable string columns that give the empty deleted-segments dataset its shape.
     */
    private static final StructType DELETED_SEGMENTS = createStructType(new StructField[]{
            createStructField(G_CUSTOMER_ID, StringType, true),
            createStructField(GF_SEGMENT_ID, StringType, true)
    });

    /**
     * An anonymous subclass keeps the generic List of Alpha type, so Gson builds Alpha objects
     * rather than generic maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {
    }.getType();


    /**
     * The columns are returned in the order of the JSON array, and each Alpha entry produces one
     * column through getColumn.
     */
    public static Column[] transformAlpha(String jsonName) {
        Column[] columnsArray;
        // Reads the resource through the thread's context class loader, and try-with-resources
        // closes the stream on every path.
        try (InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {

            // Because this throw happens inside the try, the catch below wraps it, and the
            // not-found message becomes the cause.
            if (alphaJson == null) {
                throw new IllegalArgumentException(Constants.ERROR_RESOURCE_NOT_FOUND + jsonName);
            }

            String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            // Gson sets fields whose names match the JSON keys, and keys that are missing leave
            // those fields null.
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);

            columnsArray = modelGlobal
                    .stream()
                    .map(Alpha::getColumn)
                    .toArray(Column[]::new);

        } catch (Exception e) {
            // Any failure here, including the missing resource, an I/O error or malformed JSON, is
            // rethrown as one IllegalArgumentException that names the resource.
            throw new IllegalArgumentException(Constants.ERROR_JSON_TRANSFORM + jsonName, e);
        }

        return columnsArray;
    }


    /* Properties */
    public static String getPropertySegmentPhysicalNameSource() {
        // Each property getter passes a key from Constants together with its default value to the
        // shared properties instance.
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_SEGMENT_INCREMENTAL, Constants.DEFAULT_PHYSICAL_NAME_SEGMENT_INCREMENTAL);
    }

    public static String getPropertyCustomerSegmentationTransformPhysicalNameTarget() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_CUSTOMER_SEGMENTATION_INCREMENTAL, Constants.DEFAULT_PHYSICAL_NAME_CUSTOMER_SEGMENTATION_INCREMENTAL);
    }

    public static String getPropertyCustomerSegmentationDeletedPhysicalNameTarget() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_DELETE_SEGMENTATION, Constants.DEFAULT_PHYSICAL_NAME_DELETE_SEGMENTATION);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_PROPERTY_BTS_SERVICE_NAME);
    }

    public static Dataset<Row> getDatasetDeletedSegments() {
        DatasetUtils datasetUtils = new DatasetUtils();
        // Creates a dataset with zero rows and the DELETED_SEGMENTS schema, which Transformer
        // writes to the deleted target.
        return datasetUtils.createDataFrame(Collections.emptyList(), DELETED_SEGMENTS);
    }

}
