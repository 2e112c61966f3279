/*
 * Reads job settings. Schema and service names come from a properties instance with defaults from
 * Constants. The run date comes from input parameters, with no default.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l51.v00.util;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

public class Utils {

    /**
     * One properties instance serves every lookup in this class.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    private Utils() { }

    public static String getPropertySchema(){
        return lrbaProperties.getDefault(Constants.PROPERTY_SCHEMA_DB2_CBTQ, Constants.DEFAULT_PROPERTY_SCHEMA_DB2_CBTQ);
    }

    public static String getPropertyServiceNameDB2() {
        return lrbaProperties.getDefault(Constants.PROPERTY_DB2_SERVICE_NAME, Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    public static String getPropertyBTSServiceName(){
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    /**
     * Read from run parameters; unlike the others it supplies no fallback value.
     */
    public static String getPropertyODate() {
        return InputParams.get(Constants.ODATE_TIMESTAMP);
    }

}
