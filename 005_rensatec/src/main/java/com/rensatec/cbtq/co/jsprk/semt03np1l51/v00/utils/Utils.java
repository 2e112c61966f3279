package com.rensatec.cbtq.co.jsprk.semt03np1l51.v00.utils;

import com.rensatec.lrba.properties.LRBAProperties;

/**
 * Utility class that gathers general utility and helper methods for the project.
 *
 */
public class Utils {
    private Utils() { }

    /**
     * One properties instance, shared by all calls.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    /**
     * Gets the value of the "BTS_SERVICE_NAME" property of the project, or its default when it is not set.
     *
     * @return The value of the "BTS_SERVICE_NAME" property.
     */
    public static  String getPropertyBTSServiceName() {
        // Read on every call; the builder calls it once per source and target.
        return lrbaProperties.getDefault(
                Constants.PROPERTY_BTS_SERVICE_NAME,
                Constants.DEFAULT_PROPERTY_BTS_SERVICE_NAME);
    }


}
