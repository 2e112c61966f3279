package com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

/**
 * Utils is a final class used as property get metods
 */
public final class Utils {

    /**
     * Create an LRBAProperties object
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Constructor is not called
     */
    private Utils() {
    }

    /**
     * Getter for the property {@code Constants.PROPERTY_PEDT00B_SOURCES_ALIAS}
     * <p>
     * Used to get the property {@code Constants.PROPERTY_PEDT00B_SOURCES_ALIAS }
     * using the default value {@code Constants.DEFAULT_PEDT00B_SOURCES_ALIAS }
     *
     * @return property PEDT00B_SOURCES_ALIAS
     */
    public static String getPropertyPedt00bSorcesAlias() {
        // getDefault returns the configured property when present, otherwise the default. Builder
        // and Transformer both call this getter, so one property value keeps the source alias and
        // the lookup key equal.
        return lrbaProperties.getDefault(
                Constants.PROPERTY_PEDT00B_SOURCES_ALIAS,
                Constants.DEFAULT_PEDT00B_SOURCES_ALIAS);
    }

    /**
     * Getter for the property {@code Constants.PROPERTY_PEDT00B_SOURCE_PHYSICAL_NAME}
     * <p>
     * Used to get the property {@code Constants.PROPERTY_PEDT00B_SOURCE_PHYSICAL_NAME }
     * using the default value {@code Constants.DEFAULT_PEDT00B_SOURCE_PHYSICAL_NAME}
     *
     * @return property PEDT00B_SOURCE_PHYSICAL_NAME
     */
    public static String getPropertyPedt00bSourcesPhysicalName() {
        // This is the file name the first source reads. It is overridable without code changes
        // through the property key in Constants.
        return lrbaProperties.getDefault(
                Constants.PROPERTY_PEDT00B_SOURCE_PHYSICAL_NAME,
                Constants.DEFAULT_PEDT00B_SOURCE_PHYSICAL_NAME);
    }

    /**
     * Getter for the property {@code Constants.PROPERTY_PEDTCYG_SOURCES_ALIAS}
     * <p>
     * Used to get the property {@code Constants.PROPERTY_PEDTCYG_SOURCES_ALIAS }
     * using the default value {@code Constants.DEFAULT_PEDTCYG_SOURCES_ALIAS }
     *
     * @return property PEDTCYG_SOURCES_ALIAS
     */
    public static String getPropertyPedtcygSorcesAlias() {
        // Same pattern as the PEDT00B alias. The builder registers this source with it and
        // Transformer fetches the dataset with it.
        return lrbaProperties.getDefault(
                Constants.PROPERTY_PEDTCYG_SOURCES_ALIAS ,
                Constants.DEFAULT_PEDTCYG_SOURCES_ALIAS);
    }

    /**
     * Getter for the property {@code Constants.PROPERTY_PEDTCYG_SOURCE_PHYSICAL_NAME}
     * <p>
     * Used to get the property {@code Constants.PROPERTY_PEDTCYG_SOURCE_PHYSICAL_NAME }
     * using the default value {@code Constants.DEFAULT_PEDTCYG_SOURCE_PHYSICAL_NAME}
     *
     * @return property PEDTCYG_SOURCE_PHYSICAL_NAME
     */
    public static String getPropertyPedtcygSourcesPhysicalName() {
        return lrbaProperties.getDefault(
                Constants.PROPERTY_PEDTCYG_SOURCE_PHYSICAL_NAME,
                Constants.DEFAULT_PEDTCYG_SOURCE_PHYSICAL_NAME);
    }


    /**
     * Getter for the property {@code Constants.PROPERTY_BTS_SERVICE_NAME}
     * <p>
     * Used to get the property {@code Constants.PROPERTY_BTS_SERVICE_NAME}
     * using the default value {@code Constants.DEFAULT_BTS_SERVICE_NAME}
     *
     * @return property BTS_SERVICE_NAME
     */
    public static String getPropertyBTSServiceName() {
        // One service name serves both sources and the target. Overriding this property moves all
        // three reads and writes together.
        return lrbaProperties.getDefault(
                Constants.PROPERTY_BTS_SERVICE_NAME,
                Constants.DEFAULT_BTS_SERVICE_NAME);
    }


    /**
     * Getter for the property {@code Constants.PROPERTY_LEFT_TARGET_ALIAS}
     * <p>
     * Used to get the property {@code Constants.PROPERTY_LEFT_TARGET_ALIAS}
     * using the default value {@code Constants.DEFAULT_LEFT_TARGET_ALIAS}
     *
     * @return property LEFT_TARGET_ALIAS
     */
    public static String getPropertyLeftTargetAlias() {
        // This value is used twice, as the target alias in the builder and as the output map key
        // in Transformer. Both read it here, which keeps them equal.
        return lrbaProperties.getDefault(
                Constants.PROPERTY_LEFT_TARGET_ALIAS,
                Constants.DEFAULT_LEFT_TARGET_ALIAS);
    }

    /**
     * Getter for the property {@code Constants.PROPERTY_LEFT_TARGET_PHYSICAL_NAME}
     * <p>
     * Used to get the property {@code Constants.PROPERTY_LEFT_TARGET_PHYSICAL_NAME}
     * using the default value {@code Constants.DEFAULT_LEFT_TARGET_PHYSICAL_NAME}
     *
     * @return property LEFT_TARGET_PHYSICAL_NAME
     */
    public static String getPropertyLeftTargetPhysicalName() {
        // This is the output file name. Only the property or the default here decides where the
        // joined result is written.
        return lrbaProperties.getDefault(
                Constants.PROPERTY_LEFT_TARGET_PHYSICAL_NAME,
                Constants.DEFAULT_LEFT_TARGET_PHYSICAL_NAME);
    }
}
