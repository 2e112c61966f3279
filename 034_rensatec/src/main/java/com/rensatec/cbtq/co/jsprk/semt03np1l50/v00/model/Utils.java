/*
 * Resolves each job setting by passing a property key and its fallback from Constants to
 * LRBAProperties.getDefault, with one getter per setting.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l50.v00.model;

import static com.rensatec.cbtq.co.jsprk.semt03np1l50.v00.model.Constants.*;

import com.rensatec.lrba.properties.LRBAProperties;

public class Utils {

    private Utils() {
    }

    /**
     * A single properties instance, created when the class loads, serves every getter.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    public static String getProperty005Schema() {
        // Query uses this to qualify the table name; the default is PADB2.
        return lrbaProperties.getDefault(PROPERTY_SCHEMA_DB2, DEFAULT_SCHEMA_DB2);
    }

    public static String getProperty005SourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_005_SOURCE_ALIAS, DEFAULT_005_SOURCE_ALIAS);
    }

    public static String getPropertyDb2ServiceName() {
        return lrbaProperties.getDefault(PROPERTY_DB2_SERVICE_NAME, DEFAULT_DB2_SERVICE_NAME);
    }

    public static String getProperty005TargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_005_TARGET_ALIAS, DEFAULT_005_TARGET_ALIAS);
    }

    public static String getProperty005TargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_005_TARGET_PHYSICAL_NAME, DEFAULT_005_TARGET_PHYSICAL_NAME);
    }

    public static String getPropertyBtsServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }

}
