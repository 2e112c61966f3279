/*
 * Reads three run parameters (DB2 schema, BTS and DB2 service names) through one LRBAProperties
 * instance, passing each Constants key with its fallback.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l30.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

/**
 * Utils
 * Utils para la entrada de parametros en la ejecucion.
 */
public final class Utils {

    /**
     * Created once at class load and used by all three getters; Query reads the schema when
     * building its SQL.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    private Utils() {
    }

    public static String getPropertySchema() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_SCHEMA_DB2_CBTQ, Constants.DEFAULT_SCHEMA_DB2_CBTQ);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyDB2ServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_DB2_SERVICE_NAME, Constants.DEFAULT_DB2_SERVICE_NAME);
    }

}
