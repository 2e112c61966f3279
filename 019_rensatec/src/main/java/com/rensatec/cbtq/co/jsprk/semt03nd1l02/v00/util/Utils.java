package com.rensatec.cbtq.co.jsprk.semt03nd1l02.v00.util;

import com.rensatec.cbtq.co.jsprk.semt03nd1l02.v00.model.Alpha;
import com.rensatec.lrba.properties.LRBAProperties;
import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.api.java.UDF1;
import org.apache.spark.sql.functions;
import org.sparkproject.guava.reflect.TypeToken;

/**
 * This Class manage transformation of datasets and Getting Properties key from lrba
 */
public final class Utils {

    static LRBAProperties lrbaProperties = new LRBAProperties();
    private static IsoCountry isoCountry = new IsoCountry();
    private static CodeDepartment codeDepartment = new CodeDepartment();
    /**
     * The anonymous subclass keeps the generic argument, so Gson builds Alpha objects rather than
     * a raw list of maps.
     */
    static final Type LIST_TYPE = new TypeToken<List<Alpha>>() { }.getType();

    private Utils() {
        // empty Constructor
    }

    /**
     * Method for read Resources Files and Applying column / type transformation on alpha source files
     * @return Array of Columns
     * @param jsonName of Files for to read resources
     * @throws IOException thrown when operations with files cannot be performed
     */
    public static Column[] transformAlpha(final String jsonName) throws IOException {
        try (InputStream alphaJson = Thread.currentThread().getContextClassLoader().getResourceAsStream(jsonName)) {
            if (alphaJson == null) {
                throw new FileNotFoundException("Resource not found: " + jsonName);
            }
            String modelAlpha = new String(alphaJson.readAllBytes(), StandardCharsets.UTF_8);
            List<Alpha> modelGlobal = new Gson().fromJson(modelAlpha, LIST_TYPE);
            return modelGlobal.stream().map(Alpha::getColumn).toArray(Column[]::new);
        } catch (Exception e) {
            throw new IOException("Error reading resource: " + jsonName, e);
        }
    }

    /**
     * Method for obtaining Pair Decimal values from string such as Decimal (11,9)
     *
     * @param type with format Decimal values
     * @return Pair with Precision and Scale of Decimal
     */
    public static ImmutablePair<Integer, Integer> getPairDecimal(String type) {
        // For "Decimal (11,9)" the text between the brackets is "11,9", giving precision 11 and
        // scale 9. A null type, a missing bracket, fewer than two numbers or a non-numeric part
        // makes this throw.
        List<Integer> pair = Stream.of(StringUtils.substring(type, type.indexOf('(') + 1, type.indexOf(')'))
                .split(",")).map(String::strip).map(Integer::parseInt).collect(Collectors.toList());
        // Values after the second are ignored.
        return new ImmutablePair<>(pair.get(0), pair.get(1));
    }

    /**
     * Method to unify the formats of PEHSTAMP94 field
     *
     * @return Considering Column PEHSTAMP
     */
    public static Column getPEHSTAMP94() {
        // Spark SQL SUBSTRING is 1-based, so this takes the eight characters from position 12 of
        // HORULMOD. FEULMOD "2021-03-05" with "10:20:30" gives "2021-03-05-10:20:30.000000". If
        // either column is null, concat yields null.
        return functions.to_timestamp(functions.expr("concat(FEULMOD,'-',SUBSTRING(HORULMOD,12,8),'.000000')"),
                "yyyy-MM-dd-HH:mm:ss.SSSSSS");
    }

    /**
     * Method to get Column from the maximum value of the previously normalized columns
     *
     * @return Considering Column most recent Date
     */
    public static Column getMaxStamp() {
        // greatest skips null inputs and is null only when all five are null. All five columns
        // must already exist on the dataset.
        return functions.expr("greatest(PEHSTAMP01,PEHSTAMP02,PEHSTAMP94,TIMESTAMP,TIMESTAM)");
    }

    /**
     * Method for getting Iso Country of the source field
     *
     * @return UDF1 For iso_code country
     */
    public static UDF1<String, String> getCountryIso() {
        // The lambda reads the static isoCountry field on the JVM where it runs instead of
        // capturing it.
        return (UDF1<String, String> & Serializable) country -> isoCountry.getIsoCode(country);
    }

    /**
     * Method for getting Department Cod of the source field
     *
     * @return UDF1 for department_cod
     */
    public static UDF1<String, String> getDepartment() {
        // Same as getCountryIso, reading the static codeDepartment field.
        return (UDF1<String, String> & Serializable) department -> codeDepartment.getDepartmentCode(department);
    }

    /**
     * Method for obtaining the BTS Service Name from lrba.properties
     *
     * @return BTS_SERVICE_NAME
     */
    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault("BTS_SERVICE_NAME", "bts.CBTQ.BATCH");
    }

    /**
     * Method for obtaining the BTS Source Physical Name from lrba.properties
     *
     * @return BTS_SOURCE_DATA_FILENAME
     */
    public static String getPropertySourcePhysicalName() {
        return lrbaProperties.getDefault("BTS_SOURCE_DATA_FILENAME", "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet");
    }

    /**
     * Method for obtaining Target Physical Name from lrba.properties
     *
     * @return BTS_TARGET_DATA_FILENAME
     */
    public static String getPropertyTargetPhysicalName() {
        return lrbaProperties.getDefault("BTS_TARGET_DATA_FILENAME", "customer.parquet");
    }

    /**
     * Method for obtaining Property of Source Alias from lrba.properties
     *
     * @return ALIAS_BTS_DATA_SOURCE
     */
    public static String getPropertySourceAlias() {
        return lrbaProperties.getDefault("ALIAS_BTS_DATA_SOURCE", "customerSource");
    }

    /**
     * Method  for obtaining Property of Target Alias from lrba.properties
     *
     * @return ALIAS_BTS_DATA_TARGET
     */
    public static String getPropertyTargetAlias() {
        return lrbaProperties.getDefault("ALIAS_BTS_DATA_TARGET", "customerTarget");
    }

    /**
     * Method  for obtaining Property of UserAudit from lrba.properties
     *
     * @return USER_INFO_AUDIT
     */
    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault("USER_INFO_AUDIT", "CBTQ-CO-JSPRK-SEMT03ND0L02-V00");
    }

}
