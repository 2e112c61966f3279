/*
 * Resolves the service name used by every source and target by passing the BTS_SERVICE_NAME key
 * and the constant default to one shared LRBAProperties instance.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l62.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

import static com.rensatec.cbtq.co.jsprk.diat03np0l62.v00.util.Constants.*;

public final class Utils {

    private Utils() {
        // This is intentional
    }

    static LRBAProperties lrbaProperties = new LRBAProperties();

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }
}
