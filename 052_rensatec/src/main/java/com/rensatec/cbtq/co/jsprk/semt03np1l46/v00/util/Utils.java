/*
 * Resolves the service name that every source and target of the job uses.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l46.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

import static com.rensatec.cbtq.co.jsprk.semt03np1l46.v00.util.Constants.DEFAULT_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l46.v00.util.Constants.PROPERTY_BTS_SERVICE_NAME;

public class Utils {
    private Utils() {}

    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    public static String getPropertyBTSServiceName() {
        // Each call reads BTS_SERVICE_NAME from the one shared properties object, passing the
        // constant default as fallback.
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }
}
