package com.rensatec.cbtq.co.jsprk.diat03np0l65.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

import static com.rensatec.cbtq.co.jsprk.diat03np0l65.v00.util.Constants.*;

/**
 * Class that contains utils methods for another classes
 */
public final class Utils {

    /**
     * Instantiates a new Utilities.
     */
    private Utils(){
    }

    /** LRBA Properties initialized */
    static LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Returns the BTS service name property, or the default one when it is not set.
     * @return {@link String} with the BTS service name
     */
    public static String getPropertyBTSServiceName(){
        // The property is read again on each call through one shared static LRBAProperties.
        return Utils.lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }
}
