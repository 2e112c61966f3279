package com.rensatec.cbtq.co.jsprk.semt03np1l52.v00.util;

import static com.rensatec.cbtq.co.jsprk.semt03np1l52.v00.util.Constants.*;

import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.sql.Timestamp;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

/**
 * Esta clase contiene métodos estáticos que permiten obtener propiedades específicas
 * para el proceso de segmentación de clientes.
 */
public class Utils {
    private Utils() {
    }

    /**
     * One instance is shared by all getters. Each getter looks up its key again on every call, and
     * nothing is cached in this class.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Obtiene el nombre físico del archivo completo de segmentación de clientes (en formato Parquet).
     *
     * @return Nombre del archivo.
     */
    public static String getPropertyTargetSegmentComplete() {
        // Every getter in this class returns the configured value for its key, or the Constants
        // default when the key is absent.
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_SEGMENT_COMPLETE, DEFAULT_PHYSICAL_NAME_SEGMENT_COMPLETE);
    }

    /**
     * Obtiene el nombre físico del archivo de timestamp.
     *
     * @return Nombre del archivo de timestamp.
     */
    public static String getPropertyTimestampPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_TIMESTAMP_SEGMENT, DEFAULT_PHYSICAL_NAME_TIMESTAMP_SEGMENT);
    }

    /**
     * Obtiene el nombre del esquema de la base de datos DB2 que se utilizará para el proceso de segmentación.
     *
     * @return Nombre del esquema.
     */
    public static String getPropertySegmentSchema() {
        return lrbaProperties.getDefault(PROPERTY_SCHEMA_DB2, DEFAULT_SCHEMA_DB2);
    }

    /**
     * Obtiene el nombre del servicio BTS utilizado para almacenar los archivos de salida.
     *
     * @return Nombre del servicio BTS.
     */
    public static String getPropertyBtsServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }

    /**
     * Este método devuelve el nombre del servicio db2
     *
     * @return El nombre del servicio db2 obtenido de las propiedades.
     */
    public static String getPropertyDb2ServiceName() {
        return lrbaProperties.getDefault(PROPERTY_DB2_SERVICE_NAME, DEFAULT_DB2_SERVICE_NAME);
    }

    /**
     * Obtiene el nombre del alias de la fuente de datos para la segmentación de clientes.
     *
     * @return Nombre del alias de la fuente de datos.
     */
    public static String getPropertySegmentSourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_SEGMENT_SOURCE_ALIAS, DEFAULT_SEGMENT_SOURCE_ALIAS);
    }

    /**
     * Devuelve el nombre del alias utilizado para el destino de la segmentación.
     *
     * @return Nombre del alias utilizado para el destino de la segmentación.
     */
    public static String getPropertySegmentTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_SEGMENT_TARGET_ALIAS, DEFAULT_SEGMENT_TARGET_ALIAS);
    }

    /**
     * Obtiene el nombre del alias de destino correspondiente a un timestamp.
     *
     * @return El nombre del alias de destino correspondiente al timestamp, según la propiedad configurada.
     * Si no se encuentra configuración específica, devuelve el valor predeterminado definido en DEFAULT_TIMESTAMP_TARGET_ALIAS.
     */
    public static String getPropertyTimestampTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_TIMESTAMP_TARGET_ALIAS, DEFAULT_TIMESTAMP_TARGET_ALIAS);
    }

    /**
     * Esquema de la estructura de datos utilizada para la información del CBTQ.
     */
    private static final StructType SCHEMA_CBTQ = createSchema();

    /**
     * Crea y devuelve el esquema de la estructura de datos para la información del CBTQ.
     *
     * @return Esquema de la estructura de datos para CBTQ.
     */
    private static StructType createSchema() {
        // Field order must match the value order passed to RowFactory.create in
        // getTimestampDataset, because Row values are matched to fields by position. Changing one
        // without the other puts values under the wrong names or types.
        return DataTypes.createStructType(new StructField[]{
                createField(SOURCE_TABLE, DataTypes.StringType),
                createField(OBJECT_LABEL, DataTypes.StringType),
                createField(TARGET_TABLE, DataTypes.StringType),
                createField(DOWNLOAD_DATE, DataTypes.TimestampType)
        });
    }

    /**
     * Crea un campo no nulo de la estructura con el nombre y tipo especificados.
     *
     * @param name     Nombre del campo.
     * @param dataType Tipo de dato del campo.
     * @return Campo de la estructura.
     */
    private static StructField createField(String name, DataType dataType) {
        // Every field is declared non-nullable. getTimestampDataset fills them only with constants
        // and the current time, so no null reaches the row.
        return DataTypes.createStructField(name, dataType, false);
    }

    /**
     * Obtiene un conjunto de datos (Dataset) que contiene un registro simple con información de tiempo (timestamp).
     *
     * @return Dataset de Spark con información de tiempo.
     */
    public static Dataset<Row> getTimestampDataset() {
        // Builds exactly one row: "PMDT022", "CUSTOMERSEGMENTATIONS",
        // "T_KBTQ_CUSTOMER_SEGMENTATIONS" and the moment this method is called.
        Row row = RowFactory.create(
                TABLE_PMDT022,
                OBJECT_LABEL_SEGMENT,
                TARGET_TABLE_SEGMENT,
                now()
        );
        // Each call creates a new DatasetUtils and a new single-row dataset.
        return new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

    /**
     * Obtiene la marca de tiempo actual.
     *
     * @return Marca de tiempo actual.
     */
    public static Timestamp now() {
        // Gives millisecond precision from the system clock of the JVM that calls it.
        return new Timestamp(System.currentTimeMillis());
    }
}
