/*
 * Resolves the run-time settings the builder needs. It reads two service names from job
 * properties, each with a default constant, and reads the output file name from a job input
 * parameter.
 */
package com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.DEFAULT_CBTQ_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.DEFAULT_CBTQ_ORACLE_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.INPUT_PARAM_CUSTOMER_FILE_NAME;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.PROPERTY_NAME_CBTQ_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.util.Constants.PROPERTY_NAME_CBTQ_ORACLE_SERVICE_NAME;

public final class Utils {

    /**
     * Created once when the class loads and shared by both property getters.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Unlike the service names, this value has no default, so whatever InputParams returns for the
     * key becomes the Parquet file name.
     */
    public static String getInputParamDataCustomerFilename(){
        return InputParams.get(INPUT_PARAM_CUSTOMER_FILE_NAME);
    }

    public static String getPropertyOracleServiceName() {
        return lrbaProperties.getDefault(PROPERTY_NAME_CBTQ_ORACLE_SERVICE_NAME, DEFAULT_CBTQ_ORACLE_SERVICE_NAME);
    }

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(PROPERTY_NAME_CBTQ_BTS_SERVICE_NAME, DEFAULT_CBTQ_BTS_SERVICE_NAME);
    }
    private Utils() {
    }
}
