/*
 * Reads the BTS_SERVICE_NAME property, passing bts.CBTQ.BATCH as the default; every registered
 * source and target uses it.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l34.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

/**
 * Utilities for properties
 */
public final class Utils {

    private Utils() {

    }

    static LRBAProperties lrbaProperties = new LRBAProperties();

    public static String getPropertyBTSServiceName(){
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_SERVICENAME, Constants.DEFAULT_PROPERTY_NAME_BTS_SERVICENAME);
    }
}
