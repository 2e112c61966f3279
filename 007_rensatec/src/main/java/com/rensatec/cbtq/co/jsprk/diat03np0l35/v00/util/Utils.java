/*
 * Looks up the BTS service name that the job builder gives its source and target.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l35.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

public final class Utils {

    private Utils() {
    }

    /**
     * One shared instance, created when the class loads, serves every lookup.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();
    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_SERVICENAME, Constants.DEFAULT_PROPERTY_NAME_BTS_SERVICENAME);
    }
}
