/*
 * Reads each job setting from one shared LRBAProperties instance, passing a key and a fallback
 * from Constants. Query and the job builder call these getters to fill in the schema, the source
 * and target aliases, the DB2 and BTS service names and the output file name.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l49.v00.model;

import com.rensatec.lrba.properties.LRBAProperties;

public class Utils {

    private Utils() {
    }

    /**
     * Created once when the class loads and shared by every getter below.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Schema name that Query substitutes for the {SCHEMA} token.
     */
    public static String getPropertyCygSchema(){
        return lrbaProperties.getDefault(Constants.PROPERTY_SCHEMA_DB2, Constants.DEFAULT_SCHEMA_DB2);
    }

    public static String getPropertyCygSourceAlias(){
        return lrbaProperties.getDefault(Constants.PROPERTY_CYG_SOURCE_ALIAS, Constants.DEFAULT_CYG_SOURCE_ALIAS);
    }

    public static String getPropertyDb2ServiceName(){
        return lrbaProperties.getDefault(Constants.PROPERTY_DB2_SERVICE_NAME, Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    public static String getPropertyCygTargetAlias(){
        return lrbaProperties.getDefault(Constants.PROPERTY_CYG_TARGET_ALIAS, Constants.DEFAULT_CYG_TARGET_ALIAS);
    }

    /**
     * Name of the Parquet file the job writes, by default PEDTCYG_PERSONREL_COMPLETE.parquet.
     */
    public static String getPropertyCygTargetPhysicalName(){
        return lrbaProperties.getDefault(Constants.PROPERTY_CYG_TARGET_PHYSICAL_NAME, Constants.DEFAULT_CYG_TARGET_PHYSICAL_NAME);
    }

    public static String getPropertyBtsServiceName(){
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

}
