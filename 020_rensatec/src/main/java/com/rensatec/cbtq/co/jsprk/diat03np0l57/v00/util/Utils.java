/*
 * One static `LRBAProperties`, built at class load, answers every lookup. The lookup returns the
 * configured service name or the default.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l57.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

public final class Utils {
    private Utils(){
        // Private constructor
    }
    static LRBAProperties lrbaProperties = new LRBAProperties();

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }
}
