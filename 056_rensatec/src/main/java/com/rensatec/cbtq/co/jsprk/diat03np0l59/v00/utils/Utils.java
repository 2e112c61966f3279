/*
 * Supplies the service name shared by every source and target, looked up through one static
 * LRBAProperties instance.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils;

import com.rensatec.lrba.properties.LRBAProperties;

import static com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils.Constants.DEFAULT_PROPERTY_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.utils.Constants.PROPERTY_BTS_SERVICE_NAME;

public class Utils {

    private Utils() {
        // Intentionally left blank
    }

    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Passes the property key and the default constant to getDefault. The builder calls this once
     * for each of its three sources and one target.
     */
    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_PROPERTY_BTS_SERVICE_NAME);
    }
}
