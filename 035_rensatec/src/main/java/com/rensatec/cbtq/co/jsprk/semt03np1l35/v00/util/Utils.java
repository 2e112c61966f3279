package com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util;

import static com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util.Constants.DEFAULT_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util.Constants.DEFAULT_DB2_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util.Constants.DEFAULT_SCHEMA_DB2_CBTQ;
import static com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util.Constants.PROPERTY_NAME_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util.Constants.PROPERTY_NAME_DB2_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.util.Constants.PROPERTY_NAME_SCHEMA_DB2_CBTQ;

import com.rensatec.lrba.properties.LRBAProperties;

/**
 * The util class.
 */
public final class Utils {

    /** The lrba properties. */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * The single LRBAProperties instance is created when the class loads and is shared by all the
     * getters below.
     */
    private Utils() {}

    /**
     * Gets property for db2 schema
     *
     * @return the property for schema
     */
    public static String getPropertySchema() {
        // Returns PADB2 when SCHEMA_DB2 is not set. Query inserts this value straight into the SQL
        // text.
        return lrbaProperties.getDefault(PROPERTY_NAME_SCHEMA_DB2_CBTQ, DEFAULT_SCHEMA_DB2_CBTQ);
    }

    /**
     * Gets property for bts service name
     *
     * @return the property for bts service name
     */
    public static String getPropertyBTSServiceName() {
        // Returns bts.CBTQ.BATCH when BTS_SERVICE_NAME is not set.
        return lrbaProperties.getDefault(PROPERTY_NAME_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }

    /**
     * Gets property for db2 service name
     *
     * @return the property for db2 service name
     */
    public static String getPropertyServiceNameDB2() {
        // Returns db2.CBTQ.BATCH when DB2_SERVICE_NAME is not set.
        return lrbaProperties.getDefault(PROPERTY_NAME_DB2_SERVICE_NAME, DEFAULT_DB2_SERVICE_NAME);
    }
    
}
