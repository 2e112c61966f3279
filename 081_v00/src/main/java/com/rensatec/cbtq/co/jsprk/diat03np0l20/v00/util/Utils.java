package com.rensatec.cbtq.co.jsprk.diat03np0l20.v00.util;

import com.rensatec.cbtq.co.jsprk.diat03np0l20.v00.model.Alpha;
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

import static com.rensatec.cbtq.co.jsprk.diat03np0l20.v00.util.Constants.*;

/**
 * Property lookup, TMAR.json loading and delete dataset construction.
 */
public class Utils {

    private Utils() {
    }

    /**
     * One shared instance, created when the class loads.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Captures the generic List<Alpha> so Gson builds Alpha objects instead of maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() {
    }.getType();

    /**
     * Metodo para obtener los enteros de Decimal
     *
     * @param type Valor por ejemplo Number(14,2)
     * @return ImmutablePair left precision de decimal, right escala de decimal
     */
	public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
		// Takes the text between the first '(' and first ')', then splits on commas and strips.
		// Example: "Number(14,2)" gives "14,2", which gives (14, 2). A missing comma makes get(1)
		// throw, and non-digits throw NumberFormatException. Alpha only calls this after its regex
		// matched.
		List<Integer> pair = Stream.of(StringUtils.substring(type, (type.indexOf('(') + 1), type.indexOf(')')).split(","))
				.map(String::strip).map(Integer::parseInt).collect(Collectors.toList());
		return new ImmutablePair<>(pair.get(0), pair.get(1));
	}

    /**
     * Metodo para crear la transformacion a nivel de columna de archivo Json
     *
     * @param jsonName Obtener el nombre del json que se encuentra en main/resources
     * @return Array de Columns con todas las proyecciones que se planea hacer
     */
    public static Column[] transformAlpha(String jsonName) {
        // Resolved through the context class loader. Returns null when the resource is absent.
        InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName);
        String modelAlpha;
        try (alphaJson) {
            // A missing resource or a read failure both end as NullPointerException "Not found".
            modelAlpha = new String(Objects.requireNonNull(alphaJson, "Impossible").readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new NullPointerException("Not found");
        }
        // The JSON must be an array of objects whose keys match Alpha field names.
        List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
        // Output column order follows the JSON array order.
        return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
    }
    
    /** 
     * get propertyAliasTmarSource
     * @return String propertyAliasTmarSource
     */
	public static String getPropertyAliasTmarSource() {
		// Each getter returns the configured property or, if absent, its default constant.
		return lrbaProperties.getDefault(PROPERTY_ALIAS_DATA_SOURCE, DEFAULT_ALIAS_DATA_SOURCE);
	}

    /** 
     * get propertyPhysicalNameTmarSource
     * @return String propertyPhysicalNameTmarSource
     */
	public static String getPropertyPhysicalNameTmarSource() {
		return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_DATA_SOURCE, DEFAULT_PHYSICAL_NAME_DATA_SOURCE);
	}

    /** 
     * get propertyServiceNameBtsSource
     * @return String propertyServiceNameBtsSource
     */
	public static String getPropertyServiceNameBtsSource() {
		return lrbaProperties.getDefault(PROPERTY_BTS_SERVICENAME_SOURCE, BTS_SERVICE_NAME_SOURCE);
	}

    /**
     * get propertyTargetPhysicalName
     * @return String TargetPhysicalName
     */
	public static String getPropertyTargetPhysicalName() {
		return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_INCOME_SOURCE_TARGET_INCREMENTAL, DEFAULT_PHYSICAL_NAME_INCOME_SOURCE_TARGET_INCREMENTAL);
	}

    /**
     * get propertyDeleteTargetPhysicalName
     * @return String DeleteTargetPhysicalName
     */
	public static String getPropertyDeleteTargetPhysicalName() {
		return lrbaProperties.getDefault(PROPERTY_INCOME_DELETE_TARGET_PHYSICAL_NAME, DEFAULT_INCOME_DELETE_TARGET_PHYSICAL_NAME);
	}

    /** 
     * get propertyTargetAlias
     * @return String propertyTargetAlias
     */
	public static String getPropertyTargetAlias() {
		return lrbaProperties.getDefault(PROPERTY_ALIAS_INCOME_SOURCE_TARGET_INCREMENTAL, DEFAULT_ALIAS_INCOME_SOURCE_TARGET_INCREMENTAL);
	}

    /**
     * get propertyUserAudit
     * @return String propertyUserAudit
     */
	public static String getPropertyUserAudit() {
		return lrbaProperties.getDefault(PROPERTY_INCOME_SOURCE_USER_AUDIT, DEFAULT_INCOME_SOURCE_USER_AUDIT);
	}

    /**
     * get propertyDeleteTargetAlias
     * @return String propertyDeleteTargetAlias
     */
	public static String getPropertyDeleteTargetAlias() {
		return lrbaProperties.getDefault(PROPERTY_INCOME_DELETE_TARGET_ALIAS, DEFAULT_INCOME_DELETE_TARGET_ALIAS);
	}
	
    /**
     * Esquema para el dataSetDelete.
     *
     */
    private static final StructType SCHEMA_CBTQ = createSchema();
    
    /**
     * createSchema.
     *
     */
    private static StructType createSchema() {
        // Two string columns, the same key pair used to deduplicate the main target.
        return DataTypes.createStructType(new StructField[]{
                createField(G_CUSTOMER_ID, DataTypes.StringType),
                createField(GF_CUST_INCOME_SOURCE_SEQ_ID, DataTypes.StringType)
        });
    }

    /**
     * createField.
     * @param name the name 
     * @param type the type
     *
     */
    private static StructField createField(String name, DataType type) {
        // Nullable is required because the delete row holds only nulls.
        return DataTypes.createStructField(name, type, true);
    }

    /**
     * getDeleteDataset.
     * @return the Dataset Delete.
     */
    public static Dataset<Row> getDeleteDataset() {
        // A single row of two nulls, so the delete target is never written empty.
        Row row = RowFactory.create(null, null);
        return  new DatasetUtils().createDataFrame(List.of(row), SCHEMA_CBTQ);
    }

}
