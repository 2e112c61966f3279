package com.rensatec.cbtq.co.jsprk.diat03np0l50.v00.model;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

/**
 * `Utils` is a utility class that gives access to the job properties via `LRBAProperties` and to the input parameters.
 */
public class Utils {

    /**
     * Holds only static accessors, so it cannot be instantiated.
     */
    private Utils() {}

    /**
     * lrbaProperties provides access to the configured properties of the job.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();


    /**
     * Gets the `Schema Db2` property from configuration environment variables. If not found, return default properties instead of exceptions.
     *
     * @return The `Schema Db2` property.
     */
    public static String getProperty005Schema() {
        // The value goes straight into the SQL FROM clause built by Query.
        return lrbaProperties.getDefault(Constants.PROPERTY_SCHEMA_DB2, Constants.DEFAULT_SCHEMA_DB2);
    }

    /**
     * Gets the `Source Alias 005` property from configuration environment variables. If not found, return default properties instead of exceptions.
     *
     * @return The `Source Alias 005` property.
     */
    public static String getProperty005SourceAlias() {
        // The builder and Transformer both call this getter, which keeps the registered alias and
        // the lookup key equal.
        return lrbaProperties.getDefault(Constants.PROPERTY_005_SOURCE_ALIAS, Constants.DEFAULT_005_SOURCE_ALIAS);
    }

    /**
     * Gets the `DB2 Service Name` property from configuration environment variables. If not found, return default properties instead of exceptions.
     *
     * @return The `DB2 Service Name` property.
     */
    public static String getPropertyDb2ServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_DB2_SERVICE_NAME, Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    /**
     * Gets the `Target Alias 005` property from configuration environment variables. If not found, return default properties instead of exceptions.
     *
     * @return The `Target Alias 005` property.
     */
    public static String getProperty005TargetAlias() {
        // Used both as the registered target alias and as the key Transformer returns, so the two
        // always agree.
        return lrbaProperties.getDefault(Constants.PROPERTY_005_TARGET_ALIAS, Constants.DEFAULT_005_TARGET_ALIAS);
    }

    /**
     * Gets the `Target PhysicalName 005` property from configuration environment variables. If not found, return default properties instead of exceptions.
     *
     * @return The `Target PhysicalName 005` property.
     */
    public static String getProperty005TargetPhysicalName() {
        // Defaults to a fixed file name that carries no date.
        return lrbaProperties.getDefault(Constants.PROPERTY_005_TARGET_PHYSICAL_NAME, Constants.DEFAULT_005_TARGET_PHYSICAL_NAME);
    }

    /**
     * Gets the `BTS Service Name` property from configuration environment variables. If not found, return default properties instead of exceptions.
     *
     * @return The `BTS Service Name` property.
     */
    public static String getPropertyBtsServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    /**
     * Gets the `Source Alias TIMESTAMP` property from configuration environment variables. If not found, return default properties instead of exceptions.
     *
     * @return The `Source Alias TIMESTAMP` property.
     */
    public static String getPropertyTimestampSourcesAlias() {
        // Read by the builder to register the timestamp source and by Transformer to fetch it.
        return lrbaProperties.getDefault(Constants.PROPERTY_TIMESTAMP_SOURCES_ALIAS, Constants.DEFAULT_TIMESTAMP_SOURCES_ALIAS);
    }

    /**
     * Gets the `PERSONREL_TIMESTAMP` input parameter.
     *
     * @return The value of the input parameter.
     */
    public static String getPropertyODate() {
        // Unlike the property getters, this has no default. Its value becomes part of the
        // timestamp source file name.
        return InputParams.get(Constants.ODATE_TIMESTAMP);
    }

}
