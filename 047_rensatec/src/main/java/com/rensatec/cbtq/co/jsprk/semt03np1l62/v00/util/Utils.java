package com.rensatec.cbtq.co.jsprk.semt03np1l62.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

/**
 * The type Utils.
 * This class is in charge of obtaining properties from the LRBA properties.
 */
public class Utils {
    /**
     * One properties instance is created at class load and shared by every getter.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    private Utils() {
    }

    /**
     * Method: getPropertyDb2ServiceName
     * Obtain the property db2 service name.
     *
     * @return the property db 2 service name
     */
    public static String getPropertyDb2ServiceName() {
        // The second argument is the fallback used when the key is not configured. The same
        // pattern holds for all getters.
        return lrbaProperties.getDefault(Constants.PROPERTY_DB2_SERVICE_NAME, Constants.DEFAULT_DB2_SERVICE_NAME);
    }

    /**
     * Method: getPropertyBTSServiceName
     * Obtain the property bts service name.
     *
     * @return the property bts service name
     */
    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    /**
     * Method: getPropertyPedt00bTargetPhysicalName
     * Obtain the property pedt00b complete.
     *
     * @return the pedt00b target physical name
     */
    public static String getPropertyPedt00bTargetPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PEDT00B_TARGET_PHYSICAL_NAME, Constants.DEFAULT_PEDT00B_TARGET_PHYSICAL_NAME);
    }

    /**
     * Method: getPropertyPedt00bSchema
     * Obtain the property schema.
     *
     * @return the pedt00b schema
     */
    public static String getPropertyPedt00bSchema() {
        // This is read on every query build, so the schema in the SQL reflects the property at
        // registration time.
        return lrbaProperties.getDefault(Constants.PROPERTY_SCHEMA_DB2, Constants.DEFAULT_SCHEMA_DB2);
    }
}
