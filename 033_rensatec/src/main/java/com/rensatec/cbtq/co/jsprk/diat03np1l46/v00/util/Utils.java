/*
 * Resolves the service name and the two source file names through one shared LRBAProperties
 * instance, each with a constant default.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

public class Utils {

    private Utils() {
    }

    /**
     * Created once when the class loads and shared by all three getters.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Getter of BTS service name from properties, or default service bts.CBTQ.BATCH
     *
     * @return String
     */
    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    /**
     * Same lookup pattern for the PEDT007 source file name used by the builder.
     */
    public static String getPropertyBTSPhysicalNamePedt007() {
        return lrbaProperties.getDefault(Constants.BTS_SOURCE_PEDT007_PHYSICAL_NAME_INCRE, Constants.BTS_SOURCE_PEDT007_PHYSICAL_NAME_INCRE_DEFAULT);
    }

    public static String getPropertyBTSPhysicalName(){
        return lrbaProperties.getDefault(Constants.BTS_SOURCE_PEDT001_PHYSICAL_NAME, Constants.BTS_SOURCE_PEDT001_PHYSICAL_NAME_DEFAULT);
    }
}
