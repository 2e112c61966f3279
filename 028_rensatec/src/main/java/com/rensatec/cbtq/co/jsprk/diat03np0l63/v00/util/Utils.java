/*
 * Supplies the service name that the builder attaches to each source and target. It is read
 * through one LRBAProperties instance, with a default name passed to the lookup.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util;

import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.DEFAULT_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.util.Constants.PROPERTY_BTS_SERVICE_NAME;

import com.rensatec.lrba.properties.LRBAProperties;

public final class Utils {

    private Utils() {}

    /**
     * Created once when the class loads, so every call reads from the same instance.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Gets the Property BTS Service Name
     *
     * @return Property BTS Service Name
     */
    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }
}
