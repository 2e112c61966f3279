/*
 * Provides static accessors for job settings. The input file name is read from job input
 * parameters; the service names and the audit user come from properties, with the matching
 * Constants default as fallback.
 */
package com.rensatec.cbtq.co.jsprk.evet03tip9l04.v00.util;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

public final class Utils {

    /**
     * A single properties instance is created when the class loads and is shared by every
     * accessor.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    public static String getInputParamDataCustomerFilename() {
        return InputParams.get(Constants.INPUT_PARAM_CUSTOMER_FILE_NAME);
    }

    public static String getPropertyOracleServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_CBTQ_ORACLE_SERVICE_NAME, Constants.DEFAULT_CBTQ_ORACLE_SERVICE_NAME);
    }

    public static String getPropertyUserAudit() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_USER_AUDIT, Constants.DEFAULT_USER_AUDIT);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_CBTQ_BTS_SERVICE_NAME, Constants.DEFAULT_CBTQ_BTS_SERVICE_NAME);
    }

    private Utils() {
    }
}
